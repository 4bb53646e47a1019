/*
 * Handles a use of the fungi spawn egg on a block. The stack from m_21205_() must hold
 * FUNGI_SPAWN_EGG and the block state at the truncated coordinates must pass m_60815_(). When both
 * hold, the method calls m_21011_ with MAIN_HAND, shrinks that stack by one, and spawns a
 * FungiRedEntity or a FungiBrownEntity above the block. Any player with the m_150110_().f_35937_
 * flag set keeps the stack whole. The result is CONSUME once the egg is used and PASS otherwise.
 */
package net.mcreator.caitiecritters.procedures;

import net.mcreator.caitiecritters.entity.FungiBrownEntity;
import net.mcreator.caitiecritters.entity.FungiRedEntity;
import net.mcreator.caitiecritters.init.CaitiecrittersModEntities;
import net.mcreator.caitiecritters.init.CaitiecrittersModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class FungiSpawnEggUseOnBlockProcedure {
	public static InteractionResult execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return InteractionResult.PASS;
		// The (int) casts truncate toward zero, so x = -3.7 reads block -3, not -4, on negative
		// coordinates.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == CaitiecrittersModItems.FUNGI_SPAWN_EGG
				&& world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60815_()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// Only a Player can skip the decrease; any other living entity always loses one item.
			if (!(entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false)) {
				(entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			}
			// Math.random() lies in [0, 1), so values of 0.5 and above pick the red variant, an
			// even split.
			if (Math.random() >= 0.5) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new FungiRedEntity(CaitiecrittersModEntities.FUNGI_RED, _level);
					// y + 1 places the new mob one block above the clicked position.
					entityToSpawn.m_7678_(x, y + 1, z, world.m_5822_().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			} else {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new FungiBrownEntity(CaitiecrittersModEntities.FUNGI_BROWN, _level);
					entityToSpawn.m_7678_(x, y + 1, z, world.m_5822_().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			// CONSUME is returned even when world is not a ServerLevel and nothing spawns, since
			// only those branches spawn.
			return InteractionResult.CONSUME;
		}
		return InteractionResult.PASS;
	}
}
