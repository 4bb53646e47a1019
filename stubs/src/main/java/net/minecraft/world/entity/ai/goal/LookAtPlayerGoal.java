// Stand-in for Minecraft's LookAtPlayerGoal: now and then looks at the nearest entity of a class within range for a while.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class LookAtPlayerGoal extends Goal {
	protected final Mob mob;
	protected Entity lookAt;
	protected final float lookDistance;
	private int lookTime;
	protected final Class<? extends LivingEntity> lookAtType;

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
		this.mob = mob;
		this.lookAtType = lookAtType;
		this.lookDistance = lookDistance;
		this.m_7021_(EnumSet.of(Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (mob.f_19796_.nextFloat() >= 0.02F)
			return false;
		// Ignores the mob's current target, whereas Minecraft looks at that target first when the
		// mob has one.
		lookAt = null;
		TargetingConditions conditions = TargetingConditions.m_148353_().m_26883_(lookDistance);
		for (LivingEntity candidate : mob.f_19853_.m_45971_(lookAtType, conditions, mob, mob.m_142469_().m_82377_(lookDistance, 3.0D, lookDistance)))
			if (lookAt == null || mob.m_20280_(candidate) < mob.m_20280_(lookAt))
				lookAt = candidate;
		return lookAt != null;
	}

	@Override
	public boolean m_8045_() {
		return lookAt.m_6084_() && mob.m_20280_(lookAt) <= lookDistance * lookDistance && lookTime > 0;
	}

	@Override
	public void m_8056_() {
		lookTime = 40 + mob.f_19796_.nextInt(40);
	}

	@Override
	public void m_8041_() {
		lookAt = null;
	}

	@Override
	public void m_8037_() {
		mob.m_21563_().m_24946_(lookAt.m_20185_(), lookAt.m_20188_(), lookAt.m_20189_());
		--lookTime;
	}
}
