// Stand-in for Minecraft's ItemStack: an item and a count; empty when the count is 0 or the item is air.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(Items.AIR, 0);
	private final Item item;
	private int count;

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? Items.AIR : item.m_5456_();
		this.count = count;
	}

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public Item m_41720_() {
		return m_41619_() ? Items.AIR : item;
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int count) {
		if (this != f_41583_)
			this.count = count;
	}

	public void m_41774_(int amount) {
		m_41764_(count - amount);
	}

	public void grow(int amount) {
		m_41764_(count + amount);
	}

	public boolean m_41619_() {
		return this == f_41583_ || item == Items.AIR || count <= 0;
	}

	/**
	 * Always 64 here; Minecraft uses the item's own maximum, 16 for honey bottles.
	 */
	public int getMaxStackSize() {
		return 64;
	}

	public ItemStack copy() {
		return m_41619_() ? f_41583_ : new ItemStack(item, count);
	}

	public CompoundTag save(CompoundTag tag) {
		tag.putString("id", String.valueOf(item.getRegistryName()));
		// Minecraft saves the count as a byte.
		tag.putInt("Count", count);
		return tag;
	}

	public static ItemStack of(CompoundTag tag) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.getString("id")));
		return item == null ? f_41583_ : new ItemStack(item, tag.getInt("Count"));
	}

	@Override
	public String toString() {
		return m_41613_() + " " + m_41720_();
	}
}
