/*
 * Returns true only for a TamableAnimal whose m_21824_() is true; null and any other entity give
 * false.
 */
package net.mcreator.caitiecritters.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

public class IfIsTamedReturnTrueProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof TamableAnimal _tamIsTamed && _tamIsTamed.m_21824_()) {
			return true;
		}
		return false;
	}
}
