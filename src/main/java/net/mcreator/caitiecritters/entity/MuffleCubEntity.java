/*
 * Defines a shoulder-riding cub mob that panics, is tempted by two items, flees zombies and
 * players, and walks after nearby adult MuffleEntity mobs. m_8099_ fills the goal selector
 * f_21345_, and several goals only start when IfIsTamedReturnFalseProcedure.execute also agrees.
 * m_6071_ handles player clicks: it splits first on the world's client flag and then, on the
 * server, on m_21824_ and m_21830_, using the items accepted by isBreedingItem to feed, heal or
 * attempt taming. FollowMuffleGoal keeps its chosen parent in a field from start to stop, and each
 * m_6075_ call also runs MuffleCubTickUpdateProcedure.
 */
package net.mcreator.caitiecritters.entity;

import java.util.List;

import net.mcreator.caitiecritters.init.CaitiecrittersModEntities;
import net.mcreator.caitiecritters.procedures.IfIsTamedReturnFalseProcedure;
import net.mcreator.caitiecritters.procedures.MuffleCubTickUpdateProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.ShoulderRidingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fmllegacy.network.FMLPlayMessages;
import net.minecraftforge.fmllegacy.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class MuffleCubEntity extends ShoulderRidingEntity {
	/**
	 * Client-side constructor: the packet's contents are ignored and the registered MUFFLE_CUB
	 * type is used instead.
	 */
	public MuffleCubEntity(FMLPlayMessages.SpawnEntity packet, Level world) {
		this(CaitiecrittersModEntities.MUFFLE_CUB, world);
	}

	public MuffleCubEntity(EntityType<MuffleCubEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		this.m_21557_(false);
		this.m_21530_();
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		// Goals are added with priorities 1 to 14, and a lower number is a higher priority, so
		// panic outranks following, tempting and fleeing, and FloatGoal comes last.
		super.m_8099_();
		this.f_21345_.m_25352_(1, new PanicGoal(this, 1.2));
		this.f_21345_.m_25352_(2, new FollowOwnerGoal(this, 1, 6, 1, false));
		// Each anonymous override below keeps the base start check and adds
		// IfIsTamedReturnFalseProcedure.execute on this cub, so both must pass before the goal can
		// begin.
		this.f_21345_.m_25352_(3, new TemptGoal(this, 1, Ingredient.m_43929_(Items.f_42572_), true) {
			@Override
			public boolean m_8036_() {
				Entity entity = MuffleCubEntity.this;
				return super.m_8036_() && (IfIsTamedReturnFalseProcedure.execute(entity));
			}
		});
		this.f_21345_.m_25352_(4, new TemptGoal(this, 1, Ingredient.m_43929_(Items.f_42410_), true) {
			@Override
			public boolean m_8036_() {
				Entity entity = MuffleCubEntity.this;
				return super.m_8036_() && (IfIsTamedReturnFalseProcedure.execute(entity));
			}
		});
		this.f_21345_.m_25352_(5, new FollowMuffleGoal(this, 1.1) {
			public boolean m_8036_() {
				Entity entity = MuffleCubEntity.this;
				return super.m_8036_() && (IfIsTamedReturnFalseProcedure.execute(entity));
			}
		});
		this.f_21345_.m_25352_(6, new AvoidEntityGoal(this, Zombie.class, 6, 1, 1.2));
		// ServerPlayer and Player are both registered as flee targets, at priorities 7 and 8, with
		// the same distances and speeds.
		this.f_21345_.m_25352_(7, new AvoidEntityGoal(this, ServerPlayer.class, 6, 1, 1.2) {
			@Override
			public boolean m_8036_() {
				Entity entity = MuffleCubEntity.this;
				return super.m_8036_() && (IfIsTamedReturnFalseProcedure.execute(entity));
			}
		});
		this.f_21345_.m_25352_(8, new AvoidEntityGoal(this, Player.class, 6, 1, 1.2) {
			@Override
			public boolean m_8036_() {
				Entity entity = MuffleCubEntity.this;
				return super.m_8036_() && (IfIsTamedReturnFalseProcedure.execute(entity));
			}
		});
		this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 6));
		this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, ServerPlayer.class, 6));
		this.f_21345_.m_25352_(11, new LookAtPlayerGoal(this, PathfinderMob.class, 6));
		this.f_21345_.m_25352_(12, new WaterAvoidingRandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(13, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(14, new FloatGoal(this));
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
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Damage from the DamageSource.f_19315_ source is ignored completely: nothing is applied
		// and false is returned.
		if (source == DamageSource.f_19315_)
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		// The default result depends on which side is running, so the same expression serves as
		// "handled" on both client and server.
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		Item item = itemstack.m_41720_();
		if (itemstack.m_41720_() instanceof SpawnEggItem) {
			retval = super.m_6071_(sourceentity, hand);
		} else if (this.f_19853_.m_5776_()) {
			// The client only predicts the outcome: it reports handled when the cub satisfies
			// m_21824_ and m_21830_ for this player, or when the held item is a breeding item; the
			// real effects happen on the server.
			retval = (this.m_21824_() && this.m_21830_(sourceentity) || this.isBreedingItem(itemstack) ? InteractionResult.m_19078_(this.f_19853_.m_5776_()) : InteractionResult.PASS);
		} else {
			if (this.m_21824_()) {
				if (this.m_21830_(sourceentity)) {
					// Food items heal by their own nutrition value; a breeding item that is not
					// food heals a flat 4. In both cases healing only happens while m_21223_ is
					// below m_21233_, and otherwise the click falls through to super.
					if (item.m_41472_() && this.isBreedingItem(itemstack) && this.m_21223_() < this.m_21233_()) {
						this.m_142075_(sourceentity, hand, itemstack);
						this.m_5634_(item.m_41473_().m_38744_());
						retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
					} else if (this.isBreedingItem(itemstack) && this.m_21223_() < this.m_21233_()) {
						this.m_142075_(sourceentity, hand, itemstack);
						this.m_5634_(4);
						retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
					} else {
						retval = super.m_6071_(sourceentity, hand);
					}
				}
			} else if (this.isBreedingItem(itemstack)) {
				this.m_142075_(sourceentity, hand, itemstack);
				// Taming succeeds on a 1 in 3 roll, and only if the Forge tame event is not
				// cancelled. Entity event 7 is broadcast on success and 6 on failure, and the item
				// is consumed either way.
				if (f_19796_.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
					this.m_21828_(sourceentity);
					this.f_19853_.m_7605_(this, (byte) 7);
				} else {
					this.f_19853_.m_7605_(this, (byte) 6);
				}
				this.m_21530_();
				retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
			} else {
				retval = super.m_6071_(sourceentity, hand);
				// The follow-up m_21530_ call only runs when the parent interaction reports
				// SUCCESS or CONSUME.
				if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
					this.m_21530_();
			}
		}
		return retval;
	}

	// Makes the cub walk after a nearby adult Muffle.
	public class FollowMuffleGoal extends Goal {
		protected MuffleCubEntity cub;
		protected MuffleEntity parent;
		protected Level level;
		/**
		 * Static, so the speed passed to the most recently constructed FollowMuffleGoal applies to
		 * every instance.
		 */
		protected static double speedModifier;
		/**
		 * Parent search is limited to 8 blocks, matching the 8-block inflation of the search box
		 * in m_8036_.
		 */
		private static final TargetingConditions PARENT_TARGETING = TargetingConditions.m_148353_().m_26883_(8.0D);
		private int timeToRecalcPath;

		FollowMuffleGoal(MuffleCubEntity muffleCub, double speed) {
			this.cub = muffleCub;
			this.level = muffleCub.f_19853_;
			FollowMuffleGoal.speedModifier = speed;
		}

		@Override
		public boolean m_8036_() {
			// Picks the first MuffleEntity the level returns from the inflated box around the cub,
			// and the goal can only start if that entity reports m_6084_.
			List<MuffleEntity> list = this.cub.f_19853_.m_45971_(MuffleEntity.class, PARENT_TARGETING, this.cub, this.cub.m_142469_().m_82400_(8.0D));
			if (!list.isEmpty()) {
				this.parent = list.get(0);
				return this.parent.m_6084_() && this.parent != null;
			}
			return false;
		}

		@Override
		public boolean m_8045_() {
			double distanceSqr = this.cub.m_20280_(this.parent);
			// The goal keeps running only while distanceSqr is between 9 and 256, that is 3 to 16
			// blocks. For example, distanceSqr = 4 (2 blocks away) ends it because the cub is close
			// enough, and distanceSqr = 400 (20 blocks away) ends it because the parent is too far.
			return !(distanceSqr < 9.0D) && !(distanceSqr > 256.0D);
		}

		@Override
		public void m_8056_() {
			// Starting at 0 makes the first m_8037_ call decrement to -1, so a path is requested
			// on the very first tick.
			this.timeToRecalcPath = 0;
		}

		@Override
		public void m_8041_() {
			// Clearing the parent means the next start has to search again instead of reusing a
			// stale target.
			this.parent = null;
		}

		@Override
		public void m_8037_() {
			// The path to the parent is recomputed every 10 calls rather than every tick.
			if (--this.timeToRecalcPath <= 0) {
				this.timeToRecalcPath = 10;
				this.cub.m_21573_().m_5624_(this.parent, speedModifier);
			}
		}
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// Offspring is always a fresh MUFFLE_CUB regardless of the partner passed in, initialised
		// with the BREEDING spawn type and the local difficulty at its position.
		MuffleCubEntity retval = CaitiecrittersModEntities.MUFFLE_CUB.m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_142538_()), MobSpawnType.BREEDING, null, null);
		return retval;
	}

	public boolean isBreedingItem(ItemStack stack) {
		// A null stack is not a breeding item; only the two item constants checked below count,
		// the same two used by the tempt goals.
		if (stack == null)
			return false;
		if (Items.f_42410_ == stack.m_41720_())
			return true;
		if (Items.f_42572_ == stack.m_41720_())
			return true;
		return false;
	}

	@Override
	public void m_6075_() {
		// The superclass update runs first, then the tick procedure runs with this world and
		// entity on every call.
		super.m_6075_();
		Entity entity = this;
		Level world = this.f_19853_;
		MuffleCubTickUpdateProcedure.execute(world, entity);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's default attribute builder and sets four values: 0.3, 5, 0 and 0.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 5);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		return builder;
	}
}
