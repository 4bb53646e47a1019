// Stand-in for Minecraft's SensorType: kinds of brain sensor (the mod only lists them).
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.LivingEntity;

public class SensorType<U extends Sensor<?>> {
	public static final SensorType<Sensor<LivingEntity>> f_26810_ = new SensorType<>();
	public static final SensorType<Sensor<LivingEntity>> f_26811_ = new SensorType<>();
	public static final SensorType<Sensor<LivingEntity>> f_26812_ = new SensorType<>();
	public static final SensorType<Sensor<LivingEntity>> f_26814_ = new SensorType<>();
}
