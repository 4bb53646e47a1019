package net.mcreator.caitiecritters.procedures;

import net.mcreator.caitiecritters.entity.CactiEntity;
import net.mcreator.caitiecritters.entity.CactlingEntity;
import net.mcreator.caitiecritters.init.CaitiecrittersModEntities;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

/**
 * Once the cactling is no longer a baby, and only while it is happy, it is replaced by a cacti on
 * its spot that keeps its custom name. Its caller runs this on rainy ticks, after updating the mood.
 */
public class CactlingOnTickUpdateProcedure {
	/**
	 * A baby or an unhappy cactling is left alone; a grown, unhappy one stays a cactling until a
	 * later call finds it happy.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Young from breeding start at age -24000 and stop being babies when it reaches 0.
		if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_6162_() && entity instanceof CactlingEntity _cactling && _cactling.isHappyCactus()) {
			// Only the server discards. On a client the world is not a ServerLevel either, so
			// nothing spawns.
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
			if (world instanceof ServerLevel _level) {
				// No owner is carried over here, unlike the larva and cub versions.
				Entity entityToSpawn = new CactiEntity(CaitiecrittersModEntities.CACTI, _level);
				// Keeps x, y and z; only the yaw is random, 0 to 360 degrees.
				entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_5822_().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				// The adult is the one just made, so the name goes to it directly.
				if (entity.m_8077_())
					entityToSpawn.m_6593_(new TextComponent(entity.m_5446_().getString()));
				// Added last, so the cacti joins the world already named.
				world.m_7967_(entityToSpawn);
			}
		}
	}
}
