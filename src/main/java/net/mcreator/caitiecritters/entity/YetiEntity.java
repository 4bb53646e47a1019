/*
 * Defines a yeti mob built on TamableAnimal that fights in melee, plays a short attack animation
 * with a sound, throws block particles while moving and can produce a FuriEntity. An attack in
 * m_7327_ broadcasts event byte 4; m_7822_ turns that byte into a five-step attackAnimationTick
 * countdown plus the yeti_attack sound, and m_8107_ counts it back down. Goals registered in
 * m_8099_ are each gated by a procedure evaluated against this entity. m_6075_ checks world
 * conditions and calls startConverting, which sets the converting flag and occasionally calls
 * convertToFuri. Every spawn, including offspring from m_142606_, runs m_6518_, which applies
 * YetiOnSpawnProcedure and clears converting.
 */
package net.mcreator.caitiecritters.entity;

import javax.annotation.Nullable;

import net.mcreator.caitiecritters.init.CaitiecrittersModEntities;
import net.mcreator.caitiecritters.procedures.IfIsTamedReturnFalseProcedure;
import net.mcreator.caitiecritters.procedures.IfIsTamedReturnTrueProcedure;
import net.mcreator.caitiecritters.procedures.IsAttackingProcedure;
import net.mcreator.caitiecritters.procedures.YetiOnSpawnProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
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
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fmllegacy.network.FMLPlayMessages;
import net.minecraftforge.fmllegacy.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class YetiEntity extends TamableAnimal {
	/**
	 * Animation countdown: set to 5 by event 4 in m_7822_, lowered by one per m_8107_ call until
	 * 0, and read through getAttackAnimationTick.
	 */
	public int attackAnimationTick;
	/**
	 * Set by startConverting; cleared when a conversion fires and by m_6518_, so a fresh spawn
	 * always starts at false.
	 */
	public boolean converting;

	public static void init() {
	}

	/**
	 * The packet's contents are not read; the constructor only delegates with the registered YETI
	 * type.
	 */
	public YetiEntity(FMLPlayMessages.SpawnEntity packet, Level world) {
		this(CaitiecrittersModEntities.YETI, world);
	}

	public YetiEntity(EntityType<YetiEntity> type, Level world) {
		super(type, world);
		// f_21364_ and the m_21557_ flag are fixed per instance here rather than taken from
		// attributes.
		f_21364_ = 15;
		this.m_21557_(false);
	}

	@Override
	public Packet<?> m_5654_() {
		// Builds the spawn packet through Forge's NetworkHooks instead of the default packet.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Stops at 0, so the animation value never goes negative.
		if (attackAnimationTick > 0)
			--attackAnimationTick;
		Vec3 movement = this.m_20184_();
		// Particles appear only when m_165925_ of the movement vector is above the threshold, and
		// then on about one call in five (nextInt(5) == 0).
		if (movement.m_165925_() > 2.5000003E-7F && this.f_19796_.nextInt(5) == 0) {
			int i = Mth.m_14107_(this.m_20185_());
			// Samples the block 0.2 below the entity's position, and skips it when m_60795_ is
			// true.
			int j = Mth.m_14107_(this.m_20186_() - 0.2F);
			int k = Mth.m_14107_(this.m_20189_());
			BlockState blockstate = this.f_19853_.m_8055_(new BlockPos(i, j, k));
			if (!blockstate.m_60795_()) {
				// Particles start within half the entity width of its centre on both horizontal
				// axes, 0.1 above its base, with random horizontal speed between -2 and 2 and a
				// fixed 0.5 upward.
				this.f_19853_.m_7106_(new BlockParticleOption(ParticleTypes.f_123794_, blockstate), this.m_20185_() + (this.f_19796_.nextFloat() - 0.5D) * this.m_20205_(),
						this.m_20186_() + 0.1D, this.m_20189_() + (this.f_19796_.nextFloat() - 0.5D) * this.m_20205_(), 4.0D * (this.f_19796_.nextFloat() - 0.5D), 0.5D,
						(this.f_19796_.nextFloat() - 0.5D) * 4.0D);
			}
		}
	}

	public int getAttackAnimationTick() {
		return this.attackAnimationTick;
	}

	public boolean m_7327_(Entity entityIn) {
		// Event 4 reaches m_7822_, which starts the animation and plays the attack sound.
		this.f_19853_.m_7605_(this, (byte) 4);
		float attackDamage = this.getAttackDamage();
		// For an attribute of 14 the damage is 7 + nextInt(14), so 7 to 20. The (int) > 0 check
		// avoids asking nextInt for a bound of zero; below 1 the raw value is used.
		float damage = (int) attackDamage > 0 ? attackDamage / 2.0F + this.f_19796_.nextInt((int) attackDamage) : attackDamage;
		boolean hurt = entityIn.m_6469_(DamageSource.m_19370_(this), damage);
		if (hurt) {
			// Only a hit that lands adds 0.4 to the vertical component of the target's m_20184_
			// vector and calls m_19970_.
			entityIn.m_20256_(entityIn.m_20184_().m_82520_(0.0D, 0.4F, 0.0D));
			this.m_19970_(this, entityIn);
		}

		return hurt;
	}

	@Override
	public void m_7822_(byte id) {
		if (id == 4) {
			// Five matches the countdown that m_8107_ runs down.
			this.attackAnimationTick = 5;
			this.f_19853_.m_7785_(this.m_20185_(), this.m_20188_(), this.m_20189_(),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("caitiecritters:yeti_attack")), this.m_5720_(), 1, 1, false);

		} else {
			// Any other event id keeps the behaviour of the superclass.
			super.m_7822_(id);
		}
	}

	private float getAttackDamage() {
		// Reads the same attribute that createAttributes sets to 14.
		return (float) this.m_21133_(Attributes.f_22281_);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Melee at priority 0 on f_21345_; target goals below go on f_21346_ with priorities 1 to
		// 4.
		this.f_21345_.m_25352_(0, new MeleeAttackGoal(this, 1.2, true));
		this.f_21345_.m_25352_(1, new OwnerHurtByTargetGoal(this));
		// Monsters are targeted only while IfIsTamedReturnTrueProcedure passes for this entity.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Monster.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = YetiEntity.this;
				return super.m_8036_() && IfIsTamedReturnTrueProcedure.execute(entity);
			}
		});
		// Player and ServerPlayer targeting both depend on IfIsTamedReturnFalseProcedure.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, false, true) {
			@Override
			public boolean m_8036_() {
				Entity entity = YetiEntity.this;
				return super.m_8036_() && IfIsTamedReturnFalseProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, ServerPlayer.class, false, true) {
			@Override
			public boolean m_8036_() {
				Entity entity = YetiEntity.this;
				return super.m_8036_() && IfIsTamedReturnFalseProcedure.execute(entity);
			}
		});
		// Every looking and wandering goal from here down runs only when IsAttackingProcedure
		// passes as well as the goal's own condition.
		this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 6f) {
			@Override
			public boolean m_8036_() {
				Entity entity = YetiEntity.this;
				return super.m_8036_() && IsAttackingProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, ServerPlayer.class, 6f) {
			@Override
			public boolean m_8036_() {
				Entity entity = YetiEntity.this;
				return super.m_8036_() && IsAttackingProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, PathfinderMob.class, 6f) {
			@Override
			public boolean m_8036_() {
				Entity entity = YetiEntity.this;
				return super.m_8036_() && IsAttackingProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 0.8) {
			@Override
			public boolean m_8036_() {
				Entity entity = YetiEntity.this;
				return super.m_8036_() && IsAttackingProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(9, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				Entity entity = YetiEntity.this;
				return super.m_8036_() && IsAttackingProcedure.execute(entity);
			}
		});
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public Vec3 m_7939_() {
		// The offset scales with the entity's size: 0.875 of m_20192_ upward and 0.4 of m_20205_
		// along the third axis.
		return new Vec3(0, 0.875f * this.m_20192_(), this.m_20205_() * 0.4f);
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Always false, whatever the distance to the nearest player.
		return false;
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("caitiecritters:yeti_ambient"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// Steps reuse the vanilla polar bear step sound at volume 1 and pitch 1.
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.polar_bear.step")), 1, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("caitiecritters:yeti_hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("caitiecritters:yeti_death"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Damage from DamageSource.f_19315_ is rejected outright, and super is not called for it.
		if (source == DamageSource.f_19315_)
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		Entity entity = this;
		// The procedure runs after the superclass has finished its own setup; the superclass
		// result is returned unchanged.
		YetiOnSpawnProcedure.execute(world, entity);
		converting = false;
		return retval;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		// Default result. A non-owner on the server gets this value and super is not called.
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		Item item = itemstack.m_41720_();
		// Spawn eggs are always handed to the superclass, ahead of the side check.
		if (itemstack.m_41720_() instanceof SpawnEggItem) {
			retval = super.m_6071_(sourceentity, hand);
		} else if (this.f_19853_.m_5776_()) {
			// This branch only predicts a result and changes nothing; the owner of a tamed yeti,
			// or anyone holding a breeding item, gets the success value.
			retval = (this.m_21824_() && this.m_21830_(sourceentity) || this.isBreedingItem(itemstack)) ? InteractionResult.m_19078_(this.f_19853_.m_5776_()) : InteractionResult.PASS;
		} else {
			if (this.m_21824_() && this.m_21830_((sourceentity))) {
				// For the owner, a breeding item with m_41472_ is used only when m_21223_ is below
				// m_21233_, and the amount is taken from the item's m_41473_ data. Other breeding
				// items give a flat 4 under the same condition. Everything else falls through to
				// super.
				if (item.m_41472_() && this.isBreedingItem(itemstack) && this.m_21223_() < this.m_21233_()) {
					this.m_142075_(sourceentity, hand, itemstack);
					this.m_5634_(item.m_41473_().m_38744_());
					retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
				} else if ((this.isBreedingItem(itemstack)) && this.m_21223_() < this.m_21233_()) {
					this.m_142075_(sourceentity, hand, itemstack);
					this.m_5634_(4f);
					retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
				} else {
					retval = super.m_6071_(sourceentity, hand);
				}
			}
		}
		return retval;
	}

	protected void startConverting() {
		converting = true;
		// Each call has a 0.009 chance, roughly one in 111 calls. Failed rolls leave converting
		// true.
		if (Math.random() <= 0.009) {
			converting = false;
			convertToFuri();
		}
	}

	protected void convertToFuri() {
		FuriEntity furi = this.m_21406_(CaitiecrittersModEntities.FURI, true);
		// The owner passes to the new entity only when this yeti is tamed and its m_142480_ is a
		// Player.
		if (this.m_21824_() && this.m_142480_() instanceof Player owner) {
			furi.m_21828_(owner);
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		Level world = this.f_19853_;
		BlockPos blockpos = m_142538_();
		if (!world.m_5776_()) {
			// When m_63967_ is false, m_46461_ alone decides. Otherwise m_45524_ at offset 0 must
			// be at least 13 and m_46861_ must hold at this block position.
			if (!(world.m_6042_().m_63967_())) {
				if (world.m_46461_()) {
					startConverting();
				}
			} else {
				if (world.m_45524_(blockpos, 0) >= 13 && world.m_46861_(blockpos)) {
					startConverting();
				}
			}
		}
	}

	/**
	 * The partner is ignored. m_6518_ is called with MobSpawnType.BREEDING, so offspring also get
	 * YetiOnSpawnProcedure and a cleared converting flag.
	 */
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		YetiEntity retval = CaitiecrittersModEntities.YETI.m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_142538_()), MobSpawnType.BREEDING, null, null);
		return retval;
	}

	/**
	 * Compares the held item by identity against 11 fixed Items constants; a null stack returns
	 * false.
	 */
	public boolean isBreedingItem(ItemStack stack) {
		if (stack == null) {
			return false;
		}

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

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 50);
		builder = builder.m_22268_(Attributes.f_22284_, 16);
		// This value of 14 is the base read by getAttackDamage, which gives the 7 to 20 damage
		// range in m_7327_.
		builder = builder.m_22268_(Attributes.f_22281_, 14);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		builder = builder.m_22268_(Attributes.f_22282_, 2);
		return builder;
	}
}
