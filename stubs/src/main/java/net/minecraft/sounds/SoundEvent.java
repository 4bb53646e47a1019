// Stand-in for Minecraft's SoundEvent: a named sound, a Forge registry entry.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
	/**
	 * The location is dropped here, while Minecraft's sound event keeps it as its id.
	 */
	public SoundEvent(ResourceLocation location) {
	}
}
