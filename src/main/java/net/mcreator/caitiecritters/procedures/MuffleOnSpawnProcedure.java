package net.mcreator.caitiecritters.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Removes a baby entity as soon as it spawns, on the server side only; the young are a type of
 * their own.
 */
public class MuffleOnSpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Adults are left alone. Only the server discards, so a client-side call does nothing.
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_6162_()) {
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		}
	}
}
