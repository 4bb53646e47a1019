package net.mcreator.caitiecritters;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.mcreator.caitiecritters.init.CaitiecrittersModBlocks;
import net.mcreator.caitiecritters.world.features.AntianNestFeature;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

class AntianNestTest {
	// The chunk's corner; rolls pick the spot (19, -25), whose ocean-floor height is 64 -> template origin y 64 - 1 - 27.
	private static final BlockPos CHUNK = new BlockPos(16, 0, -32);
	/**
	 * Template origin y: 64 - 1 - 27 = 36.
	 */
	private static final BlockPos ORIGIN = new BlockPos(19, 36, -25);

	/** A random whose nextInt calls answer, in order: the roll, the count, x and z offsets, mirror, rotation. */
	private static Random rolls(int roll) {
		// The x and z offsets 3 and 7 put the spot at (16 + 3, -32 + 7) = (19, -25). Mirror and
		// rotation both roll 0.
		int[] values = {roll, 0, 3, 7, 0, 0};
		return new Random() {
			int n;

			@Override
			public int nextInt(int bound) {
				// Fails if the feature asks for a bound at or below the canned value, which shows
				// the rolls came in a changed order.
				assertTrue(values[n] < bound);
				return values[n++];
			}
		};
	}

	/** Solid stone from y 30 up to a top at y 63 over the chunk and a little beyond. */
	private static ServerLevel ground(String dimension) {
		Scenes.load();
		ServerLevel level = new ServerLevel(dimension.equals("nether") ? Level.NETHER : Level.f_46428_);
		// Stone from x 14 to 37 and z -34 to -11, past the chunk on every side, so the one-block
		// margin around the nest is stone.
		for (int x = 14; x < 38; x++)
			for (int z = -34; z < -10; z++)
				for (int y = 30; y < 64; y++)
					level.m_7731_(new BlockPos(x, y, z), Blocks.STONE.m_49966_(), 3);
		return level;
	}

	private static Block at(ServerLevel level, int dx, int dy, int dz) {
		return level.m_8055_(ORIGIN.offset(dx, dy, dz)).m_60734_();
	}

	/** Soil shell of 5 x 4 x 5, the honey block at (2, 1, 2), air in the rest of the two middle layers. */
	private static Block nest(int dx, int dy, int dz) {
		// The outer faces of the 5 x 4 x 5 box are soil.
		if (dy == 0 || dy == 3 || dx == 0 || dx == 4 || dz == 0 || dz == 4)
			return CaitiecrittersModBlocks.NESTING_SOIL;
		return dx == 2 && dy == 1 && dz == 2 ? Blocks.f_50720_ : Blocks.AIR;
	}

	@Test
	void passingRollPlacesTheNestFromItsFile() {
		ServerLevel level = ground("overworld");
		// 3499 is the highest roll that passes; 3500 fails in the test below.
		assertTrue(AntianNestFeature.CONFIGURED_FEATURE.place(level, rolls(3499), CHUNK));
		// One block of margin on every side must stay stone, so nothing spills past the template.
		for (int dx = -1; dx <= 5; dx++)
			for (int dy = -1; dy <= 4; dy++)
				for (int dz = -1; dz <= 5; dz++) {
					boolean inside = dx >= 0 && dx < 5 && dy >= 0 && dy < 4 && dz >= 0 && dz < 5;
					assertSame(inside ? nest(dx, dy, dz) : Blocks.STONE, at(level, dx, dy, dz), dx + " " + dy + " " + dz);
				}
		// Where an antian lays its egg: honey with air above.
		BlockPos honey = ORIGIN.offset(2, 1, 2);
		assertTrue(level.m_8055_(honey).m_60713_(Blocks.f_50720_));
		assertTrue(level.m_46859_(honey.m_7494_()));
	}

	@ParameterizedTest
	@CsvSource({"nether, 0", "overworld, 3500"})
	void otherDimensionOrFailedRollPlacesNothing(String dimension, int roll) {
		// The nether fails even on roll 0, so the dimension check does not depend on the roll.
		ServerLevel level = ground(dimension);
		assertFalse(AntianNestFeature.CONFIGURED_FEATURE.place(level, rolls(roll), CHUNK));
		for (int dx = 0; dx < 5; dx++)
			for (int dy = 0; dy < 4; dy++)
				for (int dz = 0; dz < 5; dz++)
					assertSame(Blocks.STONE, at(level, dx, dy, dz));
	}
}
