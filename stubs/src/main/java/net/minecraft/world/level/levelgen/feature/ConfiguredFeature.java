// Stand-in for Minecraft's ConfiguredFeature: a feature together with its configuration.
package net.minecraft.world.level.levelgen.feature;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>> {
	private final F feature;
	private final FC config;

	public ConfiguredFeature(F feature, FC config) {
		this.feature = feature;
		this.config = config;
	}

	/** Stand-in: the configured feature. */
	public F feature() {
		return feature;
	}

	/** Stand-in: its configuration. */
	public FC config() {
		return config;
	}

	/** Stand-in: runs the feature once at the origin (a chunk's corner in the game) with the given random. */
	public boolean place(WorldGenLevel level, Random random, BlockPos origin) {
		// No chunk generator goes in, unlike the game's context.
		return feature.m_142674_(new FeaturePlaceContext<>(level, random, origin, config));
	}
}
