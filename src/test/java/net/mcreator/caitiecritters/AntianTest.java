/*
 * Tests adult antians and holds the helpers the larva tests import. Each test builds a fresh scene
 * of antians, larvae, players and dropped items, ticks the level until a condition holds or a cap
 * runs out, then checks inventories, health, targets or placed blocks. Counts always sum across
 * every inventory slot, so a split stack still counts in full. Feeding tests put feeder and fed
 * under one owner standing between them, and scenes with eggs switch random ticks off.
 */
package net.mcreator.caitiecritters;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

import net.mcreator.caitiecritters.entity.AntianEntity;
import net.mcreator.caitiecritters.entity.AntianLarvaeEntity;
import net.mcreator.caitiecritters.init.CaitiecrittersModBlocks;
import net.mcreator.caitiecritters.init.CaitiecrittersModEntities;
import net.mcreator.caitiecritters.init.CaitiecrittersModItems;
import net.mcreator.caitiecritters.network.CaitiecrittersModVariables;
import net.mcreator.caitiecritters.procedures.AntianTickUpdateProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

class AntianTest {
	static AntianEntity antian(ServerLevel level, double x, double z) {
		return Scenes.spawn(level, CaitiecrittersModEntities.ANTIAN, x, 64, z);
	}

	/**
	 * Spawned directly rather than through Scenes.spawn, with age -24000 so it starts as a baby a
	 * full day of ticks from growing up.
	 */
	static AntianLarvaeEntity larva(ServerLevel level, double x, double z) {
		AntianLarvaeEntity larva = CaitiecrittersModEntities.ANTIAN_LARVAE.m_20615_(level);
		larva.m_146762_(-24000);
		larva.m_7678_(x, 64, z, 0, 0);
		level.m_7967_(larva);
		return larva;
	}

	/**
	 * Adds up the item's count over every slot; AbstractAntian lets the same helper read both
	 * antians and larvae.
	 */
	static int count(AbstractAntian antian, Item item) {
		int n = 0;
		for (int i = 0; i < antian.getInventory().m_6643_(); i++)
			if (antian.getInventory().m_8020_(i).m_41720_() == item)
				n += antian.getInventory().m_8020_(i).m_41613_();
		return n;
	}

	/**
	 * Ticks at most max times, stopping early once done holds. The result is a final check, so a
	 * condition met on the last tick still passes, and max 0 just reads done once.
	 */
	static boolean tickUntil(ServerLevel level, int max, BooleanSupplier done) {
		for (int i = 0; i < max && !done.getAsBoolean(); i++)
			level.tick();
		return done.getAsBoolean();
	}

	/**
	 * A stack of n of the item, dropped at y 64 and added straight to the level.
	 */
	static ItemEntity drop(ServerLevel level, Item item, int n, double x, double z) {
		ItemEntity entity = new ItemEntity(level, x, 64, z, new ItemStack(item, n));
		level.m_7967_(entity);
		return entity;
	}

	private static BlockPos honey(ServerLevel level) {
		// Random ticks off, so a laid egg is not hatched before the test looks for it.
		level.setRandomTickSpeed(0);
		// The honey block sits at y 63, so an egg laid on it shows up at y 64, the height the
		// antians stand at.
		BlockPos honey = new BlockPos(5, 63, 0);
		level.m_7731_(honey, Blocks.f_50720_.m_49966_(), 3);
		return honey;
	}

	private static boolean eggAt(ServerLevel level, BlockPos pos) {
		return level.m_8055_(pos).m_60713_(CaitiecrittersModBlocks.ANTIAN_EGG);
	}

	@Test
	void ownerHandsWantedItemsInOtherItemsToggleSittingAndTheInventoryIsSaved() {
		ServerLevel level = Scenes.world();
		ServerPlayer owner = Scenes.player(level, 1, 64, 0);
		AntianEntity antian = antian(level, 0, 0);
		antian.m_21828_(owner);
		// Each wanted item must move exactly one from the owner's stack of five into the antian,
		// leaving four in hand.
		List<Item> wanted = List.of(Items.SUGAR, Items.HONEY_BOTTLE, CaitiecrittersModItems.ANTIAN_EGG);
		for (Item item : wanted) {
			owner.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item, 5));
			antian.m_6071_(owner, InteractionHand.MAIN_HAND);
			assertEquals(4, owner.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
			assertEquals(1, count(antian, item));
		}
		// A stick is not wanted, so the first interaction makes the antian sit and the second
		// stands it back up. No stick is taken either time.
		owner.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.STICK, 5));
		antian.m_6071_(owner, InteractionHand.MAIN_HAND);
		assertTrue(antian.m_21827_());
		Scenes.assertStaysPut(level, antian);
		antian.m_6071_(owner, InteractionHand.MAIN_HAND);
		assertFalse(antian.m_21827_());
		assertEquals(0, count(antian, Items.STICK));
		// A fresh antian loaded from the saved tag must hold one of each wanted item, so the
		// inventory survives save and load.
		AntianEntity loaded = CaitiecrittersModEntities.ANTIAN.m_20615_(level);
		loaded.load(antian.save(new CompoundTag()));
		for (Item item : wanted)
			assertEquals(1, count(loaded, item));
	}

	@Test
	void picksUpWantedItemsButNotItsOwnThrowNorOthers() {
		ServerLevel level = Scenes.world();
		AntianEntity antian = antian(level, 0, 0);
		// Sugar is wanted, but this stack is marked as thrown by the antian itself, so it must
		// still lie there after 200 ticks.
		ItemEntity own = drop(level, Items.SUGAR, 2, 3, 0);
		own.m_32052_(antian.m_142081_());
		// Sticks are never wanted, so this one must stay on the ground to the end.
		ItemEntity stick = drop(level, Items.STICK, 1, -3, 0);
		Scenes.tick(level, 200);
		assertFalse(own.isRemoved());
		own.m_146870_();
		// Fresh sugar is dropped three blocks from wherever the antian has wandered, so it is in
		// reach.
		ItemEntity sugar = drop(level, Items.SUGAR, 2, antian.m_20185_() + 3, antian.m_20189_());
		assertTrue(tickUntil(level, 200, sugar::isRemoved));
		assertEquals(2, count(antian, Items.SUGAR));
		assertFalse(stick.isRemoved());
	}

	@Test
	void aHurtAntianEatsAntFoodAndHealsEight() {
		ServerLevel level = Scenes.world();
		AntianEntity antian = antian(level, 0, 0);
		antian.setHealth(4);
		antian.getInventory().m_19173_(new ItemStack(Items.SUGAR, 1));
		// The antian eats the one sugar on its own; health 4 plus eight is the 12 checked below.
		assertTrue(tickUntil(level, 800, () -> count(antian, Items.SUGAR) == 0));
		assertEquals(12, antian.m_21223_());
	}

	/** The first throw and its pick-up; both are tamed to an owner beside the fed one, which keeps them near each other. */
	private static void assertFeeds(ServerLevel level, AbstractAntian feeder, AbstractAntian fed, Item food, int stack, int thrown) {
		ServerPlayer owner = Scenes.player(level, fed.m_20185_(), 64, 2);
		feeder.m_21828_(owner);
		fed.m_21828_(owner);
		feeder.getInventory().m_19173_(new ItemStack(food, stack));
		AABB box = new AABB(-16, 0, -16, 16, 100, 16);
		// Waits for the first dropped item in the box. When nothing should be thrown, all 3000
		// ticks must pass with none appearing.
		assertEquals(thrown > 0, tickUntil(level, 3000, () -> !level.m_6443_(ItemEntity.class, box, e -> true).isEmpty()));
		// The feeder's stack must be short by exactly the thrown amount, with nothing else lost.
		assertEquals(stack - thrown, count(feeder, food));
		if (thrown == 0)
			return;
		ItemEntity item = level.m_6443_(ItemEntity.class, box, e -> true).get(0);
		assertEquals(thrown, item.m_32055_().m_41613_());
		// The thrown stack is marked with the feeder as its thrower, which keeps the feeder from
		// picking it straight back up.
		assertEquals(feeder.m_142081_(), item.m_32057_());
		assertTrue(tickUntil(level, 200, item::isRemoved));
		// The fed one must pick up the whole throw.
		assertEquals(thrown, count(fed, food));
	}

	/** Stack size, thrown to the hungry comrade: over 24 gives 12, 13 to 24 gives 4, 12 or fewer nothing. */
	@ParameterizedTest
	@CsvSource({"25, 12", "24, 4", "13, 4", "12, 0"})
	void feedsAHungryComradeFromItsAntFood(int stack, int thrown) {
		ServerLevel level = Scenes.world();
		// A comrade three blocks off. With 25 sugar the feeder throws 12 and keeps 13; with 13 it
		// throws 4 and keeps 9.
		assertFeeds(level, antian(level, 0, 0), antian(level, 3, 0), Items.SUGAR, stack, thrown);
	}

	@ParameterizedTest
	@CsvSource({"4, 4", "3, 1"})
	void feedsAHungryLarvaFromItsLarvaeFood(int stack, int thrown) {
		ServerLevel level = Scenes.world();
		// A larva three blocks off: 4 honey bottles are thrown all at once, while 3 give only 1.
		assertFeeds(level, antian(level, 0, 0), larva(level, 3, 0), Items.HONEY_BOTTLE, stack, thrown);
	}

	/** Food taken out for a comrade or larva that is gone before the throw goes back; none is taken while the feeder has a target. */
	@ParameterizedTest
	@CsvSource({"false, false", "true, false", "false, true", "true, true"})
	void heldFoodIsNotLost(boolean forLarva, boolean targeting) {
		ServerLevel level = Scenes.world();
		AntianEntity feeder = antian(level, 0, 0);
		// The fed one starts six blocks off, so there are ticks between taking the food out and
		// throwing it.
		AbstractAntian fed = forLarva ? larva(level, 6, 0) : antian(level, 6, 0);
		Item food = forLarva ? Items.HONEY_BOTTLE : Items.SUGAR;
		// Stack sizes that trigger a throw: 4 honey bottles for a larva, and 25 sugar for an
		// antian, 12 of which the feeding test shows being thrown.
		int stack = forLarva ? 4 : 25;
		// one owner keeps the two near each other
		ServerPlayer owner = Scenes.player(level, 3, 64, 2);
		feeder.m_21828_(owner);
		fed.m_21828_(owner);
		feeder.getInventory().m_19173_(new ItemStack(food, stack));
		if (targeting) {
			// a player who has left: the feeder keeps the target but cannot attack it
			ServerPlayer gone = Scenes.player(level, 0, 64, 6);
			gone.m_146870_();
			feeder.m_6710_(gone);
			assertFalse(tickUntil(level, 1500, () -> count(feeder, food) < stack));
			return;
		}
		// Waits until food first leaves the inventory, then removes the fed one before or during
		// the throw.
		assertTrue(tickUntil(level, 3000, () -> count(feeder, food) < stack));
		fed.m_146870_();
		Scenes.tick(level, 20);
		int thrown = level.m_6443_(ItemEntity.class, new AABB(-16, 0, -16, 16, 100, 16), e -> true).stream().mapToInt(e -> e.m_32055_().m_41613_()).sum();
		// Food still in the inventory plus every item on the ground must add up to the whole
		// stack, whether the throw went out or the held food went back.
		assertEquals(stack, count(feeder, food) + thrown);
	}

	@Test
	void antiansInLoveBreedAnEggAndLayItTamedOnHoney() {
		ServerLevel level = Scenes.world();
		BlockPos honey = honey(level);
		AntianEntity a = antian(level, 0, 0), b = antian(level, 1, 0);
		// Both are put in love for 600 ticks. Within 300 ticks one of them must carry an egg, and
		// breeding must not spawn a larva directly.
		a.m_27601_(600);
		b.m_27601_(600);
		assertTrue(tickUntil(level, 300, () -> a.hasEgg() || b.hasEgg()));
		assertTrue(level.m_6443_(AntianLarvaeEntity.class, new AABB(-16, 0, -16, 16, 100, 16), e -> true).isEmpty());
		// The egg is laid within 400 ticks on top of the honey and marked tamed_egg even though
		// neither parent has an owner. Afterwards neither antian still carries an egg.
		assertTrue(tickUntil(level, 400, () -> eggAt(level, honey.m_7494_())));
		assertTrue(level.m_7702_(honey.m_7494_()).getTileData().m_128471_("tamed_egg"));
		assertFalse(a.hasEgg() || b.hasEgg());
	}

	/** The egg comes out of the slot that holds it; it is a tamed egg only when its carrier is tamed. */
	@ParameterizedTest
	@ValueSource(booleans = {true, false})
	void aCarriedEggIsLaidFromItsSlot(boolean tamed) {
		ServerLevel level = Scenes.world();
		BlockPos honey = honey(level);
		AntianEntity antian = antian(level, 0, 0);
		if (tamed)
			antian.m_21828_(new ServerPlayer(level, "Away"));
		// Sugar fills slot 0, sticks slot 1 and the two eggs slot 2. The check below expects slot
		// 2 to hold one egg after laying.
		antian.getInventory().m_19173_(new ItemStack(Items.SUGAR, 5));
		antian.getInventory().m_19173_(new ItemStack(Items.STICK, 2));
		antian.getInventory().m_19173_(new ItemStack(CaitiecrittersModItems.ANTIAN_EGG, 2));
		assertTrue(tickUntil(level, 400, () -> eggAt(level, honey.m_7494_())));
		// A carried egg is tamed_egg only when its carrier is tamed, unlike an egg from breeding.
		assertEquals(tamed, level.m_7702_(honey.m_7494_()).getTileData().m_128471_("tamed_egg"));
		assertEquals(1, antian.getInventory().m_8020_(2).m_41613_());
		// Laying takes nothing from the other slots.
		assertEquals(5, count(antian, Items.SUGAR));
		assertEquals(2, count(antian, Items.STICK));
	}

	@Test
	void aBabyAntianSpawnIsReplacedByAnAdult() {
		ServerLevel level = Scenes.world();
		AntianEntity baby = CaitiecrittersModEntities.ANTIAN.m_20615_(level);
		baby.m_146762_(-24000);
		baby.m_7678_(2, 64, 3, 0, 0);
		// The spawn is finished as a natural one before being added to the level.
		baby.m_6518_(level, level.m_6436_(baby.m_142538_()), MobSpawnType.NATURAL, null, null);
		level.m_7967_(baby);
		// The baby must be gone as soon as it is added, with one adult in its place.
		assertTrue(baby.isRemoved());
		List<AntianEntity> antians = level.m_6443_(AntianEntity.class, new AABB(-16, 0, -16, 16, 100, 16), e -> true);
		assertEquals(1, antians.size());
		assertFalse(antians.get(0).m_6162_());
		// The adult keeps the baby's z of 3.
		assertEquals(3, antians.get(0).m_20189_());
	}

	@Test
	void fallAndCactusDamageAreIgnored() {
		AntianEntity antian = antian(Scenes.world(), 0, 0);
		// Both sources must be refused and leave the full health of 20, while generic damage still
		// lands.
		assertFalse(antian.m_6469_(DamageSource.f_19315_, 5));
		assertFalse(antian.m_6469_(DamageSource.f_19314_, 5));
		assertEquals(20, antian.m_21223_());
		assertTrue(antian.m_6469_(DamageSource.GENERIC, 5));
		assertTrue(antian.m_21223_() < 20);
	}

	@Test
	void aWildAntianLetsGoOfAPlayerWithTenTamedAntians() {
		ServerLevel level = Scenes.world();
		ServerPlayer ten = Scenes.player(level, 5, 64, 0), nine = Scenes.player(level, -5, 64, 0);
		// The tamed count is set straight on each player's capability; 10 is the cut-off, and 9
		// falls just short.
		ten.getCapability(CaitiecrittersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).antiansTamed = 10;
		nine.getCapability(CaitiecrittersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).antiansTamed = 9;
		AntianEntity wild = antian(level, 0, 0), tame = antian(level, 1, 0);
		tame.m_21828_(nine);
		wild.m_6710_(ten);
		// The wild antian drops the player with ten tamed antians.
		AntianTickUpdateProcedure.execute(level, wild);
		assertNull(wild.m_5448_());
		// The player with nine and a tamed antian both stay targeted.
		for (var target : List.of(nine, tame)) {
			wild.m_6710_(target);
			AntianTickUpdateProcedure.execute(level, wild);
			assertSame(target, wild.m_5448_());
		}
		tame.m_6710_(ten);
		// A tamed antian keeps even the player with ten, since the procedure asks the condition
		// only for wild antians.
		AntianTickUpdateProcedure.execute(level, tame);
		assertSame(ten, tame.m_5448_());
		wild.m_6710_(null);
		// With no target the procedure changes nothing.
		AntianTickUpdateProcedure.execute(level, wild);
		assertNull(wild.m_5448_());
	}

	/** What the inventory scans and the wanted-item checks say for each kind of item. */
	@ParameterizedTest
	@CsvSource({"sugar, true, false, false, true, false", "honey_bottle, false, true, false, true, true",
			"caitiecritters:antian_egg, false, false, true, true, false", "stick, false, false, false, false, false"})
	void inventoryAndWantedItemPredicates(String id, boolean antFood, boolean larvaeFood, boolean egg, boolean wanted, boolean larvaWants) {
		ServerLevel level = Scenes.world();
		AntianEntity antian = antian(level, 0, 0);
		AntianLarvaeEntity larva = larva(level, 3, 0);
		// Items are looked up by registry id. Sugar is ant food, honey bottles are larvae food and
		// the only item larvae want, the egg is wanted by antians alone, and a stick is none of
		// these.
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		ItemStack stack = new ItemStack(item, 3);
		assertEquals(wanted, antian.m_7243_(stack));
		// WANTED_ITEMS, tested on a dropped item, must agree with the antian's own wanted check.
		assertEquals(wanted, AntianEntity.WANTED_ITEMS.test(new ItemEntity(level, 0, 64, 0, stack)));
		assertEquals(larvaWants, larva.m_7243_(stack));
		// Empty inventories answer false to all three scans.
		assertFalse(antian.antianHasAntFoodInInventory(antian) || antian.antianHasLarvaeFoodInInventory(antian) || antian.antianHasEggInInventory(antian));
		// A stick goes in first, so each scan has to look past a slot that does not match.
		antian.getInventory().m_19173_(new ItemStack(Items.STICK, 1));
		antian.getInventory().m_19173_(stack);
		larva.getInventory().m_19173_(stack);
		assertEquals(antFood, antian.antianHasAntFoodInInventory(antian));
		assertEquals(larvaeFood, antian.antianHasLarvaeFoodInInventory(antian));
		assertEquals(egg, antian.antianHasEggInInventory(antian));
		assertEquals(larvaWants, larva.larvaeHasLarvaeFoodInInventory(larva));
	}
}
