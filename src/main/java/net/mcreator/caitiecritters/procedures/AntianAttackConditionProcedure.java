package net.mcreator.caitiecritters.procedures;

import net.mcreator.caitiecritters.network.CaitiecrittersModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;

/**
 * Returns false when the entity is null or tamed, or when its target holds 10 or more tamed
 * antians; otherwise true, also with no target.
 */
public class AntianAttackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null) {
			return false;
		}
		if (entity instanceof TamableAnimal _tamIsTamed && _tamIsTamed.m_21824_()) {
			return false;
		}
		// Without a target there is nothing to hold back.
		if (!(entity instanceof Mob _mobTarget && _mobTarget.m_5448_() != null)) {
			return true;
		}
		// A target without the player capability falls back to fresh default variables.
		if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)
				.getCapability(CaitiecrittersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaitiecrittersModVariables.PlayerVariables())).antiansTamed >= 10) {
			return false;
		}
		return true;
	}
}
