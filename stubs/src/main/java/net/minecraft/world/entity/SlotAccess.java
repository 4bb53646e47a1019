// Stand-in for Minecraft's SlotAccess: one slot to read or write.
package net.minecraft.world.entity;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * A single slot view; container slots always accept writes.
 */
public interface SlotAccess {
	SlotAccess NULL = new SlotAccess() {
		@Override
		public ItemStack get() {
			return ItemStack.f_41583_;
		}

		@Override
		public boolean set(ItemStack stack) {
			return false;
		}
	};

	ItemStack get();

	boolean set(ItemStack stack);

	static SlotAccess m_147292_(Container container, int slot) {
		return new SlotAccess() {
			@Override
			public ItemStack get() {
				return container.m_8020_(slot);
			}

			@Override
			public boolean set(ItemStack stack) {
				container.setItem(slot, stack);
				return true;
			}
		};
	}
}
