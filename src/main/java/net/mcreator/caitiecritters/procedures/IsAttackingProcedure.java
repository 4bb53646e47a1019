/*
 * Returns false for a null entity, or for a Mob whose m_5448_() is a PathfinderMob, Player or
 * ServerPlayer. A non-Mob, a Mob whose m_5448_() is null, or a value of any other type gives true.
 */
package net.mcreator.caitiecritters.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;

public class IsAttackingProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)instanceof PathfinderMob
				|| (entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null)instanceof Player || (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null)instanceof ServerPlayer)) {
			return false;
		}
		return true;
	}
}
