/*
 * Returns true only when world is a Level whose m_46461_() is true, world.m_6106_().m_6533_() is
 * false, and neither a Player nor a ServerPlayer is found in the box AABB.m_165882_ builds around
 * the entity's position with sizes 8, 8, 8; a null entity or any failed check gives false.
 */
package net.mcreator.caitiecritters.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CactiCactlingWalkConditionProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		if (world instanceof Level _lvl && _lvl.m_46461_()) {
			if (!world.m_6106_().m_6533_()) {
				if (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 8, 8, 8), e -> true).isEmpty()
						&& world.m_6443_(ServerPlayer.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 8, 8, 8), e -> true).isEmpty()) {
					return true;
				}
			}
		}
		return false;
	}
}
