package net.mcreator.caitiecritters;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import standin.Loader;

/**
 * Test scenes: the mod loaded by the stand-in loader as the game would load it, and small worlds to run it in.
 */
public class Scenes {
	public static Loader load() {
		return Loader.load(false);
	}

	/** A loaded mod and an overworld by day with a 32 x 32 grass floor at y 63. */
	public static ServerLevel world() {
		load();
		ServerLevel level = new ServerLevel();
		level.setSeed(1);
		level.setDayTime(1000);
		floor(level, Blocks.GRASS_BLOCK, 63);
		return level;
	}

	public static void floor(ServerLevel level, Block block, int y) {
		// x and z run from -16 to 15, giving 32 by 32 blocks. Entities placed outside that square
		// have no floor.
		for (int x = -16; x < 16; x++)
			for (int z = -16; z < 16; z++)
				level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
	}

	/** An entity of the type made, placed and finalized as a natural spawn, then added. */
	public static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, double x, double y, double z) {
		T entity = type.m_20615_(level);
		entity.m_7678_(x, y, z, 0, 0);
		// Only a Mob is finalized, with null group data and tag. Other entities are added as they
		// are.
		if (entity instanceof Mob mob)
			mob.m_6518_(level, level.m_6436_(entity.m_142538_()), MobSpawnType.NATURAL, null, null);
		level.m_7967_(entity);
		return entity;
	}

	public static ServerPlayer player(ServerLevel level, double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(level, "Player");
		player.m_7678_(x, y, z, 0, 0);
		level.m_7967_(player);
		return player;
	}

	public static void tick(ServerLevel level, int ticks) {
		for (int i = 0; i < ticks; i++)
			level.tick();
	}

	/** Ticks 400 times; the entity must not have left its spot. */
	public static void assertStaysPut(ServerLevel level, Entity entity) {
		double x = entity.m_20185_(), z = entity.m_20189_();
		tick(level, 400);
		// x and z are compared as one string, so a failure shows both. y is not checked, so
		// falling still passes.
		assertEquals(x + " " + z, entity.m_20185_() + " " + entity.m_20189_());
	}
}
