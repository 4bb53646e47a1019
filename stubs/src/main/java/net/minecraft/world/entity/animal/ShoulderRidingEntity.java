// Stand-in for Minecraft's ShoulderRidingEntity: a tamable animal that could ride a player's shoulder (not done here).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;

public abstract class ShoulderRidingEntity extends TamableAnimal {
	protected ShoulderRidingEntity(EntityType<? extends ShoulderRidingEntity> type, Level level) {
		super(type, level);
	}
}
