// Stand-in for Minecraft's Sensor: a brain sensor (the mod only lists their types).
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.LivingEntity;

public abstract class Sensor<E extends LivingEntity> {
}
