// Stand-in for Minecraft's GenerationStep: the stages features are generated in.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
	/** The decoration stages, in generation order. */
	public enum Decoration {
		RAW_GENERATION,
		LAKES,
		LOCAL_MODIFICATIONS,
		UNDERGROUND_STRUCTURES,
		SURFACE_STRUCTURES,
		STRONGHOLDS,
		UNDERGROUND_ORES,
		UNDERGROUND_DECORATION,
		VEGETAL_DECORATION,
		TOP_LAYER_MODIFICATION
	}
}
