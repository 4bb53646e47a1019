// Stand-in for Minecraft's Feature: a piece of world generation, registered in Forge's feature registry.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Feature<FC extends FeatureConfiguration> extends ForgeRegistryEntry<Feature<?>> {
	/** The argument names the configuration type the feature reads (the game passes a codec here). */
	public Feature(Class<FC> configType) {
	}

	/** Binds this feature to a configuration. */
	public ConfiguredFeature<FC, Feature<FC>> m_65815_(FC config) {
		return new ConfiguredFeature<>(this, config);
	}

	/** Places the feature; true when something was placed. */
	public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
