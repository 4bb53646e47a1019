/*
 * Uses spawn eggs on the grass floor of a Scenes world and checks what appears. For the five plain
 * eggs, the critter must be the egg's own type, one block above the clicked block. For the fungi
 * egg the test checks the red-or-brown result, the exact position, stack use, creative mode, a
 * target that is not solid, and a context with no player. Players are filtered out of the entity
 * list, so only spawned critters are counted.
 */
package net.mcreator.caitiecritters;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.mcreator.caitiecritters.entity.FungiBrownEntity;
import net.mcreator.caitiecritters.entity.FungiRedEntity;
import net.mcreator.caitiecritters.init.CaitiecrittersModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraftforge.registries.ForgeRegistries;

class SpawnEggTest {
	private static List<Entity> critters(ServerLevel level) {
		return level.entities().stream().filter(e -> !(e instanceof Player)).toList();
	}

	private static InteractionResult use(ServerLevel level, ServerPlayer player, Item item, BlockPos pos) {
		// Each use starts from a fresh stack of 3, so one used egg shows as a count of 2.
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item, 3));
		// Calls the item's m_6225_ directly with a new UseOnContext, as a click on the block at
		// pos.
		return item.m_6225_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, pos));
	}

	@ParameterizedTest
	@CsvSource({"muffle", "cacti", "furi", "grott", "antian"})
	void spawnEggSpawnsItsCritterAboveTheBlock(String name) {
		ServerLevel level = Scenes.world();
		Item egg = ForgeRegistries.ITEMS.getValue(new ResourceLocation("caitiecritters", name + "_spawn_egg"));
		use(level, Scenes.player(level, 5, 64, 5), egg, new BlockPos(0, 63, 0));
		List<Entity> spawned = critters(level);
		assertEquals(1, spawned.size());
		// The egg id is the critter id plus "_spawn_egg", so each entity type must follow that
		// naming.
		assertSame(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("caitiecritters", name)), spawned.get(0).getType());
		// Clicking y 63 must give a critter whose block position is y 64.
		assertEquals(new BlockPos(0, 64, 0), spawned.get(0).m_142538_());
	}

	@Test
	void fungiEggSpawnsRedOrBrownFungiOneUpAndUsesAnEgg() {
		ServerLevel level = Scenes.world();
		ServerPlayer player = Scenes.player(level, 5, 64, 5);
		assertEquals(InteractionResult.CONSUME, use(level, player, CaitiecrittersModItems.FUNGI_SPAWN_EGG, new BlockPos(2, 63, 3)));
		Entity fungi = critters(level).get(0);
		assertTrue(fungi instanceof FungiRedEntity || fungi instanceof FungiBrownEntity);
		// The fungi lands exactly on 2.0, 64.0, 3.0, the block's corner and not its centre.
		assertEquals(List.of(2.0, 64.0, 3.0), List.of(fungi.m_20185_(), fungi.m_20186_(), fungi.m_20189_()));
		assertEquals(2, player.m_21205_().m_41613_());
	}

	/** Creative keeps the egg; a non-solid block, or no player, passes and spawns nothing. */
	@Test
	void fungiEggRules() {
		ServerLevel level = Scenes.world();
		ServerPlayer player = Scenes.player(level, 5, 64, 5);
		// With f_35937_ set on m_150110_, the use still returns CONSUME, but the stack stays at 3.
		player.m_150110_().f_35937_ = true;
		assertEquals(InteractionResult.CONSUME, use(level, player, CaitiecrittersModItems.FUNGI_SPAWN_EGG, new BlockPos(0, 63, 0)));
		assertEquals(3, player.m_21205_().m_41613_());
		assertEquals(1, critters(level).size());

		player.m_150110_().f_35937_ = false;
		// Block 0, 70, 0 is air above the floor, so the egg passes without spawning or using an
		// egg.
		assertEquals(InteractionResult.PASS, use(level, player, CaitiecrittersModItems.FUNGI_SPAWN_EGG, new BlockPos(0, 70, 0)));
		assertEquals(3, player.m_21205_().m_41613_());
		// A context with a null player also passes.
		assertEquals(InteractionResult.PASS,
				CaitiecrittersModItems.FUNGI_SPAWN_EGG.m_6225_(new UseOnContext(level, null, InteractionHand.MAIN_HAND, new BlockPos(0, 63, 0))));
		// Only the critter from the first use is left.
		assertEquals(1, critters(level).size());
	}
}
