// Stand-in for Minecraft's Entity: position, rotation, box, movement, level, random, ticks, id, removal, names,
// synced and persistent data, saving and Forge capabilities.
package net.minecraft.world.entity;

import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

import standin.EventBus;

/**
 * Holds position, motion, rotation, names and saved data, with capabilities gathered by an attach
 * event posted in the constructor.
 */
public abstract class Entity {
	private final EntityType<?> type;
	public Level f_19853_;
	public final Random f_19796_ = new Random();
	public int f_19797_;
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean removed;
	private Component customName;
	private boolean inPowderSnow;
	private CompoundTag persistentData;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.f_19853_ = level;
		this.m_8097_();
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		EventBus.FORGE.post(event);
		this.capabilities = event.getCapabilities();
	}

	/** Defines the entity's synced values; subclasses add theirs after super. */
	protected void m_8097_() {
	}

	public EntityType<?> getType() {
		return type;
	}

	/** One game tick, as the world runs it. */
	public void tick() {
		m_6075_();
	}

	/** The base tick: counts ticks and moves by the current motion, which slows down quickly and comes to rest (no gravity here). */
	public void m_6075_() {
		// This base tick also moves the entity by its motion, scaled by 0.8 each tick and zeroed
		// under 1.0E-6 squared length, without gravity or collision; Minecraft's base tick does
		// not move entities.
		f_19797_++;
		if (deltaMovement.lengthSqr() > 0) {
			setPos(x + deltaMovement.f_82479_, y + deltaMovement.f_82480_, z + deltaMovement.f_82481_);
			deltaMovement = deltaMovement.lengthSqr() < 1.0E-6 ? Vec3.ZERO : deltaMovement.m_82490_(0.8);
		}
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public BlockPos m_142538_() {
		return BlockPos.containing(x, y, z);
	}

	public float m_20205_() {
		return type.getWidth();
	}

	public float getBbHeight() {
		return type.getHeight();
	}

	public float m_20192_() {
		return getBbHeight() * 0.85F;
	}

	public double m_20188_() {
		return y + m_20192_();
	}

	public AABB m_142469_() {
		double w = m_20205_() / 2.0;
		return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w);
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public double m_20280_(Entity other) {
		return m_20275_(other.x, other.y, other.z);
	}

	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public UUID m_142081_() {
		return uuid;
	}

	/** discard: marks the entity removed; the world drops it. */
	public void m_146870_() {
		removed = true;
	}

	public boolean isRemoved() {
		return removed;
	}

	public boolean m_6084_() {
		return !removed;
	}

	public boolean m_5833_() {
		return false;
	}

	/**
	 * Always false here, where Minecraft gives true while the entity is riding.
	 */
	public boolean m_20159_() {
		return false;
	}

	public boolean m_20069_() {
		// Reads only the block at the entity's position, unlike Minecraft's per-tick fluid check
		// around its box.
		return f_19853_ != null && f_19853_.m_8055_(m_142538_()).m_60767_() == Material.WATER;
	}

	public void m_146924_(boolean inPowderSnow) {
		this.inPowderSnow = inPowderSnow;
	}

	public boolean isInPowderSnow() {
		return inPowderSnow;
	}

	public boolean m_8077_() {
		return customName != null;
	}

	public void m_6593_(Component name) {
		this.customName = name;
	}

	public Component getCustomName() {
		return customName;
	}

	public Component m_5446_() {
		// Falls back to the registry name, not Minecraft's translated type name.
		return customName != null ? customName : new TextComponent(String.valueOf(type.getRegistryName()));
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public void m_7822_(byte id) {
	}

	public Vec3 m_7939_() {
		return new Vec3(0, m_20192_(), m_20205_() * 0.4F);
	}

	public void m_7355_(BlockPos pos, BlockState state) {
	}

	public void m_19970_(net.minecraft.world.entity.LivingEntity attacker, Entity target) {
	}

	public SlotAccess m_141942_(int slot) {
		return SlotAccess.NULL;
	}

	public abstract Packet<?> m_5654_();

	public boolean m_6469_(net.minecraft.world.damagesource.DamageSource source, float amount) {
		return false;
	}

	/** Writes the entity into a tag: id, position, then the subclass's own data. */
	public CompoundTag save(CompoundTag tag) {
		// UUID goes in as a string and position as X, Y, Z doubles, without rotation or motion,
		// unlike Minecraft's UUID int array and Pos list.
		tag.putString("id", String.valueOf(type.getRegistryName()));
		tag.putString("UUID", uuid.toString());
		tag.putDouble("X", x);
		tag.putDouble("Y", y);
		tag.putDouble("Z", z);
		if (customName != null)
			tag.putString("CustomName", customName.getString());
		if (persistentData != null)
			tag.m_128365_("ForgeData", persistentData);
		m_7380_(tag);
		return tag;
	}

	public void load(CompoundTag tag) {
		if (tag.contains("UUID"))
			uuid = UUID.fromString(tag.getString("UUID"));
		setPos(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"));
		if (tag.contains("CustomName"))
			customName = new TextComponent(tag.getString("CustomName"));
		if (tag.contains("ForgeData"))
			persistentData = tag.getCompound("ForgeData");
		m_7378_(tag);
	}

	/** Adds the subclass's own data to a save. */
	public void m_7380_(CompoundTag tag) {
	}

	/** Reads the subclass's own data back. */
	public void m_7378_(CompoundTag tag) {
	}

	protected Player nearestPlayer() {
		Player nearest = null;
		for (Player player : f_19853_.players())
			if (nearest == null || m_20280_(player) < m_20280_(nearest))
				nearest = player;
		return nearest;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + m_5446_().getString() + String.format(" @ %.1f, %.1f, %.1f", x, y, z) + (removed ? ", removed" : "") + "]";
	}
}
