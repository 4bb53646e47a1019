// Stand-in for Forge's BiomeDictionary: type tags per biome, set by whoever builds the world.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public class BiomeDictionary {
	private static final Map<ResourceKey<Biome>, Set<Type>> TYPES = new HashMap<>();

	public static boolean hasType(ResourceKey<Biome> biome, Type type) {
		// Only types given through addTypes count here, while Forge's dictionary starts with the
		// vanilla biomes already tagged.
		return TYPES.getOrDefault(biome, Set.of()).contains(type);
	}

	public static void addTypes(ResourceKey<Biome> biome, Type... types) {
		TYPES.computeIfAbsent(biome, b -> new HashSet<>()).addAll(Set.of(types));
	}

	public static final class Type {
		public static final Type DRY = new Type("DRY");
		public static final Type SAVANNA = new Type("SAVANNA");
		public static final Type SNOWY = new Type("SNOWY");

		private final String name;

		private Type(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
