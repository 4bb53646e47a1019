// Stand-in for Minecraft's DifficultyInstance: the local difficulty at a spot.
package net.minecraft.world;

public class DifficultyInstance {
	/**
	 * This keeps nothing, unlike Minecraft's class.
	 */
	public DifficultyInstance(float effectiveDifficulty) {
	}
}
