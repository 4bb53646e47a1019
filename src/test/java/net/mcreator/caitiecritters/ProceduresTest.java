/*
 * Calls the mod's procedure classes directly on entities in a small Scenes world. The procedures
 * covered are the attack check, the two tamed checks, the antian attack rule that reads a player
 * capability, and the cacti/cactling walk condition. Each test builds a fresh world, so rain, time
 * of day and taming set in one test never reach another. Every procedure tested here is also given
 * a null entity and must return false.
 */
package net.mcreator.caitiecritters;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.caitiecritters.entity.AntianEntity;
import net.mcreator.caitiecritters.entity.CactiEntity;
import net.mcreator.caitiecritters.init.CaitiecrittersModEntities;
import net.mcreator.caitiecritters.network.CaitiecrittersModVariables;
import net.mcreator.caitiecritters.procedures.AntianAttackConditionProcedure;
import net.mcreator.caitiecritters.procedures.CactiCactlingWalkConditionProcedure;
import net.mcreator.caitiecritters.procedures.IfIsTamedReturnFalseProcedure;
import net.mcreator.caitiecritters.procedures.IfIsTamedReturnTrueProcedure;
import net.mcreator.caitiecritters.procedures.IsAttackingProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

class ProceduresTest {
	@Test
	void isAttackingIsFalseOnlyWhileTargetingAMobOrPlayer() {
		ServerLevel level = Scenes.world();
		ServerPlayer player = Scenes.player(level, 5, 64, 5);
		AntianEntity antian = Scenes.spawn(level, CaitiecrittersModEntities.ANTIAN, 0, 64, 0);
		// A fresh antian with nothing passed to m_6710_ counts as not attacking (true). Passing a
		// cacti or a player to m_6710_ turns the result false.
		assertTrue(IsAttackingProcedure.execute(antian));
		antian.m_6710_(Scenes.spawn(level, CaitiecrittersModEntities.CACTI, 2, 64, 0));
		assertFalse(IsAttackingProcedure.execute(antian));
		antian.m_6710_(player);
		assertFalse(IsAttackingProcedure.execute(antian));
		// A player with nothing set also gives true, so the check is not tied to antians.
		assertTrue(IsAttackingProcedure.execute(player));
		assertFalse(IsAttackingProcedure.execute(null));
	}

	@Test
	void tamedChecks() {
		ServerLevel level = Scenes.world();
		AntianEntity antian = Scenes.spawn(level, CaitiecrittersModEntities.ANTIAN, 0, 64, 0);
		CactiEntity cacti = Scenes.spawn(level, CaitiecrittersModEntities.CACTI, 2, 64, 0);
		// Both tamed procedures give false on null, so IfIsTamedReturnFalse is not simply the
		// negation of IfIsTamedReturnTrue.
		assertFalse(IfIsTamedReturnTrueProcedure.execute(null));
		assertFalse(IfIsTamedReturnFalseProcedure.execute(null));
		// A cacti from a natural spawn counts as untamed for both checks.
		assertFalse(IfIsTamedReturnTrueProcedure.execute(cacti));
		assertTrue(IfIsTamedReturnFalseProcedure.execute(cacti));
		assertFalse(IfIsTamedReturnTrueProcedure.execute(antian));
		assertTrue(IfIsTamedReturnFalseProcedure.execute(antian));
		// After m_21828_ with a player, both results flip.
		antian.m_21828_(Scenes.player(level, 5, 64, 5));
		assertTrue(IfIsTamedReturnTrueProcedure.execute(antian));
		assertFalse(IfIsTamedReturnFalseProcedure.execute(antian));
	}

	/** Untamed antians attack unless the target player has tamed 10 or more, and with no target; tamed ones never. */
	@Test
	void antianAttackConditionReadsTheTargetsTamedCount() {
		ServerLevel level = Scenes.world();
		ServerPlayer player = Scenes.player(level, 5, 64, 5);
		ServerPlayer other = Scenes.player(level, 6, 64, 5);
		AntianEntity antian = Scenes.spawn(level, CaitiecrittersModEntities.ANTIAN, 0, 64, 0);
		antian.m_6710_(player);
		// The count is read from the capability of the antian's target player, and the test writes
		// antiansTamed on it directly.
		CaitiecrittersModVariables.PlayerVariables vars = player.getCapability(CaitiecrittersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// 9 still lets the antian attack and 10 stops it, so the cut-off is 10 inclusive.
		vars.antiansTamed = 9;
		assertTrue(AntianAttackConditionProcedure.execute(antian));
		vars.antiansTamed = 10;
		assertFalse(AntianAttackConditionProcedure.execute(antian));
		// Only the first player's count was raised, so with the other player as target the antian
		// attacks again.
		antian.m_6710_(other);
		assertTrue(AntianAttackConditionProcedure.execute(antian));
		// Taming blocks the attack even though the other player's count was never raised.
		antian.m_21828_(other);
		assertFalse(AntianAttackConditionProcedure.execute(antian));
		assertFalse(AntianAttackConditionProcedure.execute(null));
		// A second antian with no target attacks, as the method comment says.
		assertTrue(AntianAttackConditionProcedure.execute(Scenes.spawn(level, CaitiecrittersModEntities.ANTIAN, 4, 64, 0)));
	}

	/** By day, without rain and with no player within the box (4 blocks each way) only. */
	@Test
	void walkCondition() {
		ServerLevel level = Scenes.world();
		CactiEntity cacti = Scenes.spawn(level, CaitiecrittersModEntities.CACTI, 0, 64, 0);
		// The starting scene passes: time 1000 from Scenes.world, no rain, and no player present.
		assertTrue(CactiCactlingWalkConditionProcedure.execute(level, cacti));
		assertFalse(CactiCactlingWalkConditionProcedure.execute(level, null));
		level.setRaining(true);
		assertFalse(CactiCactlingWalkConditionProcedure.execute(level, cacti));
		level.setRaining(false);
		// 14000 counts as not day here.
		level.setDayTime(14000);
		assertFalse(CactiCactlingWalkConditionProcedure.execute(level, cacti));
		level.setDayTime(1000);
		// A player 5 blocks away along x is outside the box of 4, so the result stays true.
		ServerPlayer player = Scenes.player(level, 5, 64, 0);
		assertTrue(CactiCactlingWalkConditionProcedure.execute(level, cacti));
		// Moving the player to 3 blocks puts them inside the box, which blocks the walk.
		player.m_7678_(3, 64, 0, 0, 0);
		assertFalse(CactiCactlingWalkConditionProcedure.execute(level, cacti));
	}
}
