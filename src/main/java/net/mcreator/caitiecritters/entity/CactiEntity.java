/*
 * Defines an Animal that panics, breeds, floats and wanders under a condition, and whose per-tick
 * logic sets a private mood flag from a level-data check, the biome tags at its position and a
 * comparison of m_21223_ with m_21233_. Breeding yields a Cactling instead of another Cacti.
 * Spawning is set up two ways: init registers a ground placement predicate, and the static Forge
 * event subscriber adds a creature spawn entry to three named biomes. The flag is written by
 * m_6075_ and m_8107_ and read through isHappyCactus.
 */
package net.mcreator.caitiecritters.entity;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.mcreator.caitiecritters.init.CaitiecrittersModEntities;
import net.mcreator.caitiecritters.procedures.CactiCactlingWalkConditionProcedure;
import net.mcreator.caitiecritters.procedures.CactiOnSpawnProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fmllegacy.network.FMLPlayMessages;
import net.minecraftforge.fmllegacy.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class CactiEntity extends Animal {

	/**
	 * The spawn packet itself is not read; construction delegates to the type-based constructor
	 * with the registered CACTI type.
	 */
	public CactiEntity(FMLPlayMessages.SpawnEntity packet, Level world) {
		this(CaitiecrittersModEntities.CACTI, world);
	}

	public CactiEntity(EntityType<CactiEntity> type, Level world) {
		super(type, world);
		f_21364_ = 2;
		m_21557_(false);
		m_21530_();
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
		// When the level data's m_6533_ check is false, the flag is cleared on every call,
		// whatever m_6075_ last decided.
		if(!world.m_6106_().m_6533_()) {
			this.happyCactus = false;
		}
	}
	
	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Sets up the goals for the Entity
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priorities run from 1 to 3, with FloatGoal and the stroll goal both at 3.
		this.f_21345_.m_25352_(1, new PanicGoal(this, 1.2));
		this.f_21345_.m_25352_(2, new BreedGoal(this, 0.4));
		this.f_21345_.m_25352_(3, new FloatGoal(this));
		// Wanders at speed 0.3 only while the base check and CactiCactlingWalkConditionProcedure
		// both allow it, both when starting (m_8036_) and when continuing (m_8045_); because of
		// &&, the procedure is consulted only after the base check passes.
		this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 0.3) {
			@Override
			public boolean m_8036_() {
				Entity entity = CactiEntity.this;
				Level world = CactiEntity.this.f_19853_;
				return super.m_8036_() && CactiCactlingWalkConditionProcedure.execute(world, entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = CactiEntity.this;
				Level world = CactiEntity.this.f_19853_;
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
		// Returns false for every distance; the argument is ignored.
		return false;
	}
	
	/**
	 * Returns the Sound this Mob makes when it is hurt.
	 */
	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// The sound is looked up by name in Forge's sound registry on each call; the name has no
		// namespace, so it resolves under minecraft.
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
        // Damage from DamageSource.f_19314_ is matched by reference and refused before super sees
        // it, so the call reports false.
        if (source == DamageSource.f_19314_) {
            return false;
        }
        return super.m_6469_(source, amount);
	}	

	/**
	 * Runs when the Entity spawns in the World
	 */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The base result is kept and returned unchanged; CactiOnSpawnProcedure runs only after
		// the base setup has finished.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		Entity entity = this;
		CactiOnSpawnProcedure.execute(entity);
		return retval;
	}

	/**
	 * @return the new spawned Entity
	 */
	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// Breeding two CACTI always yields a CactlingEntity, not another CactiEntity.
		var retval = CaitiecrittersModEntities.CACTLING.m_20615_(serverWorld);
		// The newborn is initialised through its own m_6518_ with MobSpawnType.BREEDING, the
		// difficulty at its own position, and no group data or tag.
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_142538_()), MobSpawnType.BREEDING, null, null);
		return retval;
	}

	// While it rains, the mood depends on the biome and on full health
	@Override
	public void m_6075_() {
		super.m_6075_();
		Level world = this.f_19853_;
		BlockPos blockpos = this.m_142538_();
		// Branch order matters: a biome tagged both DRY and SNOWY takes the first branch and so
		// also gets m_27601_(600), which a biome tagged only SNOWY does not. When this check
		// fails, the flag is left unchanged here.
		if (world.m_6106_().m_6533_()) {
			if (BiomeDictionary.hasType(
					ResourceKey.m_135785_(Registry.f_122885_, world.m_5962_().m_175515_(Registry.f_122885_).m_7981_(world.m_46857_(blockpos))),
					BiomeDictionary.Type.DRY) || BiomeDictionary.hasType(ResourceKey.m_135785_(Registry.f_122885_,
					world.m_5962_().m_175515_(Registry.f_122885_).m_7981_(world.m_46857_(blockpos))), BiomeDictionary.Type.SAVANNA)) {
				happyCactus = false;
				this.m_27601_(600);
			} else if(BiomeDictionary.hasType(
					ResourceKey.m_135785_(Registry.f_122885_, world.m_5962_().m_175515_(Registry.f_122885_).m_7981_(world.m_46857_(blockpos))),
				BiomeDictionary.Type.SNOWY)) {
				happyCactus = false;
			}
			else {
				// This is an exact float comparison: 9.5 against 10 leaves the flag false, and
				// only an exact match such as 10 and 10 sets it true.
				if(this.m_21223_() == this.m_21233_()) {
					happyCactus = true;
				} else {
					happyCactus = false;
				}
				this.m_27601_(600);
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
	
	public boolean m_6898_(ItemStack stack) {
        // List.of() is empty, so this returns false for every stack.
        return List.of().contains(stack);
    }
	
	public static void init() {
		// Spawns on the ground at MOTION_BLOCKING_NO_LEAVES height only where the block state at
		// pos.m_7495_() has material Material.f_76317_ and m_45524_(pos, 0) is above 8; a value of
		// exactly 8 fails.
		SpawnPlacements.m_21754_(CaitiecrittersModEntities.CACTI, SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_8055_(pos.m_7495_()).m_60767_() == Material.f_76317_ && world.m_45524_(pos, 0) > 8));
	}
	
	/**
	 * Compared with the name of each loading biome; these names have no namespace, so they resolve
	 * under minecraft.
	 */
	private static final Set<ResourceLocation> SPAWN_BIOMES = Set.of(new ResourceLocation("badlands"), new ResourceLocation("desert_lakes"),
			new ResourceLocation("desert"));

	@SubscribeEvent
	public static void addLivingEntityToBiomes(BiomeLoadingEvent event) {
		if (SPAWN_BIOMES.contains(event.getName())) {
			// Adds weight 6, in groups of 3 to 4, to the CREATURE list of each listed biome as it
			// loads; other biomes get no entry from here.
			event.getSpawns().getSpawner(MobCategory.CREATURE)
					.add(new MobSpawnSettings.SpawnerData(CaitiecrittersModEntities.CACTI, 6, 3, 4));
		}
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Each m_22268_ call returns the builder, which is reassigned. The values match the
		// Cactling's except f_22276_, which is 10 here and 5 there.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 2);
		return builder;
	}

}
