// Stand-in for Minecraft's LivingEntity: health from the type's registered attributes, healing, hurting, death,
// hands with held items, the last attacker, and the living tick (aiStep).
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Tracks health bounded by the max-health attribute from the type's registered defaults, plus
 * damage, death and held items.
 */
public abstract class LivingEntity extends Entity {
	private final AttributeSupplier attributes;
	private float health;
	private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	private boolean dead;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = DefaultAttributes.m_22297_(type);
		if (attributes == null)
			throw new IllegalStateException("No attributes registered for " + type.getRegistryName());
		this.health = m_21233_();
		hands.put(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		hands.put(InteractionHand.OFF_HAND, ItemStack.f_41583_);
	}

	@Override
	public void tick() {
		super.tick();
		if (!isRemoved())
			m_8107_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The last attacker is forgotten after 100 ticks.
		if (lastHurtByMob != null && (!lastHurtByMob.m_6084_() || f_19797_ - lastHurtByMobTimestamp > 100))
			lastHurtByMob = null;
	}

	/** The living tick: the part subclasses extend with AI, ageing and love. */
	public void m_8107_() {
	}

	public double m_21133_(Attribute attribute) {
		return attributes.getValue(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public void m_5634_(float amount) {
		if (health > 0)
			setHealth(health + amount);
	}

	public boolean m_21224_() {
		return health <= 0;
	}

	@Override
	public boolean m_6084_() {
		return !isRemoved() && health > 0;
	}

	/** hurt: takes the damage less armor's share, remembers a living attacker, dies at 0 health. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (isRemoved() || m_21224_() || amount <= 0)
			return false;
		float armor = (float) (attributes.has(Attributes.f_22284_) ? m_21133_(Attributes.f_22284_) : 0);
		// Armor cuts damage by min(20, armor)/25, so 10 armor turns 5 into 3, where Minecraft's
		// formula gives 3.5; there are also no invulnerability ticks or knockback.
		float taken = amount * (1 - Math.min(20, armor) / 25F);
		setHealth(health - taken);
		if (source.getEntity() instanceof LivingEntity attacker) {
			lastHurtByMob = attacker;
			lastHurtByMobTimestamp = f_19797_;
		}
		f_19853_.playSound(this, health > 0 ? m_7975_(source) : m_5592_());
		if (health <= 0)
			die(source);
		return true;
	}

	protected void die(DamageSource source) {
		if (!dead) {
			dead = true;
			// Death discards at once with no drops, where Minecraft plays a death animation first.
			m_146870_();
		}
	}

	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public int getLastHurtByMobTimestamp() {
		return lastHurtByMobTimestamp;
	}

	/**
	 * Null here; Minecraft's defaults are the generic hurt and death sounds.
	 */
	public SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	public SoundEvent m_5592_() {
		return null;
	}

	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		f_19853_.playSound(this, sound);
	}

	public boolean m_6162_() {
		return false;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return hands.get(hand);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		hands.put(hand, stack);
	}

	public ItemStack m_21205_() {
		return m_21120_(InteractionHand.MAIN_HAND);
	}

	/** Swings the arm: an animation only, not shown here. */
	public void m_21011_(InteractionHand hand, boolean updateSelf) {
	}

	/** Plays the pick-up animation for an item taken from the ground. */
	public void m_7938_(Entity item, int count) {
	}

	public boolean m_7327_(Entity target) {
		return false;
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.putDouble("Health", health);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.contains("Health"))
			setHealth((float) tag.getDouble("Health"));
	}
}
