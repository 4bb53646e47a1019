/*
 * Tests yetis in Scenes worlds. It covers a melee hit, with its damage range, upward knock, attack
 * tick, entity event and sound, and the yeti's own registered sounds. It also covers who wild and
 * tamed yetis target at night, healing that works only for the owner, and turning into the owner's
 * furi by day. The last test checks that a baby yeti finalized as a natural spawn is replaced by
 * an adult. night() sets time 18000 on top of Scenes.world, where the default time is 1000.
 */
package net.mcreator.caitiecritters;

import static net.mcreator.caitiecritters.init.CaitiecrittersModEntities.YETI;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.caitiecritters.entity.FuriEntity;
import net.mcreator.caitiecritters.entity.YetiEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

class YetiTest {
	private static SoundEvent sound(String name) {
		SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("caitiecritters", name));
		// Fails with the sound's name when it is not registered under caitiecritters.
		assertNotNull(sound, name);
		return sound;
	}

	private static ServerLevel night() {
		ServerLevel level = Scenes.world();
		level.setDayTime(18000);
		return level;
	}

	private static YetiEntity tamedYeti(ServerLevel level, Player owner) {
		YetiEntity yeti = Scenes.spawn(level, YETI, 0, 64, 0);
		yeti.m_21828_(owner);
		return yeti;
	}

	/** Ticks until the yeti has a target (the target goals roll 1 in 10 a tick). */
	private static Object targetOf(ServerLevel level, YetiEntity yeti, int ticks) {
		// Stops early once the yeti has a target and returns null if none came within the given
		// ticks.
		for (int i = 0; i < ticks && yeti.m_5448_() == null; i++)
			level.tick();
		return yeti.m_5448_();
	}

	@Test
	void yetiHitHurtsKnocksUpSwingsAndSounds() {
		ServerLevel level = Scenes.world();
		YetiEntity yeti = Scenes.spawn(level, YETI, 0, 64, 0);
		// The attribute read through Attributes.f_22281_ must be 14, the base that the damage
		// bounds below are checked against.
		assertEquals(14, yeti.m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22281_));
		float least = 20;
		for (int i = 0; i < 30; i++) {
			// A new player each round at z = i, so every hit lands on fresh health of 20 and
			// damage is 20 minus what is left.
			Player player = Scenes.player(level, 1, 64, i);
			assertTrue(yeti.m_7327_(player));
			float damage = 20 - player.m_21223_();
			assertTrue(damage >= 7 && damage <= 20, "damage " + damage);
			least = Math.min(least, damage);
			// Each hit must leave the player's vertical motion at exactly 0.4.
			assertEquals(0.4, player.m_20184_().f_82480_, 1e-6);
		}
		// half the attack value plus a roll below it: hits under 14 must come
		assertTrue(least < 14, "least " + least);
		// Read right after the hits with no tick run, the attack tick is 5.
		assertEquals(5, yeti.getAttackAnimationTick());
		assertTrue(level.entityEvents().contains((byte) 4));
		assertTrue(level.sounds().contains(sound("yeti_attack")));
	}

	@Test
	void yetiHasItsOwnSounds() {
		YetiEntity yeti = YETI.m_20615_(Scenes.world());
		assertSame(sound("yeti_ambient"), yeti.m_7515_());
		assertSame(sound("yeti_hurt"), yeti.m_7975_(DamageSource.f_19315_));
		assertSame(sound("yeti_death"), yeti.m_5592_());
	}

	@Test
	void wildYetiTargetsPlayersTamedYetiMonsters() {
		ServerLevel level = night();
		YetiEntity wild = Scenes.spawn(level, YETI, 0, 64, 0);
		Player player = Scenes.player(level, 5, 64, 0);
		// A wild yeti finds the player 5 blocks away within 200 ticks at night.
		assertSame(player, targetOf(level, wild, 200));

		level = night();
		Player owner = Scenes.player(level, 5, 64, 0);
		YetiEntity tamed = tamedYeti(level, owner);
		// A tamed yeti takes no target with only its owner near. Adding a zombie 5 blocks away
		// along x gives it one.
		assertNull(targetOf(level, tamed, 200));
		Zombie zombie = Scenes.spawn(level, EntityType.ZOMBIE, tamed.m_20185_() - 5, 64, tamed.m_20189_());
		assertSame(zombie, targetOf(level, tamed, 200));
	}

	@Test
	void onlyTheOwnerHealsAYeti() {
		ServerLevel level = Scenes.world();
		Player owner = Scenes.player(level, 3, 64, 0), stranger = Scenes.player(level, -3, 64, 0);
		YetiEntity tamed = tamedYeti(level, owner), wild = Scenes.spawn(level, YETI, 0, 64, 5);
		// The health is set to 30, so the 8-point heal shows as 38.
		tamed.setHealth(30);
		wild.setHealth(30);
		ItemStack chops = new ItemStack(Items.f_42698_, 3);
		owner.setItemInHand(MAIN_HAND, chops);
		tamed.m_6071_(owner, MAIN_HAND);
		// cooked porkchop heals by its food value 8
		assertEquals(38, tamed.m_21223_());
		assertEquals(2, chops.m_41613_());
		stranger.setItemInHand(MAIN_HAND, new ItemStack(Items.f_42698_, 3));
		// The stranger's chop heals neither yeti and doesn't tame the wild one. Their stack stays
		// at 3.
		tamed.m_6071_(stranger, MAIN_HAND);
		wild.m_6071_(stranger, MAIN_HAND);
		assertEquals(38, tamed.m_21223_());
		assertEquals(30, wild.m_21223_());
		assertFalse(wild.m_27593_());
		assertEquals(3, stranger.m_21120_(MAIN_HAND).m_41613_());
	}

	/** 0.9% a tick: 3000 ticks by day convert almost surely; by night it stays. */
	@Test
	void yetiTurnsIntoItsOwnersFuriByDayOnly() {
		ServerLevel level = Scenes.world();
		Player owner = Scenes.player(level, 3, 64, 0);
		YetiEntity yeti = tamedYeti(level, owner);
		// This runs at the default time 1000 from Scenes.world.
		Scenes.tick(level, 3000);
		assertTrue(yeti.isRemoved());
		FuriEntity furi = (FuriEntity) level.entities().stream().filter(e -> e instanceof FuriEntity).findFirst().orElseThrow();
		// The new furi belongs to the same owner the yeti had.
		assertTrue(furi.m_21830_(owner));

		level = night();
		yeti = tamedYeti(level, Scenes.player(level, 3, 64, 0));
		Scenes.tick(level, 3000);
		assertFalse(yeti.isRemoved());
	}

	@Test
	void aBabyYetiIsReplacedByAnAdult() {
		ServerLevel level = night();
		YetiEntity baby = YETI.m_20615_(level);
		// Made with m_146762_(-24000) and never added to the level. Finalizing it as a natural
		// spawn removes it and adds one adult, the only entity in the level.
		baby.m_146762_(-24000);
		baby.m_6518_(level, level.m_6436_(baby.m_142538_()), MobSpawnType.NATURAL, null, null);
		assertTrue(baby.isRemoved());
		assertEquals(1, level.entities().size());
		YetiEntity adult = (YetiEntity) level.entities().get(0);
		assertFalse(adult.m_6162_() || adult.isRemoved());
	}
}
