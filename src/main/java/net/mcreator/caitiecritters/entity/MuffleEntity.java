/*
 * Defines a tameable, breedable forest creature that can ride shoulders, covering its spawn rules,
 * base stats, AI goals and right-click handling. A static biome-loading handler adds it to the
 * creature spawn list of a fixed set of forest biomes, and init registers a ground placement
 * check. Each instance builds a prioritised goal list, runs MuffleOnSpawnProcedure after the
 * parent's spawn set-up, and handles clicks by branching on two inherited checks and on whether
 * the held item is one of two breeding foods. Breeding yields a separate MuffleCubEntity, not
 * another adult.
 */
package net.mcreator.caitiecritters.entity;

import java.util.Set;

import javax.annotation.Nullable;

import net.mcreator.caitiecritters.init.CaitiecrittersModEntities;
import net.mcreator.caitiecritters.procedures.IfIsTamedReturnFalseProcedure;
import net.mcreator.caitiecritters.procedures.MuffleOnSpawnProcedure;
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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.ShoulderRidingEntity;
import net.minecraft.world.entity.monster.Zombie;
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
public class MuffleEntity extends ShoulderRidingEntity {
	/**
	 * Ids without a namespace resolve to the "minecraft" namespace, so only these vanilla forest
	 * biomes match.
	 */
	private static final Set<ResourceLocation> SPAWN_BIOMES = Set.of(new ResourceLocation("forest"), new ResourceLocation("wooded_hills"), new ResourceLocation("dark_forest"), new ResourceLocation("dark_forest_hills"), new ResourceLocation("flower_forest"), new ResourceLocation("birch_forest"), new ResourceLocation("birch_forest_hills"),new ResourceLocation("tall_birch_forest"));

	@SubscribeEvent
	public static void addLivingEntityToBiomes(BiomeLoadingEvent event) {
		// Runs once for each biome as it loads; a matching biome gets a CREATURE spawner entry
		// with weight 4 and a group size of 4 to 6.
		if (SPAWN_BIOMES.contains(event.getName()))
			event.getSpawns().getSpawner(MobCategory.CREATURE)
					.add(new MobSpawnSettings.SpawnerData(CaitiecrittersModEntities.MUFFLE, 4, 4, 6));
	}

	/**
	 * Client-side spawn constructor; the packet's contents are ignored and the registered MUFFLE
	 * type is always used.
	 */
	public MuffleEntity(FMLPlayMessages.SpawnEntity packet, Level world) {
		this(CaitiecrittersModEntities.MUFFLE, world);
	}

	public MuffleEntity(EntityType<MuffleEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
	}

        /**
         * Forge's spawning packet is what lets the client build this entity through the packet
         * constructor above.
         */
        public Packet<?> m_5654_() {
                return NetworkHooks.getEntitySpawningPacket(this);
        }
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Each goal gets an integer priority; goals 3, 4, 7 and 8 are anonymous subclasses that
		// add one extra condition.
		this.f_21345_.m_25352_(1, new PanicGoal(this, 1.2));
		this.f_21345_.m_25352_(2, new BreedGoal(this, 1));
		// The extra condition requires IfIsTamedReturnFalseProcedure.execute to return true for
		// the outer MuffleEntity, not for the goal object. The trailing true lets sudden player
		// movement scare the mob off.
		this.f_21345_.m_25352_(3, new TemptGoal(this, 1, Ingredient.m_43929_(new ItemLike[]{Items.f_42572_}), true) {
						@Override

						public boolean m_8036_() {
							Entity entity = MuffleEntity.this;
							return super.m_8036_() && IfIsTamedReturnFalseProcedure.execute(entity);
						}
					});
		// This is the same tempt setup with the second breeding item. Both items must stay in step
		// with isBreedingItem.
		this.f_21345_.m_25352_(4, new TemptGoal(this, 1, Ingredient.m_43929_(new ItemLike[]{Items.f_42410_}), true) {
						@Override

						public boolean m_8036_() {
							Entity entity = MuffleEntity.this;
							return super.m_8036_() && IfIsTamedReturnFalseProcedure.execute(entity);
						}
					});
		// Speed 1; following starts beyond 6 blocks and stops within 1. The final false means it
		// never teleports as if it could fly.
		this.f_21345_.m_25352_(5, new FollowOwnerGoal(this, 1, 6, 1, false));
		// Flees within 6 blocks, walking at speed 1 and sprinting at 1.2.
		this.f_21345_.m_25352_(6, new AvoidEntityGoal(this, Zombie.class, 6, 1, 1.2));
		// ServerPlayer extends Player, so goal 8 already covers these players. Both goals are
		// gated by the same procedure check.
		this.f_21345_.m_25352_(7, new AvoidEntityGoal(this, ServerPlayer.class, 6, 1, 1.2) {
			@Override
			public boolean m_8036_() {
				Entity entity = MuffleEntity.this;
				return super.m_8036_() && IfIsTamedReturnFalseProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(8, new AvoidEntityGoal(this, Player.class, 6, 1, 1.2) {
			@Override
			public boolean m_8036_() {
				Entity entity = MuffleEntity.this;
				return super.m_8036_() && IfIsTamedReturnFalseProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 6));
		this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, ServerPlayer.class, 6));
		// Target class PathfinderMob widens the look target beyond players to most other
		// creatures.
		this.f_21345_.m_25352_(11, new LookAtPlayerGoal(this, PathfinderMob.class, 6));
		this.f_21345_.m_25352_(12, new WaterAvoidingRandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(13, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(14, new FloatGoal(this));
		// Sitting comes first, so no goal that walks can take over while the muffle is told to sit.
		this.f_21345_.m_25352_(0, new SitWhenOrderedToGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// The sound is looked up by id in the Forge registry on every call rather than cached.
		return (ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("entity.generic.hurt")));
	}

	@Override
	public SoundEvent m_5592_() {
		return (ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("entity.generic.death")));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// One specific damage source, compared by identity, is refused before the parent runs, so
		// it never reaches the parent's damage handling.
		if (source == DamageSource.f_19315_)
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The parent set-up runs first, so the procedure sees an initialised entity. The parent's
		// group data is returned unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		Entity entity = this;
		MuffleOnSpawnProcedure.execute(entity);
		return retval;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		// The default result is the same sided result each handled branch sets. A tamed entity
		// clicked by a player failing the m_21830_ check keeps this default with no side effects.
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		Item item = itemstack.m_41720_();
		// Spawn eggs skip all custom handling and go straight to the parent.
		if (itemstack.m_41720_() instanceof SpawnEggItem) {
			retval = super.m_6071_(sourceentity, hand);
		} else if (this.f_19853_.m_5776_()) {
			// This branch changes no state. It only reports whether the click is handled, using
			// the same checks the other branch acts on, and returns PASS otherwise.
			retval = (this.m_21824_() && this.m_21830_(sourceentity) || this.isBreedingItem(itemstack)) ? InteractionResult.m_19078_(this.f_19853_.m_5776_()) : InteractionResult.PASS;
		} else {
			if (this.m_21824_()) {
				if (this.m_21830_(sourceentity)) {
					// Order matters: the three breeding-item cases run from most to least
					// specific. An item for which m_41472_ is true, with m_21223_ below m_21233_,
					// uses its own value from m_41473_(). Otherwise the fixed 4 applies, and once
					// that comparison fails only the m_27601_(600) case remains.
					if (item.m_41472_() && this.isBreedingItem(itemstack) && this.m_21223_() < this.m_21233_()) {
						this.m_142075_(sourceentity, hand, itemstack);
						this.m_5634_(item.m_41473_().m_38744_());
						retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
					} else if (this.isBreedingItem(itemstack) && this.m_21223_() < this.m_21233_()) {
						this.m_142075_(sourceentity, hand, itemstack);
						this.m_5634_(4);
						retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
					} else if (this.isBreedingItem(itemstack)) {
						this.m_142075_(sourceentity, hand, itemstack);
						this.m_27601_(600);
						retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
					} else {
						// Toggling is skipped when f_46443_ is set, but the parent handler still
						// runs on both paths.
						if (!this.f_19853_.f_46443_) {
							this.m_21839_(!this.m_21827_());
						}
						retval = super.m_6071_(sourceentity, hand);
					}
				}
			} else if (this.isBreedingItem(itemstack)) {
				// The parent handler runs before the item is used, but its result is discarded and
				// replaced with the sided result.
				retval = super.m_6071_(sourceentity, hand);
				this.m_142075_(sourceentity, hand, itemstack);
				this.m_27601_(600);
				retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
			} else {
				retval = super.m_6071_(sourceentity, hand);
				// m_21530_ is called only when the parent reports SUCCESS or CONSUME; PASS and
				// FAIL leave it uncalled.
				if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
					this.m_21530_();
			}
		}
		return retval;
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// The partner passed in is ignored, and the offspring is always a fresh cub.
		MuffleCubEntity retval = CaitiecrittersModEntities.MUFFLE_CUB.m_20615_(serverWorld);
		// Spawn set-up runs with MobSpawnType.BREEDING and no group data or tag, so the cub's own
		// spawn logic runs as for a natural spawn.
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_142538_()), MobSpawnType.BREEDING, null, null);
		return retval;
	}

	public boolean isBreedingItem(ItemStack stack) {
		// A null stack counts as no breeding item. Exactly two items qualify.
		if (stack == null) {
			return false;
		}
		if (Items.f_42410_ == stack.m_41720_()) {
			return true;
		}
		if (Items.f_42572_ == stack.m_41720_()) {
			return true;
		}
		return false;
	}

	public static void init() {
		// Placement is on the ground using the heightmap that ignores leaves. The predicate needs
		// the block below to have one specific material and m_45524_(pos, 0) above 8, so a value
		// of 8 fails and 9 passes.
		SpawnPlacements.m_21754_(CaitiecrittersModEntities.MUFFLE, SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos,
						random) -> (world.m_8055_(pos.m_7495_()).m_60767_() == Material.f_76315_
								&& world.m_45524_(pos, 0) > 8));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// This starts from Mob's default attributes and overrides four of them with 0.3, 10, 0 and
		// 1.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 1);
		return builder;
	}
}
