// Stand-in for Minecraft's AvoidEntityGoal: flees from the nearest entity of a class within a distance.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final PathfinderMob mob;
	private final double walkSpeedModifier;
	private final double sprintSpeedModifier;
	protected T toAvoid;
	protected final float maxDist;
	protected final Class<T> avoidClass;
	private final TargetingConditions avoidEntityTargeting;

	public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
		this.mob = mob;
		this.avoidClass = avoidClass;
		this.maxDist = maxDist;
		this.walkSpeedModifier = walkSpeedModifier;
		this.sprintSpeedModifier = sprintSpeedModifier;
		this.avoidEntityTargeting = TargetingConditions.forCombat().m_26883_(maxDist);
		this.m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		toAvoid = null;
		for (T candidate : mob.f_19853_.m_45971_(avoidClass, avoidEntityTargeting, mob, mob.m_142469_().m_82377_(maxDist, 3.0D, maxDist)))
			if (toAvoid == null || mob.m_20280_(candidate) < mob.m_20280_(toAvoid))
				toAvoid = candidate;
		if (toAvoid == null)
			return false;
		// Runs directly away, to a spot about 8 blocks further from the one to avoid.
		Vec3 away = mob.m_20182_().m_82546_(toAvoid.m_20182_());
		away = new Vec3(away.f_82479_, 0, away.f_82481_).m_82541_();
		if (away.lengthSqr() == 0)
			away = new Vec3(1, 0, 0);
		Vec3 flee = mob.m_20182_().m_82520_(away.f_82479_ * 8, 0, away.f_82481_ * 8);
		// This stub already starts moving while checking whether it can start, whereas Minecraft
		// only plans the path here and moves once the goal starts.
		return mob.m_21573_().moveTo(flee.f_82479_, flee.f_82480_, flee.f_82481_, walkSpeedModifier);
	}

	@Override
	public boolean m_8045_() {
		return !mob.m_21573_().m_26571_();
	}

	@Override
	public void m_8041_() {
		toAvoid = null;
	}

	@Override
	public void m_8037_() {
		mob.m_21573_().setSpeedModifier(mob.m_20280_(toAvoid) < 49.0D ? sprintSpeedModifier : walkSpeedModifier);
	}
}
