/*
 * Checks the spawn rules registered for the mod's entities by calling
 * SpawnPlacements.checkSpawnRules at one spot, 0, 64, 0, just above the grass floor. Each test
 * starts from a scene that passes and changes one condition at a time: light, the block below, a
 * block above, or the biome. The grott rule spawns entities itself when it says yes. Its tests
 * therefore also count what is in the level, and a rule that says no must leave the level empty.
 */
package net.mcreator.caitiecritters;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import net.mcreator.caitiecritters.entity.GrottEntity;
import net.mcreator.caitiecritters.entity.GrottlingEntity;
import net.mcreator.caitiecritters.init.CaitiecrittersModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

class SpawnPlacementTest {
	private static final BlockPos POS = new BlockPos(0, 64, 0);

	private static boolean allows(EntityType<?> type, ServerLevel level) {
		// A new Random seeded 1 is passed on every call.
		return SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, POS, new Random(1));
	}

	private static void set(ServerLevel level, BlockPos pos, Block block) {
		level.m_7731_(pos, block.m_49966_(), 3);
	}

	@Test
	void antianNeedsSomeLightAndTheSky() {
		ServerLevel level = Scenes.world();
		// Light 1 is enough and 0 is not. With full light, stone 5 blocks up then blocks the
		// antian.
		level.setLight(POS, 1);
		assertTrue(allows(CaitiecrittersModEntities.ANTIAN, level));
		level.setLight(POS, 0);
		assertFalse(allows(CaitiecrittersModEntities.ANTIAN, level));
		level.setLight(POS, 15);
		set(level, POS.offset(0, 5, 0), Blocks.STONE);
		assertFalse(allows(CaitiecrittersModEntities.ANTIAN, level));
	}

	@Test
	void cactiNeedsSandBelowAndLightAbove8() {
		ServerLevel level = Scenes.world();
		set(level, POS.m_7495_(), Blocks.SAND);
		// Sand below with light 9 passes and 8 fails, so light must be above 8.
		level.setLight(POS, 9);
		assertTrue(allows(CaitiecrittersModEntities.CACTI, level));
		level.setLight(POS, 8);
		assertFalse(allows(CaitiecrittersModEntities.CACTI, level));
		level.setLight(POS, 15);
		set(level, POS.m_7495_(), Blocks.GRASS_BLOCK);
		assertFalse(allows(CaitiecrittersModEntities.CACTI, level));
	}

	@ParameterizedTest
	@ValueSource(strings = {"furi", "muffle"})
	void furiAndMuffleNeedGrassBelowAndLightAbove8(String name) {
		EntityType<?> type = name.equals("furi") ? CaitiecrittersModEntities.FURI : CaitiecrittersModEntities.MUFFLE;
		ServerLevel level = Scenes.world();
		// Scenes.world already puts grass under POS, so only the light is set here.
		level.setLight(POS, 9);
		assertTrue(allows(type, level));
		level.setLight(POS, 8);
		assertFalse(allows(type, level));
		level.setLight(POS, 15);
		set(level, POS.m_7495_(), Blocks.SAND);
		assertFalse(allows(type, level));
	}

	/** A dark stone spot in a mountains biome, air above it and a roof higher up. */
	private static ServerLevel grottScene() {
		ServerLevel level = Scenes.world();
		// Light 0 everywhere and the mountains biome make the passing case. The stone at POS is
		// the ground, and the stone 3 up is a roof that leaves two air blocks between them.
		level.setDefaultLight(0);
		level.setBiome(POS, new ResourceLocation("mountains"));
		set(level, POS, Blocks.STONE);
		set(level, POS.offset(0, 3, 0), Blocks.STONE);
		return level;
	}

	@Test
	void grottRuleSpawnsAGrottAndSometimesABabyGrottling() {
		ServerLevel level = grottScene();
		assertTrue(allows(CaitiecrittersModEntities.GROTT, level));
		// The passing check has already added the grott, with no spawn call from the test.
		Entity grott = level.entities().get(0);
		assertInstanceOf(GrottEntity.class, grott);
		// The grott stands at y 65, one above the stone at POS.
		assertEquals(65, grott.m_20186_());
		int tries = 1;
		// Repeats the check up to 200 times until a grottling appears. Each passing check adds one
		// more grott, so the grott count must equal tries.
		while (level.entities().stream().noneMatch(e -> e instanceof GrottlingEntity) && tries < 200) {
			assertTrue(allows(CaitiecrittersModEntities.GROTT, level));
			tries++;
		}
		GrottlingEntity grottling = (GrottlingEntity) level.entities().stream().filter(e -> e instanceof GrottlingEntity).findFirst().orElseThrow();
		assertTrue(grottling.m_6162_());
		// The grottling comes as a baby with age -24000, at the same height as the grott.
		assertEquals(-24000, grottling.getAge());
		assertEquals(65, grottling.m_20186_());
		assertEquals(tries, level.entities().stream().filter(e -> e instanceof GrottEntity).count());
	}

	@Test
	void grottRuleAcceptsAmethystInShatteredSavanna() {
		ServerLevel level = grottScene();
		// Amethyst in shattered_savanna_plateau is also accepted.
		level.setBiome(POS, new ResourceLocation("shattered_savanna_plateau"));
		set(level, POS, Blocks.AMETHYST_BLOCK);
		assertTrue(allows(CaitiecrittersModEntities.GROTT, level));
	}

	@ParameterizedTest
	@ValueSource(strings = {"bright", "biome", "sky", "block", "no air"})
	void grottRuleSaysNoAndSpawnsNothing(String fault) {
		ServerLevel level = grottScene();
		// Each case breaks one part of the passing scene. Light 6 is too bright, plains is the
		// wrong biome, "sky" calls m_7471_ on the roof block, grass is the wrong ground block, and
		// stone directly above POS removes the air.
		switch (fault) {
			case "bright" -> level.setLight(POS, 6);
			case "biome" -> level.setBiome(POS, new ResourceLocation("plains"));
			case "sky" -> level.m_7471_(POS.offset(0, 3, 0), false);
			case "block" -> set(level, POS, Blocks.GRASS_BLOCK);
			case "no air" -> set(level, POS.m_7494_(), Blocks.STONE);
		}
		assertFalse(allows(CaitiecrittersModEntities.GROTT, level));
		// A rule that says no must not have spawned anything first.
		assertTrue(level.entities().isEmpty());
	}
}
