// Stand-in for Minecraft's PathNavigation: walks a mob in a straight line to a spot or an entity at its speed;
// done when it has arrived or was stopped. No pathfinding around obstacles.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
	protected final Mob mob;
	protected final Level level;
	private Vec3 targetPos;
	private Entity targetEntity;
	private double speedModifier;

	protected PathNavigation(Mob mob, Level level) {
		this.mob = mob;
		this.level = level;
	}

	public boolean m_5624_(Entity entity, double speedModifier) {
		this.targetEntity = entity;
		this.targetPos = null;
		this.speedModifier = speedModifier;
		// Always true here; Minecraft returns false when it finds no path to the entity.
		return true;
	}

	public boolean moveTo(double x, double y, double z, double speedModifier) {
		this.targetPos = new Vec3(x, y, z);
		this.targetEntity = null;
		this.speedModifier = speedModifier;
		return true;
	}

	public boolean m_26571_() {
		return targetPos == null && targetEntity == null;
	}

	public void m_26573_() {
		targetPos = null;
		targetEntity = null;
	}

	public void setSpeedModifier(double speedModifier) {
		this.speedModifier = speedModifier;
	}

	/** One step towards the target: movement speed times the modifier per tick; arrives within half a block (an entity: within reach of its side). */
	public void tick() {
		if (targetEntity != null && targetEntity.isRemoved())
			m_26573_();
		if (m_26571_())
			return;
		Vec3 target = targetEntity != null ? targetEntity.m_20182_() : targetPos;
		double arrive = targetEntity != null ? (mob.m_20205_() + targetEntity.m_20205_()) / 2 + 0.5 : 0.5;
		Vec3 offset = target.m_82546_(mob.m_20182_());
		double distance = offset.length();
		if (distance <= arrive) {
			m_26573_();
			return;
		}
		double step = Math.min(distance - arrive * 0.5, mob.m_21133_(Attributes.f_22279_) * speedModifier);
		Vec3 move = offset.m_82541_().m_82490_(step);
		mob.setPos(mob.m_20185_() + move.f_82479_, mob.m_20186_() + move.f_82480_, mob.m_20189_() + move.f_82481_);
		mob.setYRot((float) (Math.atan2(offset.f_82481_, offset.f_82479_) * 180 / Math.PI) - 90F);
	}
}
