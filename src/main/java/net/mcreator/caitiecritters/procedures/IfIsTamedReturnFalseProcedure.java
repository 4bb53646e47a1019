/*
 * Returns true only for a non-null entity that is not a TamableAnimal with m_21824_() true; null
 * gives false.
 */
package net.mcreator.caitiecritters.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

public class IfIsTamedReturnFalseProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof TamableAnimal _tamIsTamed && _tamIsTamed.m_21824_()) {
			return false;
		}
		return true;
	}
}
