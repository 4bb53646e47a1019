/*
 * Declares the four yeti sound events and registers them with Forge on the mod bus. The static
 * block fills REGISTRY with each sound, keyed by the same ResourceLocation it was created with.
 * registerSounds then sets that key as the sound's registry name while registering it.
 */
package net.mcreator.caitiecritters.init;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CaitiecrittersModSounds {
	/**
	 * This is public so other code can look sounds up by ResourceLocation. It holds all four
	 * entries once the class is initialized, before registerSounds can run.
	 */
	public static Map<ResourceLocation, SoundEvent> REGISTRY = new HashMap<>();
	static {
		REGISTRY.put(new ResourceLocation("caitiecritters", "yeti_ambient"), new SoundEvent(new ResourceLocation("caitiecritters", "yeti_ambient")));
		REGISTRY.put(new ResourceLocation("caitiecritters", "yeti_hurt"), new SoundEvent(new ResourceLocation("caitiecritters", "yeti_hurt")));
		REGISTRY.put(new ResourceLocation("caitiecritters", "yeti_death"), new SoundEvent(new ResourceLocation("caitiecritters", "yeti_death")));
		REGISTRY.put(new ResourceLocation("caitiecritters", "yeti_attack"), new SoundEvent(new ResourceLocation("caitiecritters", "yeti_attack")));
	}

	@SubscribeEvent
	public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Sounds register one at a time in HashMap order, which is not fixed. The map key becomes
		// each sound's registry name.
		for (Map.Entry<ResourceLocation, SoundEvent> sound : REGISTRY.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}
}
