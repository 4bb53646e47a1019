package net.mcreator.caitiecritters.entity;

import java.util.List;

import net.mcreator.caitiecritters.init.CaitiecrittersModEntities;
import net.mcreator.caitiecritters.procedures.IfIsTamedReturnFalseProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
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

/**
 * The furi's young, bred by furi. Players win it over with a furi breeding item; once it is no
 * longer a baby it turns into a furi that keeps its owner, which is the way to a tamed furi.
 */
public class FuriCubEntity extends TamableAnimal {
	public FuriCubEntity(FMLPlayMessages.SpawnEntity packet, Level world) {
		this(CaitiecrittersModEntities.FURI_CUB, world);
	}

	public FuriCubEntity(EntityType<FuriCubEntity> type, Level world) {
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
		super.m_8099_();
		this.f_21345_.m_25352_(1, new PanicGoal(this, 1.2));
		// This only acts once the cub has an owner: it starts following beyond 6 blocks, stops
		// within 1, and does not fly.
		this.f_21345_.m_25352_(2, new FollowOwnerGoal(this, 1, 6, 1, false));
		// The furi's tempt item; like the adult furi's, it is also one of the breeding items.
		this.f_21345_.m_25352_(3, new TemptGoal(this, 1, Ingredient.m_43929_(Items.f_42780_), true) {
			@Override
			public boolean m_8036_() {
				Entity entity = FuriCubEntity.this;
				// Only an untamed cub is tempted or follows adult furi; a tamed one follows its
				// owner instead.
				return super.m_8036_() && (IfIsTamedReturnFalseProcedure.execute(entity));
			}
		});
		// At priority 4 it yields to the tempt goal, so a held breeding item wins over following
		// an adult furi.
		this.f_21345_.m_25352_(4, new FollowFuriGoal(this, 1.1) {
			@Override
			public boolean m_8036_() {
				Entity entity = FuriCubEntity.this;
				return super.m_8036_() && (IfIsTamedReturnFalseProcedure.execute(entity));
			}
		});
		this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 6));
		this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(8, new FloatGoal(this));
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// The cub never despawns for being far from players, whatever the distance passed in.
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
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		// The default result, kept for a tamed cub clicked by someone other than its owner.
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		Item item = itemstack.m_41720_();
		// Spawn eggs always go to the superclass, tamed or not, so the egg's own use on a mob is
		// kept.
		if (itemstack.m_41720_() instanceof SpawnEggItem) {
			retval = super.m_6071_(sourceentity, hand);
		} else if (this.f_19853_.m_5776_()) {
			// The client only guesses what the server will decide, so the hand animation agrees.
			retval = (this.m_21824_() && this.m_21830_(sourceentity) || this.isBreedingItem(itemstack) ? InteractionResult.m_19078_(this.f_19853_.m_5776_()) : InteractionResult.PASS);
		} else {
			// A tamed cub does nothing for a player who is not its owner, and the default result
			// stands.
			if (this.m_21824_()) {
				if (this.m_21830_(sourceentity)) {
					// Food heals by its own nutrition value, any other breeding item a flat 4;
					// at full health the click falls through to the superclass.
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
				// The item is used up before the roll, so a failed attempt still costs one.
				this.m_142075_(sourceentity, hand, itemstack);
				// Taming needs a 1-in-3 roll and an un-cancelled Forge tame event; the item is used
				// up either way.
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
				// Only SUCCESS or CONSUME count as handled; PASS and FAIL leave the cub unchanged.
				if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
					this.m_21530_();
			}
		}
		return retval;
	}

	// Makes the cub walk after a nearby adult furi.
	public class FollowFuriGoal extends Goal {
		protected FuriCubEntity cub;
		protected FuriEntity parent;
		protected double speedModifier;
		private static final TargetingConditions PARENT_TARGETING = TargetingConditions.m_148353_().m_26883_(8.0D);
		private int timeToRecalcPath;

		FollowFuriGoal(FuriCubEntity furiCub, double speed) {
			this.cub = furiCub;
			this.speedModifier = speed;
		}

		@Override
		public boolean m_8036_() {
			// The list is not sorted, so the first furi found is taken, which is not always the
			// nearest.
			List<FuriEntity> list = this.cub.f_19853_.m_45971_(FuriEntity.class, PARENT_TARGETING, this.cub, this.cub.m_142469_().m_82400_(8.0D));
			if (!list.isEmpty()) {
				this.parent = list.get(0);
				// If that furi is dead, the goal does not start rather than trying the next one.
				return this.parent.m_6084_();
			}
			return false;
		}

		@Override
		public boolean m_8045_() {
			// Keeps following while the furi is between 3 and 16 blocks away (squared distance 9 to
			// 256).
			double distanceSqr = this.cub.m_20280_(this.parent);
			// Below 3 blocks the goal ends, so the cub stops beside the furi instead of pushing
			// into it.
			return !(distanceSqr < 9.0D) && !(distanceSqr > 256.0D);
		}

		@Override
		public void m_8056_() {
			// Starting at 0 makes the first tick compute a path at once, since the decrement takes
			// it to -1.
			this.timeToRecalcPath = 0;
		}

		@Override
		public void m_8041_() {
			// Dropping the reference lets the next start pick whichever furi is near then.
			this.parent = null;
		}

		@Override
		public void m_8037_() {
			// The path is recomputed at most once every 10 ticks.
			if (--this.timeToRecalcPath <= 0) {
				// 10 ticks is half a second at 20 ticks per second.
				this.timeToRecalcPath = 10;
				this.cub.m_21573_().m_5624_(this.parent, speedModifier);
			}
		}
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// Breeding always yields a cub, whatever the partner; it is set up as a bred spawn with no
		// extra data or tag.
		FuriCubEntity retval = CaitiecrittersModEntities.FURI_CUB.m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_142538_()), MobSpawnType.BREEDING, null, null);
		return retval;
	}

	/**
	 * The same items as FuriEntity.isBreedingItem. A null stack gives false.
	 */
	public boolean isBreedingItem(ItemStack stack) {
		if (stack == null)
			return false;
		if (Items.f_42697_ == stack.m_41720_())
			return true;
		if (Items.f_42698_ == stack.m_41720_())
			return true;
		if (Items.f_42658_ == stack.m_41720_())
			return true;
		if (Items.f_42659_ == stack.m_41720_())
			return true;
		if (Items.f_42485_ == stack.m_41720_())
			return true;
		if (Items.f_42486_ == stack.m_41720_())
			return true;
		if (Items.f_42581_ == stack.m_41720_())
			return true;
		if (Items.f_42582_ == stack.m_41720_())
			return true;
		if (Items.f_42527_ == stack.m_41720_())
			return true;
		if (Items.f_42531_ == stack.m_41720_())
			return true;
		// This is the tempt goal's item; removing it from this list would let it tempt the cub
		// without healing or taming it.
		if (Items.f_42780_ == stack.m_41720_())
			return true;
		return false;
	}

	/**
	 * Once the cub is no longer a baby it becomes a furi on the same spot, as
	 * FuriEntity.convertToYeti does; a cub tamed to a player hands that owner on.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		// Conversion runs on the server only, like the furi's own.
		if (!this.f_19853_.m_5776_() && !this.m_6162_()) {
			// A null result means no furi was made, so there is no owner to pass on.
			FuriEntity furi = this.m_21406_(CaitiecrittersModEntities.FURI, true);
			// Only an owner present as a Player carries over; otherwise the new furi starts
			// untamed.
			if (furi != null && this.m_21824_() && this.m_142480_() instanceof Player _owner)
				furi.m_21828_(_owner);
		}
	}

	/**
	 * Left empty: no spawn placement is registered here.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Half the adult furi's health; the last two attributes are zeroed, so the cub deals no
		// damage.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		return builder;
	}
}
