// Stand-in for Minecraft's MobType: what kind of creature an entity is.
package net.minecraft.world.entity;

public class MobType {
	/** Undefined. */
	public static final MobType f_21640_ = new MobType();
	/** Arthropod. */
	public static final MobType f_21642_ = new MobType();
}
