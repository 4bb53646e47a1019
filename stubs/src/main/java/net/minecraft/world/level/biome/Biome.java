// Stand-in for Minecraft's Biome: a named biome; one object per id.
package net.minecraft.world.level.biome;

import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
	public static synchronized Biome named(ResourceLocation name) {
		Biome biome = BuiltinRegistries.BIOME.get(name);
		if (biome == null)
			biome = Registry.m_122965_(BuiltinRegistries.BIOME, name, new Biome().setRegistryName(name));
		return biome;
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
