// Stand-in for Minecraft's InventoryCarrier: an entity that carries an inventory.
package net.minecraft.world.entity.npc;

import net.minecraft.world.Container;

public interface InventoryCarrier {
	Container m_141944_();
}
