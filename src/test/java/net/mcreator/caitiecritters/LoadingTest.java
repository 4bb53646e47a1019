/*
 * Checks that the mod loads and registers exactly the expected entities, items, blocks, block
 * entity, sounds and nest feature. It also checks that each entity type has the expected max
 * health, both in its default attributes and on a new instance, and a spawn placement rule just
 * where the CSV marks true. modNames collects the paths of registry keys in the caitiecritters
 * namespace into a sorted set, so the comparisons ignore order and any other namespace.
 */
package net.mcreator.caitiecritters;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.mcreator.caitiecritters.init.CaitiecrittersModBlocks;
import net.mcreator.caitiecritters.world.features.AntianNestFeature;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class LoadingTest {
	private static Set<String> modNames(IForgeRegistry<?> registry) {
		Set<String> names = new TreeSet<>();
		for (ResourceLocation name : registry.getKeys())
			if (name.getNamespace().equals("caitiecritters"))
				names.add(name.getPath());
		return names;
	}

	@Test
	void theModLoadsAndRegistersItsParts() {
		assertInstanceOf(CaitiecrittersMod.class, Scenes.load().modInstance());
		// The count 14 matches the number of rows in the parameterized test below.
		assertEquals(14, modNames(ForgeRegistries.ENTITIES).size());
		// Set.equals against the TreeSet compares contents only, so order in Set.of does not
		// matter.
		assertEquals(Set.of("muffle_spawn_egg", "fungi_spawn_egg", "cacti_spawn_egg", "furi_spawn_egg", "grott_spawn_egg", "antian_spawn_egg",
				"antian_egg", "nesting_soil"), modNames(ForgeRegistries.ITEMS));
		assertEquals(Set.of("antian_egg", "nesting_soil"), modNames(ForgeRegistries.BLOCKS));
		// assertSame requires the registered object to be this exact field instance, not just an
		// equal one.
		assertSame(CaitiecrittersModBlocks.ANTIAN_EGG_BLOCK_ENTITY, ForgeRegistries.BLOCK_ENTITIES.getValue(new ResourceLocation("caitiecritters:antian_egg")));
		assertEquals(Set.of("yeti_ambient", "yeti_hurt", "yeti_death", "yeti_attack"), modNames(ForgeRegistries.SOUND_EVENTS));
		ResourceLocation nest = new ResourceLocation("caitiecritters:antian_nest");
		assertSame(AntianNestFeature.FEATURE, ForgeRegistries.FEATURES.getValue(nest));
		// The configured feature is looked up under the same nest key in the built-in registry.
		assertSame(AntianNestFeature.CONFIGURED_FEATURE, BuiltinRegistries.f_123861_.get(nest));
	}

	/** Each type: registered, its max health from its own attributes, and a spawn rule only where init() sets one. */
	@ParameterizedTest
	@CsvSource({"muffle, 10, true", "muffle_cub, 5, false", "fungi_red, 8, false", "fungi_brown, 8, false", "fungi_spore, 4, false",
			"cacti, 10, true", "cactling, 5, false", "furi, 20, true", "furi_cub, 10, false", "grott, 16, true", "grottling, 10, false",
			"antian, 20, true", "antian_larvae, 10, false", "yeti, 50, false"})
	void eachTypeHasItsAttributesAndSpawnRule(String name, double maxHealth, boolean rule) {
		Scenes.load();
		EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("caitiecritters", name));
		// The name is the failure message, so a missing type is named in the report.
		assertNotNull(type, name);
		assertEquals(maxHealth, DefaultAttributes.m_22297_(type).getValue(Attributes.f_22276_));
		// A new instance must start with current health equal to the attribute value.
		assertEquals(maxHealth, ((LivingEntity) type.m_20615_(new ServerLevel())).m_21223_());
		assertEquals(rule, SpawnPlacements.hasRule(type));
	}
}
