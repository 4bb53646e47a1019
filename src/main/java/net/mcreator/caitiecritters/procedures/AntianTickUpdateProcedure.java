package net.mcreator.caitiecritters.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

/**
 * A wild antian lets go of its target when AntianAttackConditionProcedure says no, that is when
 * the target holds 10 or more tamed antians.
 */
public class AntianTickUpdateProcedure {
	/**
	 * IfIsTamedReturnFalseProcedure holds only for wild antians, so a tamed one keeps any target.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The condition is only asked while there is a target to let go of.
		if (IfIsTamedReturnFalseProcedure.execute(entity) && entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) {
			if (!AntianAttackConditionProcedure.execute(entity))
				_mobEnt.m_6710_(null);
		}
	}
}
