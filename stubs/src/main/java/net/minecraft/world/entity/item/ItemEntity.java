// Stand-in for Minecraft's ItemEntity: a stack lying or flying in the world, with its thrower and pick-up delay.
package net.minecraft.world.entity.item;

import java.util.UUID;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private final ItemStack item;
	private UUID thrower;
	private int pickupDelay;

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		super(EntityType.ITEM, level);
		this.item = item;
		setPos(x, y, z);
	}

	/**
	 * Minecraft's item also falls, merges with other stacks and despawns with age; here only the
	 * delay counts down.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		if (pickupDelay > 0)
			pickupDelay--;
		if (item.m_41619_())
			m_146870_();
	}

	public ItemStack m_32055_() {
		return item;
	}

	public void m_32052_(UUID thrower) {
		this.thrower = thrower;
	}

	public UUID m_32057_() {
		return thrower;
	}

	public void m_32060_() {
		this.pickupDelay = 10;
	}

	public boolean hasPickUpDelay() {
		return pickupDelay > 0;
	}

	@Override
	public Packet<?> m_5654_() {
		return null;
	}
}
