/*
 * Tests the muffle and its cub. They cover owner-only healing, love from feeding, sitting with a
 * stick, breeding, removal of young muffles at natural spawn, cub taming odds, a cub following an
 * adult, and a grown tamed cub becoming its owner's muffle. hold gives a player a fresh stack and
 * returns it for count checks. all lists only entities not yet removed.
 */
package net.mcreator.caitiecritters;

import static net.mcreator.caitiecritters.init.CaitiecrittersModEntities.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.caitiecritters.entity.MuffleCubEntity;
import net.mcreator.caitiecritters.entity.MuffleEntity;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class MuffleTest {
	private static ItemStack hold(Player player, Item item, int count) {
		ItemStack stack = new ItemStack(item, count);
		player.setItemInHand(MAIN_HAND, stack);
		return stack;
	}

	private static <T> List<T> all(ServerLevel level, Class<T> type) {
		// The removed check runs before the cast, so muffles replaced during a tick are left out.
		return level.entities().stream().filter(e -> type.isInstance(e) && !e.isRemoved()).map(type::cast).toList();
	}

	@Test
	void ownerHealsLovesAndSeatsItsMuffle() {
		ServerLevel level = Scenes.world();
		Player owner = Scenes.player(level, 3, 64, 0), stranger = Scenes.player(level, -3, 64, 0);
		MuffleEntity muffle = Scenes.spawn(level, MUFFLE, 0, 64, 0);
		muffle.m_21828_(owner);
		muffle.setHealth(3);
		// The stranger's apple must not heal the owned muffle, so its health stays 3.
		hold(stranger, Items.f_42410_, 1);
		muffle.m_6071_(stranger, MAIN_HAND);
		assertEquals(3, muffle.m_21223_());
		ItemStack apples = hold(owner, Items.f_42410_, 3);
		muffle.m_6071_(owner, MAIN_HAND);
		// an apple heals by its food value 4
		assertEquals(7, muffle.m_21223_());
		assertEquals(2, apples.m_41613_());
		// 10 is the muffle's max health in the attribute check, so the owner's next apple sets
		// love instead of healing.
		muffle.setHealth(10);
		muffle.m_6071_(owner, MAIN_HAND);
		assertTrue(muffle.m_27593_());
		// The stick toggles m_21827_: the first use seats the muffle and the second stands it up.
		hold(owner, Items.STICK, 1);
		muffle.m_6071_(owner, MAIN_HAND);
		assertTrue(muffle.m_21827_());
		Scenes.assertStaysPut(level, muffle);
		muffle.m_6071_(owner, MAIN_HAND);
		assertFalse(muffle.m_21827_());
	}

	@Test
	void aWildMuffleFedFallsInLove() {
		ServerLevel level = Scenes.world();
		Player player = Scenes.player(level, 3, 64, 0);
		MuffleEntity muffle = Scenes.spawn(level, MUFFLE, 0, 64, 0);
		// A stick on a wild muffle sets neither love nor sitting.
		hold(player, Items.STICK, 1);
		muffle.m_6071_(player, MAIN_HAND);
		assertFalse(muffle.m_27593_() || muffle.m_21827_());
		// The fed item sets love without taming, and uses one of the two.
		ItemStack melons = hold(player, Items.f_42572_, 2);
		muffle.m_6071_(player, MAIN_HAND);
		assertTrue(muffle.m_27593_());
		assertFalse(muffle.m_21824_());
		assertEquals(1, melons.m_41613_());
	}

	@Test
	void twoMufflesInLoveBreedACub() {
		ServerLevel level = Scenes.world();
		// Two muffles 2 blocks apart, both in love for 600, are expected to give exactly one cub
		// within 200 ticks.
		Scenes.spawn(level, MUFFLE, 0, 64, 0).m_27601_(600);
		Scenes.spawn(level, MUFFLE, 2, 64, 0).m_27601_(600);
		Scenes.tick(level, 200);
		List<MuffleCubEntity> cubs = all(level, MuffleCubEntity.class);
		assertEquals(1, cubs.size());
		assertTrue(cubs.get(0).m_6162_());
	}

	@Test
	void aBabyMuffleIsRemovedOnSpawn() {
		ServerLevel level = Scenes.world();
		MuffleEntity baby = MUFFLE.m_20615_(level), adult = MUFFLE.m_20615_(level);
		baby.m_146762_(-24000);
		// Only the muffle with age -24000 is expected to be removed after m_6518_ with NATURAL.
		baby.m_6518_(level, level.m_6436_(baby.m_142538_()), MobSpawnType.NATURAL, null, null);
		adult.m_6518_(level, level.m_6436_(adult.m_142538_()), MobSpawnType.NATURAL, null, null);
		assertTrue(baby.isRemoved());
		assertFalse(adult.isRemoved());
	}

	/** Cubs are won over 1 in 3 with a breeding item; every try uses one. */
	@Test
	void muffleCubsAreTamedOneInThree() {
		ServerLevel level = Scenes.world();
		Player player = Scenes.player(level, 0, 64, 0);
		// Thirty apples for thirty fresh cubs, so an empty stack at the end shows that each try
		// used one.
		ItemStack apples = hold(player, Items.f_42410_, 30);
		int tamed = 0;
		for (int i = 0; i < 30; i++) {
			MuffleCubEntity cub = MUFFLE_CUB.m_20615_(level);
			cub.m_6071_(player, MAIN_HAND);
			if (cub.m_21824_()) {
				tamed++;
				assertEquals(player.m_142081_(), cub.m_142504_());
			}
		}
		// With odds of 1 in 3, taming none of 30 has chance (2/3)^30, about 5 in a million, so the
		// bounds seldom fail by chance.
		assertTrue(tamed > 0 && tamed < 30, "tamed " + tamed);
		assertTrue(apples.m_41619_());
	}

	@Test
	void muffleCubFollowsAMuffle() {
		ServerLevel level = Scenes.world();
		MuffleCubEntity cub = Scenes.spawn(level, MUFFLE_CUB, 0, 64, 0);
		// The cub is held young so it does not grow up during the 100 ticks.
		cub.m_146762_(-24000);
		MuffleEntity muffle = Scenes.spawn(level, MUFFLE, 7, 64, 0);
		// The muffle is held still 7 blocks away, so the cub has a fixed target to close on.
		muffle.m_21557_(true);
		Scenes.tick(level, 100);
		assertTrue(cub.m_20280_(muffle) < 16, "muffle at " + cub.m_20280_(muffle));
	}

	@Test
	void aGrownMuffleCubBecomesItsOwnersMuffle() {
		ServerLevel level = Scenes.world();
		Player owner = Scenes.player(level, 3, 64, 0);
		// The cub at the origin keeps its spawn age and is expected to grow within one tick. The
		// one at z 4 is held young at -24000.
		MuffleCubEntity grown = Scenes.spawn(level, MUFFLE_CUB, 0, 64, 0), baby = Scenes.spawn(level, MUFFLE_CUB, 0, 64, 4);
		grown.m_21828_(owner);
		grown.m_6593_(new TextComponent("Pip"));
		baby.m_146762_(-24000);
		Scenes.tick(level, 1);
		assertTrue(grown.isRemoved());
		assertFalse(baby.isRemoved());
		MuffleEntity muffle = all(level, MuffleEntity.class).get(0);
		assertTrue(muffle.m_21830_(owner));
		assertEquals("Pip", muffle.m_5446_().getString());
	}
}
