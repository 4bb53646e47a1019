/*
 * A tameable larva creature that keeps food from the caitiecritters:larvae_food item tag in an
 * inventory inherited from AbstractAntian and eats it over time. Goal setup wires panic, food
 * seeking, owner following, and two parent-following goals split by the m_21824_() flag. On the
 * server, interaction lets the owner feed tagged food into the inventory or toggle sitting. Other
 * cases defer to the parent class. Each tick may call eat(), which removes one tagged item, heals
 * by 4 when hurt, and shows particles and a sound. TakeBabyFood walks to nearby tagged items and
 * collects them through m_7581_ when it stops.
 */
package net.mcreator.caitiecritters.entity;

import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

import net.mcreator.caitiecritters.AbstractAntian;
import net.mcreator.caitiecritters.NoTeleportFollowOwnerGoal;
import net.mcreator.caitiecritters.init.CaitiecrittersModEntities;
import net.mcreator.caitiecritters.procedures.AntianLarvaeOnTickUpdateProcedure;
import net.mcreator.caitiecritters.procedures.IfIsTamedReturnFalseProcedure;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fmllegacy.network.FMLPlayMessages;
import net.minecraftforge.fmllegacy.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class AntianLarvaeEntity extends AbstractAntian {

	public AntianLarvaeEntity(FMLPlayMessages.SpawnEntity packet, Level world) {
		this(CaitiecrittersModEntities.ANTIAN_LARVAE, world);
	}

	public AntianLarvaeEntity(EntityType<AntianLarvaeEntity> type, Level world) {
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
		// Lower priority numbers win when goals compete for the same flags, and several goals
		// share priorities 2 and 3 here.
		this.f_21345_.m_25352_(1, new PanicGoal(this, 1.2));
		this.f_21345_.m_25352_(2, new TakeBabyFood(this));
		this.f_21345_.m_25352_(2, new NoTeleportFollowOwnerGoal(this, 1.1, 1.0F, 0.0F, false));
		// LarvaeFollowAntians already refuses to start when m_21824_() is true, and this override
		// also requires IfIsTamedReturnFalseProcedure to pass, so both checks must hold.
		this.f_21345_.m_25352_(3, new LarvaeFollowAntians(this, 1.1) {
			@Override
			public boolean m_8036_() {
				Entity entity = AntianLarvaeEntity.this;
				return super.m_8036_() && IfIsTamedReturnFalseProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(3, new LarvaeFollowTamedAntians(this, 1.1));
		// Player and ServerPlayer each get their own avoid goal, with a flee radius of 1.0 and
		// speed modifiers 1 and 1.2, and both are gated by the same procedure check as the follow
		// goal above.
		this.f_21345_.m_25352_(3, new AvoidEntityGoal<Player>(this, Player.class, 1.0F, 1, 1.2) {
			@Override
			public boolean m_8036_() {
				Entity entity = AntianLarvaeEntity.this;
				return super.m_8036_() && IfIsTamedReturnFalseProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(4, new AvoidEntityGoal<ServerPlayer>(this, ServerPlayer.class, 1.0F, 1, 1.2) {
			@Override
			public boolean m_8036_() {
				Entity entity = AntianLarvaeEntity.this;
				return super.m_8036_() && IfIsTamedReturnFalseProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 10));
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, ServerPlayer.class, 10));
		this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, AntianEntity.class, 6));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, PathfinderMob.class, 4));
		this.f_21345_.m_25352_(9, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(10, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(11, new FloatGoal(this));
		// Sitting comes first, so no goal that walks can take over while the larva is told to sit.
		this.f_21345_.m_25352_(0, new SitWhenOrderedToGoal(this));
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// The hurt and death sounds are looked up in the Forge sound registry by id on every call
		// rather than cached.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		// The default result is built from the m_5776_() flag, so it differs between client and
		// server until a branch below replaces it.
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		Item item = itemstack.m_41720_();
		// Spawn eggs always go to the parent handler, before any side or ownership check.
		if (itemstack.m_41720_() instanceof SpawnEggItem) {
			retval = super.m_6071_(sourceentity, hand);
		} else if (this.f_19853_.m_5776_()) {
			// On the client, the result is predicted from the same tests the server uses: a
			// non-PASS result for the owner of a flagged larva or for tagged food, and PASS
			// otherwise.
			retval = (this.m_21824_() && this.m_21830_(sourceentity) || ItemTags.m_13193_().m_7689_(new ResourceLocation("caitiecritters:larvae_food")).m_8110_(item)) ? InteractionResult.m_19078_(this.f_19853_.m_5776_()) : InteractionResult.PASS;
		} else {
			if (this.m_21824_()) {
				if (this.m_21830_(sourceentity)) {
					// Tagged food is stored only if m_19183_ reports room for the held stack;
					// otherwise the parent handler runs.
					if (ItemTags.m_13193_().m_7689_(new ResourceLocation("caitiecritters:larvae_food")).m_8110_(item)) {
						if (this.inventory.m_19183_(itemstack)) {
							// The one-item copy is built before m_142075_ is handed the held
							// stack, so its item type comes from the stack as it was held. With 10
							// food in hand, one item is offered to the inventory.
							ItemStack oneItem = new ItemStack(itemstack.m_41720_(), 1);
							this.m_142075_(sourceentity, hand, itemstack);
							this.inventory.m_19173_(oneItem);
						} else {
							retval = super.m_6071_(sourceentity, hand);
						}
						// Whichever inner path ran, the food branch ends with the side-dependent
						// default result.
						retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
					} else {
						if (!this.f_19853_.m_5776_()) {
							// Any non-food item from the owner flips the sitting state read by
							// m_21827_, which SitWhenOrderedToGoal acts on.
							this.m_21839_(!this.m_21827_());
						}
						retval = super.m_6071_(sourceentity, hand);
					}
				}
			} else {
				// For a larva whose m_21824_() is false, m_21530_ runs only when the parent
				// handler reports SUCCESS or CONSUME.
				retval = super.m_6071_(sourceentity, hand);
				if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
					this.m_21530_();
			}
		}
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		Level world = this.f_19853_;
		AntianLarvaeEntity larvae = this;
		// Eats stored food: often while hurt, rarely at full health
		if (larvaeHasLarvaeFoodInInventory(larvae) && !larvae.m_21224_()) {
			if (larvae.m_21223_() < larvae.m_21233_()) {
				// At 0.04 per tick, a hurt larva eats about once every 25 ticks. At full health,
				// 0.001 gives about once every 1000 ticks.
				if (Math.random() < 0.04) {
					eat();
				}
			} else {
				if (Math.random() < 0.001) {
					eat();
				}
			}
		}
		// The tick procedure runs after the eating roll, so it sees the inventory and health as
		// they stand after any meal this tick.
		AntianLarvaeOnTickUpdateProcedure.execute(world, larvae);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// Returns null, so this class produces no offspring entity.
		return null;
	}

	/**
	 * Scans this entity's own inventory, skipping empty stacks, and returns true at the first
	 * stack whose item is in the larvae_food tag. An empty container returns false at once.
	 */
	public boolean larvaeHasLarvaeFoodInInventory(AntianLarvaeEntity larvae) {
		SimpleContainer inventory = getInventory();
		if (inventory.m_7983_()) {
			return false;
		}
		for (int i = 0; i < this.inventory.m_6643_(); i++) {
			ItemStack itemstack = this.inventory.m_8020_(i);
			Item item = itemstack.m_41720_();
			{
				if (itemstack.m_41619_()) {
				} else {
					if ((ItemTags.m_13193_().m_7689_(new ResourceLocation("caitiecritters:larvae_food")).m_8110_(item))) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Tests the dropped entity's stack against the same larvae_food tag used for the inventory and
	 * for feeding.
	 */
	private static boolean isBabyFood(ItemEntity itemEntity) {
		ItemStack itemstack = itemEntity.m_32055_();
		Item item = itemstack.m_41720_();
		if (ItemTags.m_13193_().m_7689_(new ResourceLocation("caitiecritters:larvae_food")).m_8110_(item)) {
			return true;
		}
		return false;
	}

	/**
	 * Shared filter for entity queries, so the food goal only ever finds dropped items in the tag.
	 */
	public static Predicate<ItemEntity> WANTED_ITEMS = (babyfood) -> {
		return isBabyFood(babyfood);
	};

	/**
	 * Claims the MOVE and LOOK flags, so goals needing either flag cannot run alongside it.
	 */
	class TakeBabyFood extends Goal {
		protected AntianLarvaeEntity larvae;
		protected Level level;
		public Predicate predicate;
		protected List<ItemEntity> potentialFood;

		TakeBabyFood(AntianLarvaeEntity larvae) {
			this.larvae = larvae;
			this.level = larvae.f_19853_;
			this.predicate = WANTED_ITEMS;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		public boolean m_8036_() {
			// Searches the bounding box grown by 8 horizontally and 4 vertically, and only the
			// first item found decides whether the goal starts. It starts only if that stack fits
			// in the inventory.
			List<ItemEntity> potentialFood = larvae.f_19853_.m_6443_(ItemEntity.class, larvae.m_142469_().m_82377_(8, 4, 8), WANTED_ITEMS);
			if (potentialFood.isEmpty()) {
				return false;
			} else {
				ItemEntity itemEntity = potentialFood.get(0);
				ItemStack itemstack = potentialFood.get(0).m_32055_();
				return (predicate.test(itemEntity) && larvae.inventory.m_19183_(itemstack));
			}
		}

		public void m_8056_() {
			// No target is stored. Both start and each tick re-query and steer toward whichever
			// item is first in the list, at speed modifier 1.2.
			List<ItemEntity> potentialFood = larvae.f_19853_.m_6443_(ItemEntity.class, larvae.m_142469_().m_82377_(8, 4, 8), WANTED_ITEMS);
			if (!potentialFood.isEmpty()) {
				ItemEntity itemEntity = potentialFood.get(0);
				larvae.m_21563_().m_148051_(itemEntity);
				larvae.m_21573_().m_5624_(itemEntity, 1.2);
			}
		}

		public void m_8037_() {
			List<ItemEntity> potentialFood = larvae.f_19853_.m_6443_(ItemEntity.class, larvae.m_142469_().m_82377_(8, 4, 8), WANTED_ITEMS);
			if (!potentialFood.isEmpty()) {
				ItemEntity itemEntity = potentialFood.get(0);
				larvae.m_21563_().m_148051_(itemEntity);
				larvae.m_21573_().m_5624_(itemEntity, 1.2);
			}
		}

		// Picks up a food item within reach once the goal ends
		public void m_8041_() {
			// The pickup box grows by only 1 horizontally and 0 vertically, so only an item
			// touching the larva's footprint is collected.
			List<ItemEntity> potentialFood = larvae.f_19853_.m_6443_(ItemEntity.class, larvae.m_142469_().m_82377_(1, 0, 1), WANTED_ITEMS);
			if (!potentialFood.isEmpty()) {
				ItemEntity itemEntity = potentialFood.get(0);
				larvae.m_7581_(itemEntity);
			}
		}
	}

	public class LarvaeFollowAntians extends Goal {
		protected AntianLarvaeEntity larvae;
		protected AntianEntity parent;
		protected Level level;
		/**
		 * Static, so it is shared by every instance of this goal and overwritten by each
		 * constructor call.
		 */
		protected static double speedModifier;
		private final static TargetingConditions PARENT_TARGETING = TargetingConditions.m_148353_().m_26883_(8.0f);
		private int timeToRecalcPath;

		LarvaeFollowAntians(AntianLarvaeEntity larvae, double speedModifier) {
			this.larvae = larvae;
			this.level = larvae.f_19853_;
			this.speedModifier = speedModifier;
		}

		@Override
		public boolean m_8036_() {
			// Only runs when m_21824_() is false, then passes a 5% roll per check. It takes the
			// first AntianEntity inside the range-8 targeting and the box grown by 8.
			if (!larvae.m_21824_()) {
				if (Math.random() < 0.05) {
					List<AntianEntity> possibleParents = larvae.f_19853_.m_45971_(AntianEntity.class, PARENT_TARGETING, larvae, larvae.m_142469_().m_82400_(8.0));
					if (!possibleParents.isEmpty()) {
						parent = possibleParents.get(0);
						return parent.m_6084_() && parent != null;
					}
					return false;
				} else {
					return false;
				}
			} else {
				return false;
			}
		}

		@Override
		public boolean m_8045_() {
			double distanceSqr = larvae.m_20280_(parent);
			// Keeps following while the squared distance stays between 9 and 256, that is 3 to 16
			// blocks. At 2 blocks, 4 < 9 stops the goal, and at 17 blocks, 289 > 256 stops it too.
			return !(distanceSqr < 9.0D) && !(distanceSqr > 16 * 16);
		}

		@Override
		public void m_8056_() {
			// Zeroing the counter makes the first tick path immediately, since the pre-decrement
			// gives -1.
			timeToRecalcPath = 0;
		}

		@Override
		public void m_8041_() {
			parent = null;
		}

		@Override
		public void m_8037_() {
			if (--this.timeToRecalcPath <= 0) {
				this.timeToRecalcPath = 10;
				// Repaths every 10 ticks rather than every tick.
				larvae.m_21573_().m_5624_(parent, speedModifier);
			}
		}
	}

	public class LarvaeFollowTamedAntians extends Goal {
		protected AntianLarvaeEntity larvae;
		protected AntianEntity parent;
		protected Level level;
		protected static double speedModifier;
		private final static TargetingConditions PARENT_TARGETING = TargetingConditions.m_148353_().m_26883_(8.0f);
		/**
		 * Matches an antian whose m_21824_() is true and whose m_142504_() equals the larva's.
		 * Objects.equals also counts two null values as a match.
		 */
		protected Predicate<AntianEntity> TAMED_ANTIANS = (tamedAntian) -> {
			return tamedAntian.m_21824_() && Objects.equals(this.larvae.m_142504_(), tamedAntian.m_142504_());
		};
		private int timeToRecalcPath;
		protected Predicate predicate;

		LarvaeFollowTamedAntians(AntianLarvaeEntity larvae, double speedModifier) {
			this.larvae = larvae;
			this.level = larvae.f_19853_;
			this.speedModifier = speedModifier;
			this.predicate = TAMED_ANTIANS;
		}

		@Override
		public boolean m_8036_() {
			if (larvae.m_21824_()) {
				if (Math.random() < 0.05) {
					List<AntianEntity> possibleParents = level.m_45971_(AntianEntity.class, PARENT_TARGETING, larvae, larvae.m_142469_().m_82400_(8.0));
					if (!possibleParents.isEmpty()) {
						parent = possibleParents.get(0);
						// Only the first candidate is tested, so if it fails the predicate the
						// goal does not start this time, even when another nearby antian would
						// match.
						return parent.m_6084_() && parent != null && predicate.test(parent);
					}
					return false;
				} else {
					return false;
				}
			} else {
				return false;
			}
		}

		@Override
		public boolean m_8045_() {
			double distanceSqr = larvae.m_20280_(parent);
			return !(distanceSqr < 9.0D) && !(distanceSqr > 16 * 16);
		}

		@Override
		public void m_8056_() {
			timeToRecalcPath = 0;
		}

		@Override
		public void m_8041_() {
			parent = null;
		}

		@Override
		public void m_8037_() {
			if (--this.timeToRecalcPath <= 0) {
				this.timeToRecalcPath = 10;
				larvae.m_21573_().m_5624_(parent, speedModifier);
			}
		}
	}

	protected void eat() {
		{
			// Takes one item from the first slot holding tagged food. The break limits each call
			// to a single item even when several slots qualify.
			if (larvaeHasLarvaeFoodInInventory(this)) {
				for (int i = 0; i < this.getInventory().m_6643_(); i++) {
					ItemStack itemstack = this.getInventory().m_8020_(i);
					Item item = itemstack.m_41720_();
					{
						if (itemstack.m_41619_()) {
						} else {
							if ((ItemTags.m_13193_().m_7689_(new ResourceLocation("caitiecritters:larvae_food")).m_8110_(item))) {
								itemstack = this.getInventory().m_7407_(i, 1);
								if (this.m_21223_() < this.m_21233_()) {
									this.m_5634_(4);
								}
								// Spawns 5 item particles of the eaten item.
								m_21060_(itemstack, 5);
								// The volume is 0.5 or 1.0, since nextInt(2) yields 0 or 1. The
								// pitch is 1.5 plus a difference of two floats scaled by 0.2, so
								// it falls between 1.3 and 1.7.
								this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.eat")), 0.5F + 0.5F * this.f_19796_.nextInt(2), (this.f_19796_.nextFloat() - this.f_19796_.nextFloat()) * 0.2F + 1.5F);
								break;
							}
						}
					}
				}
			}
		}
	}

	protected void m_21060_(ItemStack itemstack, int count) {
		for (int i = 0; i < count; ++i) {
			// The velocity has a small random x component and an upward y between 0.1 and 0.2. It
			// is turned by the pitch and then the yaw, converted from degrees to radians.
			Vec3 velocity = new Vec3((this.f_19796_.nextFloat() - 0.5D) * 0.1D, Math.random() * 0.1D + 0.1D, 0.0D);
			velocity = velocity.m_82496_(-this.m_146909_() * (float) (Math.PI / 180.0));
			velocity = velocity.m_82524_(-this.m_146908_() * (float) (Math.PI / 180.0));
			double offsetY = -this.f_19796_.nextFloat() * 0.6D - 0.3D;
			// The offset sits 0.6 along z and 0.3 to 0.9 below the reference height before
			// rotation. It is then shifted to the entity's coordinates, and 0.05 is added to the
			// vertical speed when spawning.
			Vec3 position = new Vec3((this.f_19796_.nextFloat() - 0.5D) * 0.3D, offsetY, 0.6D);
			position = position.m_82496_(-this.m_146909_() * (float) (Math.PI / 180.0));
			position = position.m_82524_(-this.m_146908_() * (float) (Math.PI / 180.0));
			position = position.m_82520_(this.m_20185_(), this.m_20188_(), this.m_20189_());
			this.f_19853_.m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, itemstack), position.f_82479_, position.f_82480_, position.f_82481_, velocity.f_82479_, velocity.f_82480_ + 0.05D, velocity.f_82481_);
		}
	}

	public boolean m_7243_(ItemStack itemstack) {
		Item item = itemstack.m_41720_();
		{
			// Accepts a stack only if it both fits the inventory and is tagged larvae_food.
			if (this.inventory.m_19183_(itemstack) && (ItemTags.m_13193_().m_7689_(new ResourceLocation("caitiecritters:larvae_food")).m_8110_(item))) {
				return true;
			}
		}
		return false;
	}

	protected void m_7581_(ItemEntity itemEntity) {
		ItemStack itemstack = itemEntity.m_32055_();
		if (this.m_7243_(itemstack)) {
			SimpleContainer container = this.getInventory();
			// Room is rechecked here because this method can also be reached outside the goal.
			boolean canAdd = container.m_19183_(itemstack);
			if (!canAdd) {
				return;
			}
			this.m_21053_(itemEntity);
			this.m_7938_(itemEntity, itemstack.m_41613_());
			// Whatever did not fit stays on the ground. For example, 20 offered with room for 16
			// sets the dropped stack to 4, and the entity is discarded only when nothing is left
			// over.
			ItemStack remainder = container.m_19173_(itemstack);
			if (remainder.m_41619_()) {
				itemEntity.m_146870_();
			} else {
				itemstack.m_41764_(remainder.m_41613_());
			}
		}
	}

	public boolean isBreedingItem(ItemStack itemStack) {
		Item item = itemStack.m_41720_();
		// Uses the same larvae_food tag, so breeding items and larva food are the same set.
		if (ItemTags.m_13193_().m_7689_(new ResourceLocation("caitiecritters:larvae_food")).m_8110_(item)) {
			return true;
		}
		return false;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's base attribute builder and sets four values: 0.3, 10, 0 and 0.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		return builder;
	}
}
