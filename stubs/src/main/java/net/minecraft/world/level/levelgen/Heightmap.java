// Stand-in for Minecraft's Heightmap: the kinds of column height a level can be asked for.
package net.minecraft.world.level.levelgen;

public class Heightmap {
	/** The stand-in world answers every type alike: the first free y above the column's top non-air block. */
	public enum Types {
		WORLD_SURFACE_WG,
		WORLD_SURFACE,
		OCEAN_FLOOR_WG,
		OCEAN_FLOOR,
		MOTION_BLOCKING,
		MOTION_BLOCKING_NO_LEAVES
	}
}
