// Stand-in for Minecraft's FollowOwnerGoal: a tamed animal not sitting walks to its owner when farther than the start
// distance, until within the stop distance.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
	private final TamableAnimal tamable;
	private LivingEntity owner;
	private final double speedModifier;
	private final float stopDistance;
	private final float startDistance;

	public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
		this.tamable = tamable;
		this.speedModifier = speedModifier;
		this.startDistance = startDistance;
		this.stopDistance = stopDistance;
		this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity candidate = tamable.m_142480_();
		if (!tamable.m_21824_() || candidate == null || candidate.m_5833_() || tamable.m_21827_())
			return false;
		if (tamable.m_20280_(candidate) < (double) (startDistance * startDistance))
			return false;
		owner = candidate;
		return true;
	}

	@Override
	public boolean m_8045_() {
		return !tamable.m_21573_().m_26571_() && !tamable.m_21827_() && tamable.m_20280_(owner) > (double) (stopDistance * stopDistance);
	}

	@Override
	public void m_8056_() {
		tamable.m_21573_().m_5624_(owner, speedModifier);
	}

	@Override
	public void m_8041_() {
		owner = null;
		tamable.m_21573_().m_26573_();
	}

	@Override
	public void m_8037_() {
		tamable.m_21563_().m_24960_(owner, 10.0F, tamable.m_8132_());
		// The animal only walks here and canFly is unused, whereas Minecraft teleports it beside
		// its owner once they are 12 or more blocks apart.
		tamable.m_21573_().m_5624_(owner, speedModifier);
	}
}
