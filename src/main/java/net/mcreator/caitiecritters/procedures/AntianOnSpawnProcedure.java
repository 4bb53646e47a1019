/*
 * When the given entity is a LivingEntity whose m_6162_() is true, it is removed through
 * m_146870_() unless its level reports m_5776_(). On a ServerLevel, an AntianEntity is also
 * created at its exact coordinates, finalized as MOB_SUMMONED and added to the world; any other
 * entity is left untouched.
 */
package net.mcreator.caitiecritters.procedures;

import net.mcreator.caitiecritters.entity.AntianEntity;
import net.mcreator.caitiecritters.init.CaitiecrittersModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class AntianOnSpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_6162_()) {
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = new AntianEntity(CaitiecrittersModEntities.ANTIAN, _level);
				// Yaw is nextFloat() * 360, a value in [0, 360), so a draw of 0.25 gives 90
				// degrees; pitch is always 0.
				entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_5822_().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
		}
	}
}
