// Stand-in for the game's part in a short run: loads the mod, builds a small world, spawns one of each critter,
// ticks it and prints what is registered and what happened.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

import standin.client.StandinClient;

public class Example {
	public static void main(String[] args) {
		int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 300;
		Loader loader = Loader.load(true);
		String mod = loader.modId();
		System.out.println("Loaded mod '" + mod + "' (" + loader.modInstance().getClass().getName() + ")");
		print("entity types", ForgeRegistries.ENTITIES, mod);
		print("items", ForgeRegistries.ITEMS, mod);
		print("blocks", ForgeRegistries.BLOCKS, mod);
		print("block entity types", ForgeRegistries.BLOCK_ENTITIES, mod);
		print("sounds", ForgeRegistries.SOUND_EVENTS, mod);
		print("features", ForgeRegistries.FEATURES, mod);

		// A 16 x 16 grass field at y 63 in a plains biome, by day.
		ServerLevel level = new ServerLevel();
		level.setDayTime(1000);
		for (int x = -8; x < 8; x++)
			for (int z = -8; z < 8; z++)
				level.m_7731_(new BlockPos(x, 63, z), Blocks.GRASS_BLOCK.m_49966_(), 3);
		// A player in creative mode watches; monsters leave such players alone.
		ServerPlayer player = new ServerPlayer(level, "Player");
		player.m_150110_().f_35937_ = true;
		player.m_7678_(0, 64, -6, 0, 0);
		level.m_7967_(player);
		List<Entity> spawned = new ArrayList<>();
		int i = 0;
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			if (!type.getRegistryName().getNamespace().equals(mod))
				continue;
			Entity entity = type.m_20615_(level);
			entity.m_7678_(-7 + i % 7 * 2, 64, -2 + i / 7 * 3, 0, 0);
			if (entity instanceof Mob mob)
				mob.m_6518_(level, level.m_6436_(entity.m_142538_()), MobSpawnType.NATURAL, null, null);
			level.m_7967_(entity);
			spawned.add(entity);
			i++;
		}
		System.out.println("Spawned " + i + " critters and a player; ticking " + ticks + " ticks");
		for (int t = 0; t < ticks; t++)
			level.tick();
		System.out.println("After " + ticks + " ticks (day time " + level.m_8044_() + "):");
		Map<String, Integer> counts = new TreeMap<>();
		for (Entity entity : level.entities()) {
			if (entity == player)
				continue;
			counts.merge(String.valueOf(entity.getType().getRegistryName()), 1, Integer::sum);
			System.out.println("  " + entity + (StandinClient.rendererFor(entity.getType()) != null ? ", rendered " + StandinClient.renderFrame(entity) + " vertices" : ""));
		}
		System.out.println("Critters by type: " + counts);
		// Young spawned at age 0 are grown at once, and a yeti turns into a furi by day: those show here.
		System.out.println("Gone: " + spawned.stream().filter(Entity::isRemoved).map(e -> e.getType().getRegistryName()).toList());
		System.out.println("New: " + level.entities().stream().filter(e -> e != player && !spawned.contains(e)).map(e -> e.getType().getRegistryName()).toList());
		System.out.println("Sounds played: " + level.sounds().size() + ", particles: " + level.particles().size());
	}

	private static <V extends ForgeRegistryEntry<V>> void print(String what, IForgeRegistry<V> registry, String mod) {
		var names = registry.getKeys().stream().filter(k -> k.getNamespace().equals(mod)).map(ResourceLocation::toString).sorted().toList();
		System.out.println("Registered " + names.size() + " " + what + ": " + names);
	}
}
