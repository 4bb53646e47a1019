// Stand-in for Forge's AnimalTameEvent: posted before an animal is tamed; cancelling it stops the taming.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class AnimalTameEvent extends Event {
	/**
	 * Both arguments are dropped; Forge keeps them for getAnimal and getTamer.
	 */
	public AnimalTameEvent(Animal animal, Player tamer) {
	}
}
