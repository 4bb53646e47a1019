/*
 * Decides whether a grott may spawn at x, y, z, and spawns it when it may. The position must have
 * m_46803_ below 6 and lie in one of three named biomes. The position one above must pass
 * m_46859_, and the block must be one of two materials and fail m_46861_. On success it adds a
 * GrottEntity one block up, sometimes runs a summon command for a grottling, and returns true;
 * otherwise it returns false.
 */
package net.mcreator.caitiecritters.procedures;

import net.mcreator.caitiecritters.entity.GrottEntity;
import net.mcreator.caitiecritters.init.CaitiecrittersModEntities;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class GrottSpawningRulesProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// Each check rebuilds the BlockPos from (int) casts that truncate toward zero; every check
		// uses this position except the one at y + 1.
		if (world.m_46803_(new BlockPos((int) x, (int) y, (int) z)) < 6) {
			// A plain ResourceLocation takes the minecraft namespace, and equals requires an exact
			// match, so only these three biome names pass.
			if (((new ResourceLocation("mountains")).equals(world.m_46857_(new BlockPos((int) x, (int) y, (int) z)).getRegistryName())
					|| (new ResourceLocation("shattered_savanna")).equals(world.m_46857_(new BlockPos((int) x, (int) y, (int) z)).getRegistryName())
					|| (new ResourceLocation("shattered_savanna_plateau")).equals(world.m_46857_(new BlockPos((int) x, (int) y, (int) z)).getRegistryName()))) {
				if (world.m_46859_(new BlockPos((int) x, (int) (y + 1), (int) z))) {
					if ((world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60767_() == Material.f_76278_
							|| world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60767_() == Material.f_164531_)) {
						if (!world.m_46861_(new BlockPos((int) x, (int) y, (int) z))) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = new GrottEntity(CaitiecrittersModEntities.GROTT, _level);
								entityToSpawn.m_7678_(x, y + 1, z, world.m_5822_().nextFloat() * 360F, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
								world.m_7967_(entityToSpawn);
							}
							// 30 percent of successful checks also summon one grottling at the
							// same spot, with Age:-24000 in its NBT. The command source sits at y
							// + 1 with permission level 4 and goes through m_81324_().
							if (Math.random() <= 0.3) {
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											"summon caitiecritters:grottling ~ ~ ~ {Age:-24000}");
							}
							// True is returned even when world is not a ServerLevel and nothing
							// spawned, so the caller sees success either way.
							return true;
						}
					}
				}
			}
		}
		return false;
	}
}
