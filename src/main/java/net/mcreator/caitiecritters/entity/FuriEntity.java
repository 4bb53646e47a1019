/*
 * Defines a tameable entity that spawns in three listed biomes, along with its AI goals, player
 * interaction, breeding and a random conversion into a YetiEntity. Forge calls
 * addLivingEntityToBiomes as biomes load, init registers the ground placement rule, and
 * createAttributes supplies base attribute values. Every tick, m_6075_ checks world conditions and
 * may call startConverting, which rolls a chance to call convertToYeti. The converting flag is
 * shared by these methods and is cleared again by m_6518_ when the entity is first spawned. Most
 * goals only run while their parent check and a procedure both return true.
 */
package net.mcreator.caitiecritters.entity;

import java.util.Set;

import javax.annotation.Nullable;

import net.mcreator.caitiecritters.init.CaitiecrittersModEntities;
import net.mcreator.caitiecritters.procedures.FuriOnSpawnProcedure;
import net.mcreator.caitiecritters.procedures.IfIsTamedReturnFalseProcedure;
import net.mcreator.caitiecritters.procedures.IsAttackingProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.animal.PolarBear;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fmllegacy.network.FMLPlayMessages;
import net.minecraftforge.fmllegacy.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class FuriEntity extends TamableAnimal {
	/**
	 * Set to true by every startConverting call and back to false only when the roll succeeds or
	 * m_6518_ runs, so it stays true after a failed roll.
	 */
	public boolean converting;
	/**
	 * The one-argument ResourceLocation constructor uses the "minecraft" namespace, and
	 * event.getName() must equal one of these ids exactly.
	 */
	private static final Set<ResourceLocation> SPAWN_BIOMES = Set.of(new ResourceLocation("snowy_tundra"), new ResourceLocation("snowy_mountains"),
			new ResourceLocation("ice_spikes"));

	@SubscribeEvent
	public static void addLivingEntityToBiomes(BiomeLoadingEvent event) {
		// Biomes not in the set get no entry; listed ones get a CREATURE entry with weight 5 and
		// groups of 3 to 6.
		if (SPAWN_BIOMES.contains(event.getName()))
			event.getSpawns().getSpawner(MobCategory.CREATURE)
					.add(new MobSpawnSettings.SpawnerData(CaitiecrittersModEntities.FURI, 5, 3, 6));
	}

	/**
	 * The packet's contents are never read; the entity is always built with the FURI type and then
	 * goes through the constructor below.
	 */
	public FuriEntity(FMLPlayMessages.SpawnEntity packet, Level world) {
		this(CaitiecrittersModEntities.FURI, world);
	}

	/**
	 * Both constructors end here, so f_21364_ is zeroed and m_21557_(false) is called for every
	 * instance, including ones built from packets.
	 */
	public FuriEntity(EntityType<FuriEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_()
 {
		super.m_8099_();
		// Only this goal goes into f_21346_, and its m_26044_ gets an empty Class array; all the
		// others are added to f_21345_.
		this.f_21346_.m_25352_(1,
				new HurtByTargetGoal(this).m_26044_(new Class[0]));
		this.f_21345_.m_25352_(2, new OwnerHurtByTargetGoal(this));
		// Each override below passes only if the parent check passes and the named procedure also
		// returns true.
		this.f_21345_.m_25352_(3, new BreedGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				Entity entity = FuriEntity.this;
				return super.m_8036_() && IsAttackingProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(4, new FollowOwnerGoal(this, 0.8, 7, 2, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = FuriEntity.this;
				return super.m_8036_() && IsAttackingProcedure.execute(entity);
			}
		});
		// This is the only goal gated by IfIsTamedReturnFalseProcedure rather than
		// IsAttackingProcedure; by the library's constructor, 12 is the distance at which a
		// PolarBear is noticed.
		this.f_21345_.m_25352_(5, new AvoidEntityGoal<>(this, PolarBear.class, 12, 1, 1.2) {
			@Override
			public boolean m_8036_() {
				Entity entity = FuriEntity.this;
				return super.m_8036_() && IfIsTamedReturnFalseProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(6, new TemptGoal(this, 0.8,
				Ingredient.m_43929_(new ItemLike[]{Items.f_42780_}), false) {
			@Override
			public boolean m_8036_() {
				Entity entity = FuriEntity.this;
				return super.m_8036_() && IsAttackingProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6) {
			@Override
			public boolean m_8036_() {
				Entity entity = FuriEntity.this;
				return super.m_8036_() && IsAttackingProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, ServerPlayer.class, 6) {
			@Override
			public boolean m_8036_() {
				Entity entity = FuriEntity.this;
				return super.m_8036_() && IsAttackingProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, PathfinderMob.class, 6) {
			@Override
			public boolean m_8036_() {
				Entity entity = FuriEntity.this;
				return super.m_8036_() && IsAttackingProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				Entity entity = FuriEntity.this;
				return super.m_8036_() && IsAttackingProcedure.execute(entity);
			}
		});
		// FloatGoal, MeleeAttackGoal and the two goals at priorities 1 and 2 are not wrapped, so
		// no procedure can block them.
		this.f_21345_.m_25352_(11, new FloatGoal(this));
		this.f_21345_.m_25352_(12, new WaterAvoidingRandomStrollGoal(this, 0.8) {
			@Override
			public boolean m_8036_() {
				Entity entity = FuriEntity.this;
				return super.m_8036_() && IsAttackingProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(13, new MeleeAttackGoal(this, 1.2, true));
		// Sitting comes first, so no goal that walks can take over while the furi is told to sit.
		this.f_21345_.m_25352_(0, new SitWhenOrderedToGoal(this) {
			@Override
			public boolean m_8036_() {
				Entity entity = FuriEntity.this;
				return super.m_8036_() && IsAttackingProcedure.execute(entity);
			}
		});
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public boolean isConverting() {
		return converting;
	}

	/**
	 * Each call rolls once with probability 0.009. For example, about 111 calls are needed on
	 * average (1 / 0.009) before convertToYeti runs.
	 */
	protected void startConverting() {
		converting = true;
		if (Math.random() <= 0.009) {
			converting = false;
			convertToYeti();
		}
	}

	protected void convertToYeti() {
		// The new entity is the only thing handled here; this method does not touch this entity's
		// flag.
		YetiEntity entityToSpawn = this.m_21406_(CaitiecrittersModEntities.YETI, true);
		// The owner is handed to the new entity only when m_21824_() holds and m_142480_() is a
		// Player; any other owner leaves the new entity with none.
		if (m_21824_()) {
			LivingEntity ownerEntity = this.m_142480_();
			if (ownerEntity instanceof Player owner) {
				entityToSpawn.m_21828_(owner);
			}
		}
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// Both sounds are looked up in the Forge registry by id on each call rather than being
		// stored.
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		Level world = this.f_19853_;
		BlockPos pos = this.m_142538_();
		// Nothing happens unless world.m_5776_() is false and world.m_46861_(pos) is true.
		if (!world.m_5776_() && world.m_46861_(pos)) {
			// When m_63967_() is false, m_46462_() and m_46940_() above 0.9 are needed; otherwise
			// m_45524_(pos, 0) must be at most 10. The 0.9 threshold is the same in both branches.
			if (!world.m_6042_().m_63967_()) {
				if (world.m_46462_() && world.m_46940_() > 0.9F) {
					this.startConverting();
				}
			} else if (world.m_45524_(pos, 0) <= 10
					&& world.m_46940_() > 0.9F) {
				this.startConverting();
			}
		}

	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty,
			MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		Entity entity = this;
		FuriOnSpawnProcedure.execute(entity);
		converting = false;
		return retval;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		InteractionResult retval = InteractionResult.m_19078_(f_19853_.m_5776_());
		Item item = itemstack.m_41720_();
		// Spawn eggs always go to the parent handling, before any taming or feeding logic.
		if (itemstack.m_41720_() instanceof SpawnEggItem) {
			retval = super.m_6071_(sourceentity, hand);
		} else if (this.f_19853_.m_5776_()) {
			retval = this.m_21824_() && this.m_21830_(sourceentity) || this.isBreedingItem(itemstack)
					? InteractionResult.m_19078_(this.f_19853_.m_5776_())
					: InteractionResult.PASS;
		} else if (this.m_21824_()) {
			if (this.m_21830_(sourceentity)) {
				// For an edible breeding item and health below m_21233_(), one item is used and
				// the entity heals by the item's m_38744_() value.
				if (item.m_41472_() && this.isBreedingItem(itemstack) && this.m_21223_() < this.m_21233_()) {
					this.m_142075_(sourceentity, hand, itemstack);
					float healAmount = item.m_41473_().m_38744_();
					this.m_5634_(healAmount);
					retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
				} else if (this.isBreedingItem(itemstack) && this.m_21223_() < this.m_21233_()) {
					this.m_142075_(sourceentity, hand, itemstack);
					this.m_5634_(4.0F);
					retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
				} else if (this.isBreedingItem(itemstack)) {
					this.m_142075_(sourceentity, hand, itemstack);
					this.m_27601_(600);
					retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
				} else {
					if (!this.f_19853_.f_46443_) {
						this.m_21839_(!this.m_21827_());
					}
					retval = super.m_6071_(sourceentity, hand);
				}
			}
		} else if (this.isBreedingItem(itemstack)) {
			this.m_142075_(sourceentity, hand, itemstack);
			this.m_27601_(600);
			retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		} else {
			retval = super.m_6071_(sourceentity, hand);
			// m_21530_ is called only when the parent handler returns SUCCESS or CONSUME.
			if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME) {
				this.m_21530_();
			}
		}
		return retval;
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		FuriCubEntity retval = CaitiecrittersModEntities.FURI_CUB
				.m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_142538_()), MobSpawnType.BREEDING, null, null);
		return retval;
	}

	/**
	 * A null stack returns false. Otherwise the item is compared by identity against eleven Items
	 * constants, one of which, f_42780_, is also the TemptGoal ingredient.
	 */
	public boolean isBreedingItem(ItemStack stack) {
		if (stack == null) {
			return false;
		} else {
			if (Items.f_42697_ == stack.m_41720_()) {
				return true;
			}
			if (Items.f_42698_ == stack.m_41720_()) {
				return true;
			}
			if (Items.f_42658_ == stack.m_41720_()) {
				return true;
			}
			if (Items.f_42659_ == stack.m_41720_()) {
				return true;
			}
			if (Items.f_42485_ == stack.m_41720_()) {
				return true;
			}
			if (Items.f_42486_ == stack.m_41720_()) {
				return true;
			}
			if (Items.f_42581_ == stack.m_41720_()) {
				return true;
			}
			if (Items.f_42582_ == stack.m_41720_()) {
				return true;
			}
			if (Items.f_42527_ == stack.m_41720_()) {
				return true;
			}
			if (Items.f_42531_ == stack.m_41720_()) {
				return true;
			}
			if (Items.f_42780_ == stack.m_41720_()) {
				return true;
			}
			return false;
		}
	}

	/**
	 * A position passes only when the block below has material f_76315_ and m_45524_(pos, 0) is
	 * above 8. For example, a value of 9 or 10 passes both this rule and the "at most 10" check in
	 * m_6075_.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(CaitiecrittersModEntities.FURI, SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					BlockPos down = pos.m_7495_();
					return (world.m_8055_(down).m_60767_() == Material.f_76315_ && world.m_45524_(pos, 0) > 8);
				});
	}

	/**
	 * The builder starts from Mob.m_21552_() and sets four attributes to 0.25, 20, 0 and 4; these
	 * are the values the entity gets at creation.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 4);
		return builder;
	}
}
