// Stand-in for Minecraft's TamableAnimal: tamed flag, owner and sitting on order.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
	private boolean tame;
	private UUID ownerUUID;
	private boolean orderedToSit;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public boolean m_21824_() {
		return tame;
	}

	public void setTame(boolean tame) {
		this.tame = tame;
	}

	public void m_21828_(Player player) {
		setTame(true);
		this.ownerUUID = player.m_142081_();
	}

	@Nullable
	public UUID m_142504_() {
		return ownerUUID;
	}

	/** The owner, when it is in this world. */
	@Nullable
	public LivingEntity m_142480_() {
		// Searches every living entity in the level for the owner's UUID, unlike Minecraft, which
		// looks the owner up among players only.
		if (ownerUUID == null)
			return null;
		for (Entity entity : f_19853_.entities())
			if (entity instanceof LivingEntity living && ownerUUID.equals(entity.m_142081_()))
				return living;
		return null;
	}

	public boolean m_21830_(LivingEntity entity) {
		return entity == m_142480_();
	}

	public boolean m_21827_() {
		return orderedToSit;
	}

	public void m_21839_(boolean orderedToSit) {
		this.orderedToSit = orderedToSit;
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		if (ownerUUID != null)
			tag.putString("Owner", ownerUUID.toString());
		tag.m_128379_("Sitting", orderedToSit);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.contains("Owner")) {
			ownerUUID = UUID.fromString(tag.getString("Owner"));
			tame = true;
		}
		orderedToSit = tag.m_128471_("Sitting");
	}
}
