// Stand-in for Minecraft's ListTag: an ordered list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
	@Override
	public byte getId() {
		return 9;
	}

	public CompoundTag getCompound(int i) {
		return get(i) instanceof CompoundTag c ? c : new CompoundTag();
	}
}
