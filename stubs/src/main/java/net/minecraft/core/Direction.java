// Stand-in for Minecraft's Direction: the six faces (capability lookups take one, or null).
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
