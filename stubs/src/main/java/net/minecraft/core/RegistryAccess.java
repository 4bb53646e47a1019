// Stand-in for Minecraft's RegistryAccess: the world's registries by key.
package net.minecraft.core;

import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
	@SuppressWarnings("unchecked")
	public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<T>> key) {
		// Only the biome key resolves here, while Minecraft's access holds every registry.
		if (key.equals(Registry.f_122885_))
			return (Registry<T>) BuiltinRegistries.BIOME;
		throw new IllegalStateException("Missing registry: " + key);
	}
}
