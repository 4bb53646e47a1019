/*
 * Defines the young form that GrottEntity's breeding produces, as a separate animal type with no
 * spawn entries: init() is empty and there is no biome handler. It shares the adult's tempt items,
 * breeding-item check, damage filter, sounds and spawn packet. It differs in several ways: it has
 * no breed goal, it keeps away from CactiEntity and ServerPlayer within 6 blocks, and m_6785_
 * makes three checks instead of four. Each tick runs super and then GrottlingTickUpdateProcedure
 * with the current level.
 */
package net.mcreator.caitiecritters.entity;

import net.mcreator.caitiecritters.init.CaitiecrittersModEntities;
import net.mcreator.caitiecritters.procedures.GrottlingTickUpdateProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.fmllegacy.network.FMLPlayMessages;
import net.minecraftforge.fmllegacy.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class GrottlingEntity extends Animal {
	public GrottlingEntity(FMLPlayMessages.SpawnEntity packet, Level world) {
		this(CaitiecrittersModEntities.GROTTLING, world);
	}

	public GrottlingEntity(EntityType<GrottlingEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// No goal in this list pairs two of these; the tempt goals at 2 to 5 still draw it toward
		// the same four items as the adult.
		this.f_21345_.m_25352_(1, new PanicGoal(this, 1.2));
		this.f_21345_.m_25352_(2, new TemptGoal(this, 1, Ingredient.m_43929_(Items.f_42616_), false));
		this.f_21345_.m_25352_(3, new TemptGoal(this, 1, Ingredient.m_43929_(Items.f_151049_), false));
		this.f_21345_.m_25352_(4, new TemptGoal(this, 1, Ingredient.m_43929_(Items.f_151050_), false));
		this.f_21345_.m_25352_(5, new TemptGoal(this, 1, Ingredient.m_43929_(Items.f_151051_), false));
		// The radius here is 6 blocks instead of the adult's 8, with the same speeds of 1 when
		// farther away and 1.2 when close.
		this.f_21345_.m_25352_(6, new AvoidEntityGoal<>(this, CactiEntity.class, 6, 1, 1.2));
		this.f_21345_.m_25352_(7, new AvoidEntityGoal<>(this, ServerPlayer.class, 6, 1, 1.2));
		this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 0.6));
		this.f_21345_.m_25352_(9, new RandomLookAroundGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Follows the adult's rule, where any check that holds returns false, but with three
		// checks: m_27593_ is not among them. The distance argument is unused.
		if (this.m_8077_())
			return false;
		if (this.m_20159_())
			return false;
		if (this.m_21523_())
			return false;
		return true;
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
		// The same identity filter as the adult: the two listed sources return false before super
		// sees them.
		if (source == DamageSource.f_19315_)
			return false;
		if (source == DamageSource.f_19312_)
			return false;
		return super.m_6469_(source, amount);
	}

	/**
	 * super's tick runs first, then the per-tick procedure gets this level and entity.
	 */
	@Override
	public void m_6075_() {
		// The procedure sees the entity after this tick's built-in update, and no side check is
		// made before calling it.
		super.m_6075_();
		Entity entity = this;
		Level world = this.f_19853_;
		GrottlingTickUpdateProcedure.execute(world, entity);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// The offspring is another GrottlingEntity, set up with BREEDING exactly as the adult's
		// offspring is; ageable is not read.
		GrottlingEntity retval = CaitiecrittersModEntities.GROTTLING.m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_142538_()), MobSpawnType.BREEDING, null,
				null);
		return retval;
	}

	public boolean isBreedingItem(ItemStack stack) {
		// Same as GrottEntity.isBreedingItem: null returns false, otherwise the item is checked by
		// identity against four items.
		if (stack == null)
			return false;
		if (Items.f_151050_ == stack.m_41720_())
			return true;
		if (Items.f_151051_ == stack.m_41720_())
			return true;
		if (Items.f_151049_ == stack.m_41720_())
			return true;
		if (Items.f_42616_ == stack.m_41720_())
			return true;
		return false;
	}

	/**
	 * Unlike GrottEntity.init(), this registers no placement predicate, so no spawning rule
	 * procedure applies to this type.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The same chain as the adult, with lower second and fourth values (10 and 1 instead of 16
		// and 2); the other three match.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 16);
		builder = builder.m_22268_(Attributes.f_22281_, 1);
		builder = builder.m_22268_(Attributes.f_22278_, 0.1);
		return builder;
	}
}
