// Stand-in for Minecraft's PanicGoal: after being hurt by a mob, runs to a random spot nearby.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
	protected final PathfinderMob mob;
	protected final double speedModifier;
	private int lastHurtTimestamp = -1;

	public PanicGoal(PathfinderMob mob, double speedModifier) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		// Panics once per hit and never for fire or freezing, which also make mobs panic in
		// Minecraft.
		return mob.getLastHurtByMob() != null && mob.getLastHurtByMobTimestamp() != lastHurtTimestamp;
	}

	@Override
	public void m_8056_() {
		lastHurtTimestamp = mob.getLastHurtByMobTimestamp();
		double x = mob.m_20185_() + mob.f_19796_.nextInt(11) - 5;
		double z = mob.m_20189_() + mob.f_19796_.nextInt(11) - 5;
		mob.m_21573_().moveTo(x, mob.m_20186_(), z, speedModifier);
	}

	@Override
	public boolean m_8045_() {
		return !mob.m_21573_().m_26571_();
	}
}
