/*
 * Registers the antian nest world feature and adds its configured form to biome generation.
 * REGISTRY pairs each feature with its generation stage, biome filter and configured feature.
 * registerFeature on the mod bus registers the features and records their configured forms.
 * BiomeFeatureLoader adds the configured feature to each matching biome as that biome loads.
 */
package net.mcreator.caitiecritters.init;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.mcreator.caitiecritters.world.features.AntianNestFeature;
import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CaitiecrittersModFeatures {

	/**
	 * This map is filled once in the static block below and only read afterwards. HashMap
	 * iteration has no fixed order.
	 */
	private static final Map<Feature<?>, FeatureRegistration> REGISTRY = new HashMap<>();
	static {
		REGISTRY.put(AntianNestFeature.FEATURE, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, AntianNestFeature.GENERATE_BIOMES, AntianNestFeature.CONFIGURED_FEATURE));
	}

	@SubscribeEvent
	public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
		event.getRegistry().registerAll(REGISTRY.keySet().toArray(new Feature<?>[0]));
		// The configured feature is recorded under its feature's registry name, so each feature
		// needs that name by the time this runs.
		REGISTRY.forEach((feature, registration) -> Registry.m_122965_(BuiltinRegistries.f_123861_, feature.getRegistryName(), registration.configuredFeature));
	}

	/**
	 * With no bus argument this class subscribes to the Forge event bus, where BiomeLoadingEvent
	 * is posted, unlike the outer class on the mod bus.
	 */
	@Mod.EventBusSubscriber
	private static class BiomeFeatureLoader {
		@SubscribeEvent
		public static void addFeatureToBiomes(BiomeLoadingEvent event) {
			for (FeatureRegistration registration : REGISTRY.values()) {
				// A null biome set means every biome; otherwise the loading biome's name must be
				// in the set. The lambda supplies the same configured feature instance each time
				// it is asked.
				if (registration.biomes == null || registration.biomes.contains(event.getName()))
					event.getGeneration().getFeatures(registration.stage).add(() -> registration.configuredFeature);
			}
		}
	}

	/**
	 * Bundles the decoration stage, an optional biome filter and the configured feature for one
	 * Feature key.
	 */
	private record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes, ConfiguredFeature<?, ?> configuredFeature) {
	}
}
