// Stand-in for Minecraft's NearestAttackableTargetGoal: now and then (1 in 10 ticks) targets the nearest entity of a
// class within the follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> targetType;
	protected final int randomInterval = 10;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		// mustSee and mustReach are ignored, whereas in Minecraft they drop targets the mob can't
		// reach or hasn't seen for a while.
		super(mob);
		this.targetType = targetType;
		this.m_7021_(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		if (randomInterval > 0 && mob.f_19796_.nextInt(randomInterval) != 0)
			return false;
		double range = getFollowDistance();
		TargetingConditions conditions = TargetingConditions.forCombat().m_26883_(range);
		targetMob = null;
		for (T candidate : mob.f_19853_.m_45971_(targetType, conditions, mob, mob.m_142469_().m_82377_(range, 4.0D, range)))
			if (targetMob == null || mob.m_20280_(candidate) < mob.m_20280_(targetMob))
				targetMob = candidate;
		return targetMob != null;
	}
}
