// Stand-in for Minecraft's DamageSource: what hurt an entity, and which entity did it.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * There are no flags here, while in Minecraft fall and in-wall damage bypass armor.
 */
public class DamageSource {
	/** Cactus. */
	public static final DamageSource f_19314_ = new DamageSource("cactus", null);
	/** Fall. */
	public static final DamageSource f_19315_ = new DamageSource("fall", null);
	/** In wall (suffocation). */
	public static final DamageSource f_19312_ = new DamageSource("inWall", null);
	public static final DamageSource GENERIC = new DamageSource("generic", null);

	private final String msgId;
	private final Entity entity;

	public DamageSource(String msgId, Entity entity) {
		this.msgId = msgId;
		this.entity = entity;
	}

	public static DamageSource m_19370_(LivingEntity mob) {
		return new DamageSource("mob", mob);
	}

	public Entity getEntity() {
		return entity;
	}

	@Override
	public String toString() {
		return msgId;
	}
}
