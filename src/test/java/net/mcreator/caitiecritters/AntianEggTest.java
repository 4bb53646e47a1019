/*
 * Checks two things around the antian egg. An egg block hatches into a single baby larva on its
 * own spot, tamed only when the tamed_egg flag is set and a player is close enough. Nesting soil
 * is placed from its item onto the block above the clicked one, using up one item.
 */
package net.mcreator.caitiecritters;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.mcreator.caitiecritters.entity.AntianLarvaeEntity;
import net.mcreator.caitiecritters.init.CaitiecrittersModBlocks;
import net.mcreator.caitiecritters.init.CaitiecrittersModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.AABB;

class AntianEggTest {
	/** An egg hatches into a baby larva on its spot; a tamed egg's larva belongs to the nearest player within 16 blocks. */
	@ParameterizedTest
	@CsvSource({"true, 3, true", "false, 3, false", "true, 17, false"})
	void anEggHatchesIntoABabyLarva(boolean tamedEgg, double playerDistance, boolean tamed) {
		ServerLevel level = Scenes.world();
		// Random ticks are made so frequent that the single level tick below is enough to hatch
		// the egg.
		level.setRandomTickSpeed(4096);
		// The owner is expected to be this player; a second one stands three blocks farther out,
		// so the nearest player must win. With distance 17 both players, at 17 and 20 blocks, are
		// out of reach and the larva stays wild.
		ServerPlayer near = Scenes.player(level, 2, 64, playerDistance);
		Scenes.player(level, 2, 64, playerDistance + 3);
		BlockPos egg = new BlockPos(2, 64, 0);
		level.m_7731_(egg, CaitiecrittersModBlocks.ANTIAN_EGG.m_49966_(), 3);
		// The flag lives in the egg's block-entity data; false asks for a wild larva whatever
		// players are near.
		level.m_7702_(egg).getTileData().m_128379_("tamed_egg", tamedEgg);
		level.tick();
		// After hatching, the egg's spot must be empty.
		assertTrue(level.m_46859_(egg));
		// The box is just the egg's own block cell, so exactly one larva must appear there and
		// nowhere else counts.
		List<AntianLarvaeEntity> larvae = level.m_6443_(AntianLarvaeEntity.class, new AABB(2, 64, 0, 3, 65, 1), e -> true);
		assertEquals(1, larvae.size());
		AntianLarvaeEntity larva = larvae.get(0);
		assertTrue(larva.m_6162_());
		assertEquals(tamed, larva.m_21824_());
		if (tamed)
			assertSame(near, larva.m_142480_());
	}

	@Test
	void nestingSoilIsPlacedFromItsItem() {
		ServerLevel level = Scenes.world();
		ServerPlayer player = Scenes.player(level, 0, 64, 3);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CaitiecrittersModItems.NESTING_SOIL, 2));
		// The context targets the block at y 63. The soil is expected one block up, at y 64, and
		// the two-item stack in hand should drop to one.
		CaitiecrittersModItems.NESTING_SOIL.m_6225_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, new BlockPos(0, 63, 0)));
		assertTrue(level.m_8055_(new BlockPos(0, 64, 0)).m_60713_(CaitiecrittersModBlocks.NESTING_SOIL));
		assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
	}
}
