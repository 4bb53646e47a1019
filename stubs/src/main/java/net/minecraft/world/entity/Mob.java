// Stand-in for Minecraft's Mob: goal and target selectors, straight-line navigation, look control, target,
// persistence, item pickup, conversion to another type, despawning.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

/**
 * Runs target and goal selectors and navigation each living tick, then loot pickup and despawning.
 */
public abstract class Mob extends LivingEntity {
	protected int f_21364_;
	public final GoalSelector f_21345_ = new GoalSelector();
	public final GoalSelector f_21346_ = new GoalSelector();
	private final PathNavigation navigation;
	private final LookControl lookControl;
	private final Map<BlockPathTypes, Float> pathfindingMalus = new EnumMap<>(BlockPathTypes.class);
	private LivingEntity target;
	private boolean persistenceRequired;
	private boolean canPickUpLoot;
	private boolean noAi;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.navigation = new GroundPathNavigation(this, level);
		this.lookControl = new LookControl(this);
		if (level != null && !level.m_5776_())
			m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() {
		return new AttributeSupplier.Builder().add(Attributes.f_22276_).add(Attributes.f_22278_).add(Attributes.f_22279_).add(Attributes.f_22284_)
				.m_22268_(Attributes.f_22277_, 16).add(Attributes.f_22282_);
	}

	/** Registers the mob's goals; runs once, from the constructor. */
	protected void m_8099_() {
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (f_19853_.m_5776_() || noAi || isRemoved())
			return;
		f_21346_.tick();
		f_21345_.tick();
		// Minecraft's server AI step also ticks sensing and the move, look and jump controls; here
		// the look control is never ticked.
		navigation.tick();
		if (canPickUpLoot && m_6084_()) {
			for (ItemEntity item : f_19853_.m_6443_(ItemEntity.class, m_142469_().m_82377_(1, 0, 1), e -> true)) {
				if (!item.isRemoved() && !item.m_32055_().m_41619_() && !item.hasPickUpDelay() && m_7243_(item.m_32055_()))
					m_7581_(item);
			}
		}
		checkDespawn();
	}

	/** A mob that may despawn and is far from the nearest player is removed; with no player nothing despawns. */
	public void checkDespawn() {
		Player player = nearestPlayer();
		if (persistenceRequired || player == null)
			return;
		double distance = m_20280_(player);
		// Only the 128-block rule is kept; Minecraft also despawns idle mobs at random beyond 32
		// blocks, and some mobs on peaceful.
		if (distance > 128 * 128 && m_6785_(distance))
			m_146870_();
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData groupData,
			@Nullable CompoundTag tag) {
		return groupData;
	}

	public PathNavigation m_21573_() {
		return navigation;
	}

	public LookControl m_21563_() {
		return lookControl;
	}

	public int m_8132_() {
		return 40;
	}

	public LivingEntity m_5448_() {
		return target;
	}

	public void m_6710_(@Nullable LivingEntity target) {
		this.target = target;
	}

	public void m_21530_() {
		this.persistenceRequired = true;
	}

	public boolean isPersistenceRequired() {
		return persistenceRequired;
	}

	public void m_21553_(boolean canPickUpLoot) {
		this.canPickUpLoot = canPickUpLoot;
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public boolean m_21523_() {
		return false;
	}

	public boolean m_6573_(Player player) {
		return !m_21523_();
	}

	public float m_21439_(BlockPathTypes type) {
		// Other types default to 0, where Minecraft uses each type's own malus, such as -1 for
		// blocked and lava.
		return pathfindingMalus.getOrDefault(type, type == BlockPathTypes.WATER ? 8.0F : 0.0F);
	}

	public void m_21441_(BlockPathTypes type, float malus) {
		pathfindingMalus.put(type, malus);
	}

	public boolean m_7243_(net.minecraft.world.item.ItemStack stack) {
		return false;
	}

	/** Picks an item entity up; a mob without its own handling takes nothing. */
	protected void m_7581_(ItemEntity item) {
	}

	protected void m_21053_(ItemEntity item) {
	}

	public SoundEvent m_7515_() {
		return null;
	}

	public SoundSource m_5720_() {
		return SoundSource.NEUTRAL;
	}

	/** A player uses its hand on the mob. */
	public InteractionResult interact(Player player, InteractionHand hand) {
		return m_6071_(player, hand);
	}

	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/** Attacks with the attack damage attribute as a mob attack. */
	@Override
	public boolean m_7327_(Entity target) {
		// Damage only, without Minecraft's knockback, fire aspect or enchantment bonus.
		return target.m_6469_(DamageSource.m_19370_(this), (float) m_21133_(Attributes.f_22281_));
	}

	/** Replaces this mob by a new one of the type on the same spot, keeping its name, age and AI flags; this one is discarded. */
	@Nullable
	public <T extends Mob> T m_21406_(EntityType<T> type, boolean keepEquipment) {
		if (isRemoved())
			return null;
		// keepEquipment is ignored, so held items never carry over.
		T mob = type.m_20615_(f_19853_);
		mob.m_7678_(m_20185_(), m_20186_(), m_20189_(), m_146908_(), m_146909_());
		if (mob instanceof AgeableMob ageable && this.m_6162_())
			ageable.m_146762_(-24000);
		mob.m_21557_(noAi);
		if (m_8077_())
			mob.m_6593_(getCustomName());
		if (persistenceRequired)
			mob.m_21530_();
		f_19853_.m_7967_(mob);
		m_146870_();
		return mob;
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("PersistenceRequired", persistenceRequired);
		tag.m_128379_("CanPickUpLoot", canPickUpLoot);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		persistenceRequired = tag.m_128471_("PersistenceRequired");
		canPickUpLoot = tag.m_128471_("CanPickUpLoot");
	}
}
