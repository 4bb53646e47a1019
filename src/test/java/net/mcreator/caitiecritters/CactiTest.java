/*
 * Tests for the cactus mobs. Each test builds a fresh world through Scenes and asserts how mood,
 * love, snow, growth, strolling and natural-spawn removal depend on rain, biome tags, health, age
 * and time of day. The rain helper tags a biome made for that tag through BiomeDictionary and
 * starts rain. The parameterized tests then set rain again from their CSV column. Results are read
 * back from level.entities(), either by stream filters or through count.
 */
package net.mcreator.caitiecritters;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.mcreator.caitiecritters.entity.CactiEntity;
import net.mcreator.caitiecritters.entity.CactlingEntity;
import net.mcreator.caitiecritters.init.CaitiecrittersModEntities;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.common.BiomeDictionary;

class CactiTest {
	/** A rainy world in a biome of this class carrying the given tags (none, DRY, SAVANNA or SNOWY). */
	private static ServerLevel rain(String tag) {
		ServerLevel level = Scenes.world();
		// Each tag gets its own biome name, for example DRY gives test_dry_cactitest, so a type
		// added to one biome never lands on the biome used for another tag.
		ResourceLocation biome = new ResourceLocation("test_" + tag.toLowerCase() + "_cactitest");
		// NONE leaves the biome untagged. In the switch, any tag other than DRY or SAVANNA falls
		// through to SNOWY.
		if (!tag.equals("NONE"))
			BiomeDictionary.addTypes(ResourceKey.m_135785_(Registry.f_122885_, biome), switch (tag) {
				case "DRY" -> BiomeDictionary.Type.DRY;
				case "SAVANNA" -> BiomeDictionary.Type.SAVANNA;
				default -> BiomeDictionary.Type.SNOWY;
			});
		level.setDefaultBiome(biome);
		level.setRaining(true);
		return level;
	}

	/**
	 * There is no isRemoved filter, so entities already marked removed are counted too.
	 */
	private static long count(ServerLevel level, Class<?> type) {
		return level.entities().stream().filter(type::isInstance).count();
	}

	@Test
	void twoCactiInRainBreedACactling() {
		ServerLevel level = rain("NONE");
		Scenes.spawn(level, CaitiecrittersModEntities.CACTI, 0, 64, 0);
		Scenes.spawn(level, CaitiecrittersModEntities.CACTI, 1, 64, 0);
		Scenes.tick(level, 100);
		// orElseThrow fails the test when breeding produced no cactling at all.
		CactlingEntity young = level.entities().stream().filter(CactlingEntity.class::isInstance).map(CactlingEntity.class::cast).findFirst().orElseThrow();
		assertTrue(young.m_6162_());
	}

	/**
	 * Columns are tag, raining and fullHealth, then the expected happy, love and snowy. NONE with
	 * rain and full health is the only happy row. DRY and SAVANNA keep love but lose happiness.
	 * SNOWY expects powder snow on both mobs, whether or not it rains.
	 */
	@ParameterizedTest
	@CsvSource({"NONE, true, true, true, true, false", "NONE, true, false, false, true, false", "NONE, false, true, false, false, false",
			"DRY, true, true, false, true, false", "SAVANNA, true, true, false, true, false", "SNOWY, true, true, false, false, true",
			"SNOWY, false, true, false, false, true"})
	void moodLoveAndSnowFollowRainBiomeAndHealth(String tag, boolean raining, boolean fullHealth, boolean happy, boolean love, boolean snowy) {
		ServerLevel level = rain(tag);
		level.setRaining(raining);
		CactiEntity cacti = Scenes.spawn(level, CaitiecrittersModEntities.CACTI, 0, 64, 0);
		CactlingEntity cactling = Scenes.spawn(level, CaitiecrittersModEntities.CACTLING, 3, 64, 0);
		// The cactling is held at age -24000 so it stays young. Otherwise a happy cactling could
		// be replaced by a cacti during the tick, as the growth test below expects.
		cactling.m_146762_(-24000);
		if (!fullHealth) {
			// Lowered health, 5 for the cacti and 2 for the cactling, is the hurt case in the rows
			// where fullHealth is false.
			cacti.setHealth(5);
			cactling.setHealth(2);
		}
		level.tick();
		assertEquals(happy, cacti.isHappyCactus());
		assertEquals(happy, cactling.isHappyCactus());
		assertEquals(love, cacti.m_27593_());
		assertEquals(snowy, cacti.isInPowderSnow());
		assertEquals(snowy, cactling.isInPowderSnow());
	}

	@Test
	void babyCactiIsRemovedOnSpawn() {
		ServerLevel level = Scenes.world();
		// Age -1 is young and 0 is grown, so this pair checks the boundary: only the negative age
		// is expected to be removed after m_6518_ with a NATURAL spawn type.
		for (int age : new int[] {-1, 0}) {
			CactiEntity cacti = CaitiecrittersModEntities.CACTI.m_20615_(level);
			cacti.m_146762_(age);
			cacti.m_6518_(level, level.m_6436_(cacti.m_142538_()), MobSpawnType.NATURAL, null, null);
			assertEquals(age < 0, cacti.isRemoved());
		}
	}

	@Test
	void cactiStrollsByDayButNotAtNight() {
		// 1000 is morning and 14000 is night in the day cycle. The cacti counts as strolling only
		// if its x or z has left 0 after 1500 ticks.
		for (long time : new long[] {1000, 14000}) {
			ServerLevel level = Scenes.world();
			level.setDayTime(time);
			CactiEntity cacti = Scenes.spawn(level, CaitiecrittersModEntities.CACTI, 0, 64, 0);
			Scenes.tick(level, 1500);
			assertEquals(time == 1000, cacti.m_20185_() != 0 || cacti.m_20189_() != 0);
		}
	}

	@Test
	void happyGrownCactlingBecomesACactiKeepingItsName() {
		ServerLevel level = rain("NONE");
		CactlingEntity cactling = Scenes.spawn(level, CaitiecrittersModEntities.CACTLING, 2, 64, 0);
		// The name is set before the tick, so the final check shows that it carries over to the
		// new cacti.
		cactling.m_6593_(new TextComponent("Prickle"));
		level.tick();
		assertTrue(cactling.isRemoved());
		CactiEntity cacti = (CactiEntity) level.entities().stream().filter(CactiEntity.class::isInstance).findFirst().orElseThrow();
		assertFalse(cacti.m_6162_());
		assertEquals("Prickle", cacti.m_5446_().getString());
		// The new cacti is expected at the cactling's own x of 2.
		assertEquals(2, cacti.m_20185_());
	}

	/** Unhappy (hurt, dry biome, no rain) or still a baby: it stays a cactling. */
	@ParameterizedTest
	@CsvSource({"NONE, true, true, -24000", "NONE, true, false, 0", "DRY, true, true, 0", "NONE, false, true, 0"})
	void cactlingDoesNotGrowWhileUnhappyOrABaby(String tag, boolean raining, boolean fullHealth, int age) {
		ServerLevel level = rain(tag);
		level.setRaining(raining);
		CactlingEntity cactling = Scenes.spawn(level, CaitiecrittersModEntities.CACTLING, 0, 64, 0);
		cactling.m_146762_(age);
		if (!fullHealth)
			cactling.setHealth(2);
		// This runs five ticks, more than the single tick that converts a happy grown cactling
		// above, so any conversion would show.
		Scenes.tick(level, 5);
		assertFalse(cactling.isRemoved());
		// count includes removed entities, so zero means no cacti was ever added.
		assertEquals(0, count(level, CactiEntity.class));
	}
}
