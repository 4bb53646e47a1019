// Stand-in for Minecraft's HurtByTargetGoal: targets the mob that last hurt this one (and, when set, alerts others of its class).
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] toIgnoreDamage;
	private boolean alertSameType;
	private int timestamp = -1;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob);
		this.toIgnoreDamage = toIgnoreDamage;
		this.m_7021_(EnumSet.of(Flag.TARGET));
	}

	public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
		// The classes passed here are dropped, so no mob type is exempt from the alert, unlike
		// Minecraft.
		this.alertSameType = true;
		return this;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity attacker = mob.getLastHurtByMob();
		if (attacker == null || mob.getLastHurtByMobTimestamp() == timestamp)
			return false;
		for (Class<?> ignored : toIgnoreDamage)
			if (ignored.isInstance(attacker))
				return false;
		return TargetingConditions.forCombat().test(mob, attacker);
	}

	@Override
	public void m_8056_() {
		targetMob = mob.getLastHurtByMob();
		timestamp = mob.getLastHurtByMobTimestamp();
		super.m_8056_();
		if (alertSameType) {
			for (Mob other : mob.f_19853_.m_6443_(mob.getClass(), mob.m_142469_().m_82377_(getFollowDistance(), 10.0D, getFollowDistance()), e -> true))
				if (other != mob && other.m_5448_() == null)
					other.m_6710_(targetMob);
		}
	}
}
