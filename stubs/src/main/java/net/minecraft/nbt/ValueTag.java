// Stand-in for Minecraft's primitive NBT tags (ByteTag, IntTag, DoubleTag, StringTag) as one value holder.
package net.minecraft.nbt;

public record ValueTag(byte getId, Object value) implements Tag {
}
