// Stand-in for Minecraft's NoneFeatureConfiguration: the empty configuration of a feature without settings.
package net.minecraft.world.level.levelgen.feature.configurations;

public class NoneFeatureConfiguration implements FeatureConfiguration {
	/** The single instance; {@link FeatureConfiguration#f_67737_} is this one. */
	public static final NoneFeatureConfiguration INSTANCE = new NoneFeatureConfiguration();
	/** Describes the configuration a feature reads; the stand-in needs only its type, not a codec. */
	public static final Class<NoneFeatureConfiguration> f_67815_ = NoneFeatureConfiguration.class;
}
