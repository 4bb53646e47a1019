/*
 * Tests for grotts and grottlings: feeding through interact, breeding, despawn rules with the only
 * player 200 blocks away, removal of young grotts at natural spawn, and a grottling turning into a
 * grott. feed puts the given stack in the player's main hand before interacting, so the caller's
 * stack is the one whose count changes.
 */
package net.mcreator.caitiecritters;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.mcreator.caitiecritters.entity.GrottEntity;
import net.mcreator.caitiecritters.entity.GrottlingEntity;
import net.mcreator.caitiecritters.init.CaitiecrittersModEntities;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

class GrottTest {
	private static void feed(GrottEntity grott, ServerPlayer player, ItemStack stack) {
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		grott.interact(player, InteractionHand.MAIN_HAND);
	}

	@Test
	void fedGrottsBreedAGrottling() {
		ServerLevel level = Scenes.world();
		ServerPlayer player = Scenes.player(level, 15, 64, 15);
		for (int x = 0; x < 2; x++)
			feed(Scenes.spawn(level, CaitiecrittersModEntities.GROTT, x, 64, 0), player, new ItemStack(Items.f_42616_, 2));
		player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		Scenes.tick(level, 100);
		GrottlingEntity young = (GrottlingEntity) level.entities().stream().filter(GrottlingEntity.class::isInstance).findFirst().orElseThrow();
		assertTrue(young.m_6162_());
	}

	/** Each breeding item uses one and sets love; any other item sets no love but makes it persistent. */
	@ParameterizedTest
	@CsvSource({"emerald, true", "raw_gold, true", "raw_iron, true", "raw_copper, true", "apple, false"})
	void breedingItemsSetLoveOthersPersistence(String item, boolean breeds) {
		ServerLevel level = Scenes.world();
		ServerPlayer player = Scenes.player(level, 15, 64, 15);
		GrottEntity grott = Scenes.spawn(level, CaitiecrittersModEntities.GROTT, 0, 64, 0);
		// Names without a namespace resolve under minecraft, so every row uses a vanilla item.
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item)), 2);
		feed(grott, player, stack);
		assertEquals(breeds, grott.m_27593_());
		// A breeding item takes the two-item stack down to 1, while the apple leaves it at 2.
		assertEquals(breeds ? 1 : 2, stack.m_41613_());
		assertEquals(!breeds, grott.isPersistenceRequired());
	}

	/** With the only player far away, the world despawns grotts and grottlings unless named; grotts in love stay too. */
	@ParameterizedTest
	@CsvSource({"grott, false, false, true", "grott, true, false, false", "grott, false, true, false", "grottling, false, false, true",
			"grottling, true, false, false", "grottling, false, true, true"})
	void despawnRules(String type, boolean named, boolean inLove, boolean despawns) {
		// Rows: an unnamed grott that is not in love despawns, and a name or love keeps it. A
		// grottling despawns unless named, and love does not save it.
		ServerLevel level = Scenes.world();
		Scenes.player(level, 200, 64, 0);
		var mob = type.equals("grott") ? Scenes.spawn(level, CaitiecrittersModEntities.GROTT, 0, 64, 0)
				: Scenes.spawn(level, CaitiecrittersModEntities.GROTTLING, 0, 64, 0);
		// Both types are held at age -24000 before the despawn check.
		mob.m_146762_(-24000);
		if (named)
			mob.m_6593_(new TextComponent("Rocky"));
		if (inLove)
			mob.m_27601_(600);
		// m_6785_(1000) is checked first, then one tick must remove exactly the mobs it allowed.
		assertEquals(despawns, mob.m_6785_(1000));
		level.tick();
		assertEquals(despawns, mob.isRemoved());
	}

	@Test
	void babyGrottIsRemovedOnSpawn() {
		ServerLevel level = Scenes.world();
		// Age -1 is young and 0 is grown, so only the negative age is expected to be removed after
		// m_6518_ with NATURAL.
		for (int age : new int[] {-1, 0}) {
			GrottEntity grott = CaitiecrittersModEntities.GROTT.m_20615_(level);
			grott.m_146762_(age);
			grott.m_6518_(level, level.m_6436_(grott.m_142538_()), MobSpawnType.NATURAL, null, null);
			assertEquals(age < 0, grott.isRemoved());
		}
	}

	@Test
	void grownGrottlingBecomesAGrottKeepingItsName() {
		ServerLevel level = Scenes.world();
		Scenes.player(level, 15, 64, 15);
		GrottlingEntity baby = Scenes.spawn(level, CaitiecrittersModEntities.GROTTLING, -5, 64, 0);
		baby.m_146762_(-24000);
		GrottlingEntity young = Scenes.spawn(level, CaitiecrittersModEntities.GROTTLING, 3, 64, 0);
		// Age -1 is one step from grown, so within 2 ticks this grottling should become a grott
		// while the -24000 one stays.
		young.m_146762_(-1);
		young.m_6593_(new TextComponent("Pebble"));
		Scenes.tick(level, 2);
		assertTrue(young.isRemoved());
		assertFalse(baby.isRemoved());
		GrottEntity grott = (GrottEntity) level.entities().stream().filter(GrottEntity.class::isInstance).findFirst().orElseThrow();
		assertFalse(grott.m_6162_());
		assertEquals("Pebble", grott.m_5446_().getString());
		// The grott is expected at the grottling's x of 3, within half a block.
		assertEquals(3, grott.m_20185_(), 0.5);
	}
}
