/*
 * Checks what the mod adds to each listed biome when that biome loads. The checks cover the
 * CREATURE spawner entries, the grott as the only AMBIENT entry, an empty MONSTER list, and
 * whether the antian nest is the single surface-structure feature. Scenes.load() loads the mod,
 * loadBiome fires the biome-loading event, and the test reads the event's spawn and generation
 * lists back. Each spawner entry is turned into one line of text, so a whole list can be compared
 * with a single assert.
 */
package net.mcreator.caitiecritters;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.mcreator.caitiecritters.world.features.AntianNestFeature;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.event.world.BiomeLoadingEvent;

class NaturalSpawnTest {
	/**
	 * Keeps the spawner's own order, so a biome with the right entries in a different order would
	 * still fail.
	 */
	private static List<String> entries(BiomeLoadingEvent event, MobCategory category) {
		return event.getSpawns().getSpawner(category).stream().map(NaturalSpawnTest::entry).toList();
	}

	private static String entry(MobSpawnSettings.SpawnerData data) {
		// An antian entry with weight 8 and group size 1 to 4 becomes "antian 8 1-4", the same
		// form as the CSV column.
		return data.type.getRegistryName().getPath() + " " + data.weight + " " + data.minCount + "-" + data.maxCount;
	}

	/** Each biome: the creature it gets (empty when none), the grott as ambient in its own biomes only, and whether the nest generates there. */
	@ParameterizedTest
	@CsvSource({"jungle_edge, antian 8 1-4, true", "jungle_hills, antian 8 1-4, false", "modified_jungle, antian 8 1-4, false",
			"modified_jungle_edge, antian 8 1-4, false", "jungle, antian 8 1-4, true", "wooded_badlands_plateau, antian 8 1-4, true",
			"modified_wooded_badlands_plateau, antian 8 1-4, true", "badlands, cacti 6 3-4, false", "desert_lakes, cacti 6 3-4, false",
			"desert, cacti 6 3-4, false", "snowy_tundra, furi 5 3-6, false", "snowy_mountains, furi 5 3-6, false", "ice_spikes, furi 5 3-6, false",
			"forest, muffle 4 4-6, false", "wooded_hills, muffle 4 4-6, false", "dark_forest, muffle 4 4-6, false",
			"dark_forest_hills, muffle 4 4-6, false", "flower_forest, muffle 4 4-6, false", "birch_forest, muffle 4 4-6, false",
			"birch_forest_hills, muffle 4 4-6, false", "tall_birch_forest, muffle 4 4-6, false", "plains, , false", "mountains, , false",
			"dripstone_caves, , false", "caitiecritters:jungle, , false"})
	void biomeGetsItsSpawnsAndNest(String biome, String creature, boolean nest) {
		BiomeLoadingEvent event = Scenes.load().loadBiome(new ResourceLocation(biome));
		// JUnit passes an empty CSV field as null, so null here means the biome must get no
		// creature entry at all.
		assertEquals(creature == null ? List.of() : List.of(creature), entries(event, MobCategory.CREATURE));
		// Only these two ids expect the grott. The namespaced "caitiecritters:jungle" row expects
		// nothing, so matching goes by the full id and not only the path.
		boolean grott = biome.equals("mountains") || biome.equals("dripstone_caves");
		assertEquals(grott ? List.of("grott 3 1-2") : List.of(), entries(event, MobCategory.AMBIENT));
		assertEquals(List.of(), entries(event, MobCategory.MONSTER));
		var features = event.getGeneration().getFeatures(GenerationStep.Decoration.SURFACE_STRUCTURES);
		// A biome without the nest must have no surface-structure feature at all, not just a
		// different one.
		assertEquals(nest ? 1 : 0, features.size());
		// The check is by identity, so it needs the very configured feature object that
		// AntianNestFeature holds.
		if (nest)
			assertSame(AntianNestFeature.CONFIGURED_FEATURE, features.get(0).get());
	}
}
