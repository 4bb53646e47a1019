/*
 * Tests the furi family. They cover interaction through m_6071_ by an owner, a stranger and with a
 * wild furi, plus breeding, cub taming odds, following, growing up, and the full-moon change into
 * a yeti, both by ticking the world and by calling FuriTickUpdateProcedure directly. tame binds a
 * mob to a player through m_21828_. hold puts a fresh stack in the main hand and returns it so its
 * count can be checked after use. all lists live entities of one class. fullMoonNight sets day
 * time 18000 and moon phase 0, the conditions the converting row uses.
 */
package net.mcreator.caitiecritters;

import static net.mcreator.caitiecritters.init.CaitiecrittersModEntities.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.mcreator.caitiecritters.entity.FuriCubEntity;
import net.mcreator.caitiecritters.entity.FuriEntity;
import net.mcreator.caitiecritters.entity.YetiEntity;
import net.mcreator.caitiecritters.procedures.FuriTickUpdateProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

class FuriTest {
	private static <T extends TamableAnimal> T tame(T animal, Player owner) {
		animal.m_21828_(owner);
		return animal;
	}

	private static ItemStack hold(Player player, Item item, int count) {
		ItemStack stack = new ItemStack(item, count);
		player.setItemInHand(MAIN_HAND, stack);
		return stack;
	}

	private static <T extends Entity> java.util.List<T> all(ServerLevel level, Class<T> type) {
		// Removed entities are filtered out after the cast, so a furi replaced by a yeti no longer
		// appears in the list.
		return level.entities().stream().filter(type::isInstance).map(type::cast).filter(e -> !e.isRemoved()).toList();
	}

	private static ServerLevel fullMoonNight() {
		ServerLevel level = Scenes.world();
		level.setDayTime(18000);
		level.setMoonPhase(0);
		return level;
	}

	@Test
	void ownerHealsLovesAndSeatsItsFuri() {
		ServerLevel level = Scenes.world();
		Player owner = Scenes.player(level, 3, 64, 0);
		FuriEntity furi = tame(Scenes.spawn(level, FURI, 0, 64, 0), owner);
		furi.setHealth(5);
		// The first interaction is expected to eat one of the three cooked beef, leaving 2.
		ItemStack beef = hold(owner, Items.f_42659_, 3);
		furi.m_6071_(owner, MAIN_HAND);
		// cooked beef is edible, so it heals by its food value 8
		assertEquals(13, furi.m_21223_());
		assertEquals(2, beef.m_41613_());
		assertFalse(furi.m_27593_());
		// At full health the same food no longer heals and instead sets m_27593_.
		furi.setHealth(20);
		furi.m_6071_(owner, MAIN_HAND);
		assertTrue(furi.m_27593_());
		// A stick in the owner's hand toggles m_21827_: the first use sets it and the second
		// clears it.
		hold(owner, Items.STICK, 1);
		furi.m_6071_(owner, MAIN_HAND);
		assertTrue(furi.m_21827_());
		// Between the two stick uses, the seated furi is expected not to move.
		Scenes.assertStaysPut(level, furi);
		furi.m_6071_(owner, MAIN_HAND);
		assertFalse(furi.m_21827_());
	}

	@Test
	void strangersAndWildFuri() {
		ServerLevel level = Scenes.world();
		Player owner = Scenes.player(level, 3, 64, 0), stranger = Scenes.player(level, -3, 64, 0);
		FuriEntity tamed = tame(Scenes.spawn(level, FURI, 0, 64, 0), owner), wild = Scenes.spawn(level, FURI, 0, 64, 4);
		tamed.setHealth(5);
		// The stranger's two items must neither heal the tamed furi nor be used up.
		ItemStack berries = hold(stranger, Items.f_42780_, 2);
		tamed.m_6071_(stranger, MAIN_HAND);
		assertEquals(5, tamed.m_21223_());
		assertEquals(2, berries.m_41613_());
		hold(stranger, Items.STICK, 1);
		// On a wild furi the stick changes nothing, unlike the owner's stick on a tamed one.
		wild.m_6071_(stranger, MAIN_HAND);
		assertFalse(wild.m_27593_() || wild.m_21827_());
		// This item sets love on the wild furi without taming it, and uses one of the two.
		hold(stranger, Items.f_42780_, 2);
		wild.m_6071_(stranger, MAIN_HAND);
		assertTrue(wild.m_27593_());
		assertFalse(wild.m_21824_());
		assertEquals(1, stranger.m_21120_(MAIN_HAND).m_41613_());
	}

	@Test
	void twoFuriInLoveBreedACub() {
		ServerLevel level = Scenes.world();
		// Both adults are put in love for 600 and placed 2 blocks apart, and exactly one cub is
		// expected within 200 ticks.
		Scenes.spawn(level, FURI, 0, 64, 0).m_27601_(600);
		Scenes.spawn(level, FURI, 2, 64, 0).m_27601_(600);
		Scenes.tick(level, 200);
		assertEquals(1, all(level, FuriCubEntity.class).size());
		assertTrue(all(level, FuriCubEntity.class).get(0).m_6162_());
	}

	/** A tamed furi held in place (no AI) and ticked 3000 times; 0.9% a tick converts almost surely when it may. */
	@ParameterizedTest
	@CsvSource({"18000, 0, false, true", "1000, 0, false, false", "18000, 1, false, false", "18000, 0, true, false"})
	void turnsIntoAYetiOnlyAtFullMoonUnderOpenSky(long time, int moon, boolean roof, boolean converts) {
		// Rows: the converting case is 18000 with phase 0 and no roof. Each other row changes one
		// condition: day time 1000, phase 1, or a stone block at y 70 over the furi.
		ServerLevel level = Scenes.world();
		level.setDayTime(time);
		level.setMoonPhase(moon);
		if (roof)
			level.m_7731_(new BlockPos(0, 70, 0), Blocks.STONE.m_49966_(), 3);
		Player owner = Scenes.player(level, 5, 64, 5);
		// Spawning at 0.5, 0.5 puts the furi in the block column under the stone at x 0, z 0, so
		// the roof row takes away its open sky.
		FuriEntity furi = tame(Scenes.spawn(level, FURI, 0.5, 64, 0.5), owner);
		furi.m_21557_(true);
		Scenes.tick(level, 3000);
		assertEquals(converts, furi.isRemoved());
		assertEquals(converts ? 1 : 0, all(level, YetiEntity.class).size());
		if (converts)
			assertTrue(all(level, YetiEntity.class).get(0).m_21830_(owner));
	}

	@Test
	void aBabyFuriIsRemovedOnSpawn() {
		ServerLevel level = Scenes.world();
		FuriEntity baby = FURI.m_20615_(level), adult = FURI.m_20615_(level);
		baby.m_146762_(-24000);
		// Only the furi with the negative age is expected to be removed after m_6518_ with a
		// NATURAL spawn type.
		baby.m_6518_(level, level.m_6436_(baby.m_142538_()), MobSpawnType.NATURAL, null, null);
		adult.m_6518_(level, level.m_6436_(adult.m_142538_()), MobSpawnType.NATURAL, null, null);
		assertTrue(baby.isRemoved());
		assertFalse(adult.isRemoved());
	}

	@Test
	void tickProcedureTurnsAFuriIntoItsOwnersNamedYeti() {
		ServerLevel day = Scenes.world();
		FuriEntity idle = Scenes.spawn(day, FURI, 0, 64, 0);
		// In a default world the procedure must not start a conversion, so is_converting stays
		// false.
		FuriTickUpdateProcedure.execute(day, idle);
		assertFalse(idle.getPersistentData().m_128471_("is_converting"));

		ServerLevel level = fullMoonNight();
		Player owner = Scenes.player(level, 3, 64, 0);
		FuriEntity furi = tame(Scenes.spawn(level, FURI, 0, 64, 0), owner);
		furi.m_6593_(new TextComponent("Snow"));
		// The loop stops at the call that removes the furi. Before that, every call must leave
		// is_converting true. Once the furi is removed, the flag is expected to be false.
		for (int i = 0; i < 3000 && !furi.isRemoved(); i++) {
			FuriTickUpdateProcedure.execute(level, furi);
			assertEquals(!furi.isRemoved(), furi.getPersistentData().m_128471_("is_converting"));
		}
		assertTrue(furi.isRemoved());
		YetiEntity yeti = all(level, YetiEntity.class).get(0);
		assertTrue(yeti.m_21830_(owner));
		assertEquals("Snow", yeti.m_5446_().getString());

		// on the client a named furi is not replaced: no yeti is made there to take its name
		Level client = new Level(Level.f_46428_, true) {};
		client.setDayTime(18000);
		client.setMoonPhase(0);
		FuriEntity shown = FURI.m_20615_(client);
		shown.m_6593_(new TextComponent("Snow"));
		// Uses the same 3000 calls as the server loop, yet the client-side furi must never be
		// removed.
		for (int i = 0; i < 3000; i++)
			FuriTickUpdateProcedure.execute(client, shown);
		assertFalse(shown.isRemoved());
	}

	/** Cubs are won over 1 in 3 with a breeding item; every try uses one. */
	@Test
	void furiCubsAreTamedOneInThree() {
		ServerLevel level = Scenes.world();
		Player player = Scenes.player(level, 0, 64, 0);
		// Thirty items for thirty fresh cubs: if each try uses one, the stack ends empty.
		ItemStack berries = hold(player, Items.f_42780_, 30);
		int tamed = 0;
		for (int i = 0; i < 30; i++) {
			FuriCubEntity cub = FURI_CUB.m_20615_(level);
			cub.m_6071_(player, MAIN_HAND);
			if (cub.m_21824_()) {
				tamed++;
				// A tamed cub's m_142504_ must equal the player's m_142081_.
				assertEquals(player.m_142081_(), cub.m_142504_());
			}
		}
		// With odds of 1 in 3, taming none of 30 has chance (2/3)^30, about 5 in a million, and
		// taming all 30 is far rarer, so these bounds seldom fail by chance.
		assertTrue(tamed > 0 && tamed < 30, "tamed " + tamed);
		assertTrue(berries.m_41619_());
	}

	@Test
	void furiCubFollowsItsOwnerAndAnAdultFuri() {
		ServerLevel level = Scenes.world();
		Player owner = Scenes.player(level, 10, 64, 0);
		FuriCubEntity tamed = tame(Scenes.spawn(level, FURI_CUB, 0, 64, 0), owner), wild = Scenes.spawn(level, FURI_CUB, 0, 64, -10);
		// Both cubs are held at age -24000 so neither grows up during the 100 ticks.
		tamed.m_146762_(-24000);
		wild.m_146762_(-24000);
		FuriEntity adult = Scenes.spawn(level, FURI, 7, 64, -10);
		// The adult is held still, giving the wild cub a fixed target 7 blocks away.
		adult.m_21557_(true);
		Scenes.tick(level, 100);
		// The follow goal starts only past 6 blocks, so the cub may stroll a little beyond that.
		assertTrue(tamed.m_20280_(owner) < 49, "owner at " + tamed.m_20280_(owner));
		assertTrue(wild.m_20280_(adult) < 16, "furi at " + wild.m_20280_(adult));
	}

	@Test
	void aGrownFuriCubBecomesItsOwnersFuri() {
		ServerLevel level = Scenes.world();
		Player owner = Scenes.player(level, 3, 64, 0);
		// The cub named grown keeps its spawn age and is expected to grow within one tick. The one
		// at z 4 is held young.
		FuriCubEntity grown = tame(Scenes.spawn(level, FURI_CUB, 0, 64, 0), owner), baby = Scenes.spawn(level, FURI_CUB, 0, 64, 4);
		grown.m_6593_(new TextComponent("Puff"));
		baby.m_146762_(-24000);
		Scenes.tick(level, 1);
		assertTrue(grown.isRemoved());
		assertFalse(baby.isRemoved());
		FuriEntity furi = all(level, FuriEntity.class).get(0);
		assertTrue(furi.m_21830_(owner));
		assertEquals("Puff", furi.m_5446_().getString());
	}
}
