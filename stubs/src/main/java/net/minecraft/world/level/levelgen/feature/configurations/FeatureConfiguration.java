// Stand-in for Minecraft's FeatureConfiguration: the settings a feature is configured with.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
	/** The configuration of a feature that takes no settings. */
	NoneFeatureConfiguration f_67737_ = NoneFeatureConfiguration.INSTANCE;
}
