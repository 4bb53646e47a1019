/*
 * Defines the Cactling, an Animal that shares the Cacti's mood flag, walk condition, damage filter
 * and sounds, but has no breeding goal and returns null as offspring. Its per-tick logic runs the
 * biome and health checks only while the level data's m_6533_ check holds, and then hands control
 * to CactlingOnTickUpdateProcedure. Separately, it calls m_146924_(true) in SNOWY biomes. It
 * registers no spawn placement or biome spawn entries of its own.
 */
package net.mcreator.caitiecritters.entity;

import java.util.List;

import net.mcreator.caitiecritters.init.CaitiecrittersModEntities;
import net.mcreator.caitiecritters.procedures.CactiCactlingWalkConditionProcedure;
import net.mcreator.caitiecritters.procedures.CactlingOnTickUpdateProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fmllegacy.network.FMLPlayMessages;
import net.minecraftforge.fmllegacy.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class CactlingEntity extends Animal {

	public CactlingEntity(FMLPlayMessages.SpawnEntity packet, Level world) {
		// The packet is not read; construction delegates to the type-based constructor with the
		// registered CACTLING type.
		this(CaitiecrittersModEntities.CACTLING, world);
	}

	public CactlingEntity(EntityType<CactlingEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Starts false; m_8107_ can only clear it, and only the last else branch of m_6075_ can set it
	 * true.
	 */
	private boolean happyCactus = false;
	
	// Without rain the cactus is never happy
	@Override
	public void m_8107_() {
		super.m_8107_();
		Level world = this.f_19853_;
		// When the m_6533_ check is false, the flag is cleared on every call, whatever m_6075_
		// decided.
		if(!world.m_6106_().m_6533_()) {
			this.happyCactus = false;
		}
	}
	
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Registers only three goals and no BreedGoal; unlike the Cacti, FloatGoal takes priority
		// 2 here.
		this.f_21345_.m_25352_(1, new PanicGoal(this, 1.2));
		this.f_21345_.m_25352_(2, new FloatGoal(this));
		// Uses the same walk condition as the Cacti: the procedure runs only after the base start
		// or continue check passes.
		this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 0.3) {
			@Override
			public boolean m_8036_() {
				Entity entity = CactlingEntity.this;
				Level world = CactlingEntity.this.f_19853_;
				return super.m_8036_() && CactiCactlingWalkConditionProcedure.execute(world, entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = CactlingEntity.this;
				Level world = CactlingEntity.this.f_19853_;
				return super.m_8045_() && CactiCactlingWalkConditionProcedure.execute(world, entity);
			}
		});
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Returns the Sound this Mob makes when it is hurt.
	 */
	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	/**
	 * Returns the Sound this Mob makes when it dies.
	 */
	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}
	
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
        // Damage from DamageSource.f_19314_ is refused by reference comparison and never reaches
        // super.
        if (source == DamageSource.f_19314_) {
            return false;
        }
        return super.m_6469_(source, amount);
	}	

	// While it rains, the mood depends on the biome and on full health
	@Override
	public void m_6075_() {
		super.m_6075_();
		Entity entity = this;
		Level world = this.f_19853_;
		BlockPos blockpos = this.m_142538_();
		if(world.m_6106_().m_6533_()) {
			if (world.m_6106_().m_6533_()) {
				if (BiomeDictionary.hasType(
						ResourceKey.m_135785_(Registry.f_122885_, world.m_5962_().m_175515_(Registry.f_122885_).m_7981_(world.m_46857_(blockpos))),
						BiomeDictionary.Type.DRY) || BiomeDictionary.hasType(ResourceKey.m_135785_(Registry.f_122885_,
						world.m_5962_().m_175515_(Registry.f_122885_).m_7981_(world.m_46857_(blockpos))), BiomeDictionary.Type.SAVANNA)) {
					// Unlike the Cacti, no branch here calls m_27601_; each of the three only sets
					// the flag, with DRY or SAVANNA checked before SNOWY.
					happyCactus = false;
				} else if(BiomeDictionary.hasType(
						ResourceKey.m_135785_(Registry.f_122885_, world.m_5962_().m_175515_(Registry.f_122885_).m_7981_(world.m_46857_(blockpos))),
					BiomeDictionary.Type.SNOWY)) {
					happyCactus = false;
				}
				else {
					// Exact float equality: 4.5 against 5 leaves the flag false.
					if(this.m_21223_() == this.m_21233_()) {
						happyCactus = true;
					} else {
						happyCactus = false;
					}
				}
				// Runs after the flag has been set by whichever branch was taken, and only on
				// ticks where the check passes.
				CactlingOnTickUpdateProcedure.execute(world, entity);
			}
		}
		// Runs whatever the m_6533_ check gives, so in a SNOWY biome m_146924_(true) is called on
		// every tick.
		if(BiomeDictionary.hasType(
				ResourceKey.m_135785_(Registry.f_122885_, world.m_5962_().m_175515_(Registry.f_122885_).m_7981_(world.m_46857_(blockpos))),
			BiomeDictionary.Type.SNOWY)) {
			this.m_146924_(true);
		}
	}
	
	public boolean isHappyCactus() {
		return happyCactus;
	}
	
	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// Returns null for any partner; no offspring entity is created here.
		return null;
	}
	
	public boolean m_6898_(ItemStack stack) {
        // The list is empty, so no stack ever matches.
        return List.of().contains(stack);
    }
	
	/**
	 * Empty, so unlike the Cacti's init, no placement rule for CACTLING is registered here.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		// f_22276_ is 5, half the Cacti's 10; the other three values match.
		builder = builder.m_22268_(Attributes.f_22276_, 5);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 2);
		return builder;
	}
}
