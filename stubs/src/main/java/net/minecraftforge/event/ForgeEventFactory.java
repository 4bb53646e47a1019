// Stand-in for Forge's ForgeEventFactory: posts game events on the Forge bus.
package net.minecraftforge.event;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.AnimalTameEvent;

import standin.EventBus;

public class ForgeEventFactory {
	/** Whether the taming was cancelled by a listener. */
	public static boolean onAnimalTame(Animal animal, Player tamer) {
		return EventBus.FORGE.post(new AnimalTameEvent(animal, tamer));
	}
}
