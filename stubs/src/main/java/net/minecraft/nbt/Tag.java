// Stand-in for Minecraft's NBT Tag: a value with its type id (1 byte/boolean, 3 int, 6 double, 8 string, 9 list, 10 compound).
package net.minecraft.nbt;

public interface Tag {
	byte getId();
}
