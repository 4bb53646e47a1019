// Stand-in for Minecraft's TargetGoal: a goal that picks the mob's target and keeps it while it stays valid.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Unlike Minecraft, which also drops allied targets and creative players, this stub checks only
 * liveness and range.
 */
public abstract class TargetGoal extends Goal {
	protected final Mob mob;
	protected LivingEntity targetMob;

	protected TargetGoal(Mob mob) {
		this.mob = mob;
	}

	protected double getFollowDistance() {
		return mob.m_21133_(Attributes.f_22277_);
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = mob.m_5448_() != null ? mob.m_5448_() : targetMob;
		if (target == null || !target.m_6084_())
			return false;
		double distance = getFollowDistance();
		if (mob.m_20280_(target) > distance * distance)
			return false;
		mob.m_6710_(target);
		return true;
	}

	@Override
	public void m_8056_() {
		mob.m_6710_(targetMob);
	}

	@Override
	public void m_8041_() {
		mob.m_6710_(null);
		targetMob = null;
	}
}
