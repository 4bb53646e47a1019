/*
 * Runs antian larvae through small scenes to check eating, sitting, fleeing players, which antians
 * they follow and growing up. It uses AntianTest's helpers to spawn a baby larva and tick the
 * level until a condition holds within a cap. The follow behaviour rests on 5% rolls, so those
 * tests repeat either whole scenes or a goal's start check often enough that a pass is near
 * certain.
 */
package net.mcreator.caitiecritters;

import static net.mcreator.caitiecritters.AntianTest.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.caitiecritters.entity.AntianEntity;
import net.mcreator.caitiecritters.entity.AntianLarvaeEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;

class AntianLarvaeTest {
	@Test
	void aHurtLarvaPicksUpLarvaeFoodEatsItAndHealsFour() {
		ServerLevel level = Scenes.world();
		AntianLarvaeEntity larva = larva(level, 0, 0);
		// Health 2 plus four from one honey bottle gives the 6 checked below.
		larva.setHealth(2);
		ItemEntity honey = drop(level, Items.HONEY_BOTTLE, 1, 3, 0);
		ItemEntity sugar = drop(level, Items.SUGAR, 1, -3, 0);
		// Holds only once the honey item is gone from the ground and none is left in the larva's
		// inventory, so it was both picked up and eaten.
		assertTrue(tickUntil(level, 800, () -> honey.isRemoved() && count(larva, Items.HONEY_BOTTLE) == 0));
		assertEquals(6, larva.m_21223_());
		// Sugar is ant food, not larvae food, so the larva leaves it lying three blocks the other
		// way.
		assertFalse(sugar.isRemoved());
	}

	@Test
	void aTamedLarvaToldToSitStaysPut() {
		ServerLevel level = Scenes.world();
		ServerPlayer owner = Scenes.player(level, 3, 64, 0);
		AntianLarvaeEntity larva = larva(level, 0, 0);
		larva.m_21828_(owner);
		// A stick is not an item the larva wants, so interacting with it toggles sitting instead
		// of handing it in.
		owner.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.STICK, 1));
		larva.m_6071_(owner, InteractionHand.MAIN_HAND);
		assertTrue(larva.m_21827_());
		Scenes.assertStaysPut(level, larva);
	}

	@Test
	void aWildLarvaFollowsAnAntianAndFleesAPlayer() {
		// A wild larva and a wild antian, so the plain follow goal is the one that applies.
		assertTrue(reachesAnAntian(null, null));
		ServerLevel level = Scenes.world();
		AntianLarvaeEntity larva = larva(level, 0, 0);
		// The player starts half a block away. Distances are compared squared, so 9 means the
		// larva must get more than 3 blocks off within 40 ticks.
		ServerPlayer player = Scenes.player(level, 0.5, 64, 0);
		assertTrue(tickUntil(level, 40, () -> larva.m_20280_(player) > 9));
	}

	@Test
	void aTamedLarvaFollowsTheTamedAntiansOfItsOwner() {
		// The owner is not in the world, so the larva's own follow-owner goal stays idle.
		ServerPlayer owner = new ServerPlayer(Scenes.world(), "Owner");
		assertTrue(reachesAnAntian(owner, owner));
	}

	@Test
	void aTamedLarvaWhoseOwnerIsFarFollowsTheOwnersTamedAntian() {
		ServerLevel level = Scenes.world();
		// The owner is 14 blocks to one side and the owner's antian 6 to the other, so reaching
		// the antian means moving away from the owner.
		ServerPlayer owner = Scenes.player(level, -14, 64, 0);
		AntianLarvaeEntity larva = larva(level, 0, 0);
		AntianEntity antian = antian(level, 6, 0);
		antian.m_21557_(true);
		larva.m_21828_(owner);
		antian.m_21828_(owner);
		assertTrue(tickUntil(level, 600, () -> larva.m_20280_(antian) < 3.5 * 3.5));
	}

	/**
	 * Whether the larva comes within 3.5 blocks of an antian standing 7 blocks off. Its random stroll may take it
	 * out of the 8-block reach before a 5% follow roll passes (about 1 scene in 25), so up to four scenes are tried.
	 */
	private static boolean reachesAnAntian(ServerPlayer larvaOwner, ServerPlayer antianOwner) {
		// Up to four fresh scenes; with about 1 miss in 25 per scene, all four miss roughly once
		// in 390,000 runs.
		for (int i = 0; i < 4; i++) {
			ServerLevel level = Scenes.world();
			AntianLarvaeEntity larva = larva(level, 0, 0);
			AntianEntity antian = antian(level, 7, 0);
			antian.m_21557_(true);
			if (larvaOwner != null)
				larva.m_21828_(larvaOwner);
			if (antianOwner != null)
				antian.m_21828_(antianOwner);
			// 600 ticks per scene; 3.5 * 3.5 because the distance is squared.
			if (tickUntil(level, 600, () -> larva.m_20280_(antian) < 3.5 * 3.5))
				return true;
		}
		return false;
	}

	/** The start checks of the two follow goals: 5% rolls, so each is asked often enough to pass. */
	@Test
	void whichAntiansALarvaFollows() {
		// The players are built without being placed in a level, so here only which player owns
		// what matters.
		ServerPlayer owner = new ServerPlayer(Scenes.world(), "Owner"), other = new ServerPlayer(Scenes.world(), "Other");
		// The tamed follow goal starts only when larva and antian share an owner. A different
		// owner, an untamed antian or an untamed larva each stops it. The plain follow goal starts
		// for a wild pair but not for a tamed one.
		assertTrue(starts(owner, owner, AntianLarvaeEntity.LarvaeFollowTamedAntians.class));
		assertFalse(starts(owner, other, AntianLarvaeEntity.LarvaeFollowTamedAntians.class));
		assertFalse(starts(owner, null, AntianLarvaeEntity.LarvaeFollowTamedAntians.class));
		assertFalse(starts(null, owner, AntianLarvaeEntity.LarvaeFollowTamedAntians.class));
		assertTrue(starts(null, null, AntianLarvaeEntity.LarvaeFollowAntians.class));
		assertFalse(starts(owner, owner, AntianLarvaeEntity.LarvaeFollowAntians.class));
	}

	private static boolean starts(ServerPlayer larvaOwner, ServerPlayer antianOwner, Class<? extends Goal> kind) {
		ServerLevel level = Scenes.world();
		AntianLarvaeEntity larva = larva(level, 0, 0);
		AntianEntity antian = antian(level, 5, 0);
		if (larvaOwner != null)
			larva.m_21828_(larvaOwner);
		if (antianOwner != null)
			antian.m_21828_(antianOwner);
		// Takes the first goal of the asked class from the larva's goal list; orElseThrow fails
		// the test if the larva has no such goal.
		Goal goal = larva.f_21345_.getGoals().stream().filter(kind::isInstance).findFirst().orElseThrow();
		// A 5% roll misses all 500 asks with chance 0.95^500, about 7e-12.
		for (int i = 0; i < 500; i++)
			if (goal.m_8036_())
				return true;
		return false;
	}

	@Test
	void aLarvaNoLongerABabyBecomesAnAntianKeepingItsOwner() {
		ServerLevel level = Scenes.world();
		ServerPlayer owner = Scenes.player(level, 5, 64, 5);
		AntianLarvaeEntity larva = larva(level, 1, 2);
		larva.m_21828_(owner);
		// Age -2 is two ticks from 0, so three ticks take the larva out of babyhood and give it a
		// tick to be replaced.
		larva.m_146762_(-2);
		Scenes.tick(level, 3);
		assertTrue(larva.isRemoved());
		// The box is large enough to catch the new antian wherever it was placed near the larva.
		List<AntianEntity> antians = level.m_6443_(AntianEntity.class, new AABB(-16, 0, -16, 16, 100, 16), e -> true);
		assertEquals(1, antians.size());
		assertTrue(antians.get(0).m_21824_());
		// The same player object owns the antian, so the owner carried over from the larva.
		assertSame(owner, antians.get(0).m_142480_());
	}
}
