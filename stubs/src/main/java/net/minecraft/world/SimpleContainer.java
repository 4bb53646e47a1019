// Stand-in for Minecraft's SimpleContainer: a fixed number of slots; stacks merge up to their maximum size.
package net.minecraft.world;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final ItemStack[] items;

	public SimpleContainer(int size) {
		this.items = new ItemStack[size];
		java.util.Arrays.fill(items, ItemStack.f_41583_);
	}

	@Override
	public int m_6643_() {
		return items.length;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return slot >= 0 && slot < items.length ? items[slot] : ItemStack.f_41583_;
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		// This keeps the full count, while Minecraft cuts it to the container's maximum stack
		// size.
		items[slot] = stack;
	}

	/** Takes up to count items out of the slot and returns them. */
	@Override
	public ItemStack m_7407_(int slot, int count) {
		ItemStack stack = m_8020_(slot);
		if (stack.m_41619_() || count <= 0)
			return ItemStack.f_41583_;
		int taken = Math.min(count, stack.m_41613_());
		Item item = stack.m_41720_();
		stack.m_41774_(taken);
		if (stack.m_41619_())
			items[slot] = ItemStack.f_41583_;
		return new ItemStack(item, taken);
	}

	@Override
	public boolean m_7983_() {
		for (ItemStack stack : items)
			if (!stack.m_41619_())
				return false;
		return true;
	}

	/** Whether at least one item of the stack fits: an empty slot or a same-item slot below its maximum. */
	public boolean m_19183_(ItemStack stack) {
		for (ItemStack slot : items)
			if (slot.m_41619_() || slot.m_41720_() == stack.m_41720_() && slot.m_41613_() < slot.getMaxStackSize())
				return true;
		return false;
	}

	/** Adds a copy of the stack, merging into same-item slots first; returns what did not fit. */
	public ItemStack m_19173_(ItemStack stack) {
		ItemStack rest = stack.copy();
		for (ItemStack slot : items) {
			if (rest.m_41619_())
				break;
			// Here and in m_19183_ stacks match by item alone, while Minecraft also requires equal
			// tags.
			if (!slot.m_41619_() && slot.m_41720_() == rest.m_41720_()) {
				int moved = Math.min(rest.m_41613_(), slot.getMaxStackSize() - slot.m_41613_());
				slot.grow(moved);
				rest.m_41774_(moved);
			}
		}
		for (int i = 0; i < items.length && !rest.m_41619_(); i++) {
			if (items[i].m_41619_()) {
				items[i] = rest;
				rest = ItemStack.f_41583_;
			}
		}
		return rest.m_41619_() ? ItemStack.f_41583_ : rest;
	}

	public ListTag m_7927_() {
		ListTag list = new ListTag();
		for (ItemStack stack : items)
			if (!stack.m_41619_())
				list.add(stack.save(new CompoundTag()));
		return list;
	}

	public void m_7797_(ListTag list) {
		java.util.Arrays.fill(items, ItemStack.f_41583_);
		for (int i = 0; i < list.size(); i++) {
			ItemStack stack = ItemStack.of(list.getCompound(i));
			if (!stack.m_41619_())
				m_19173_(stack);
		}
	}
}
