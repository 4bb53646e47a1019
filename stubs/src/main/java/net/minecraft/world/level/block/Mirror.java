// Stand-in for Minecraft's Mirror: how a structure is mirrored when placed.
package net.minecraft.world.level.block;

public enum Mirror {
	NONE,
	/** Flips z. */
	LEFT_RIGHT,
	/** Flips x. */
	FRONT_BACK
}
