// Stand-in for Minecraft's RandomStrollGoal: now and then (1 in 120 ticks) walks to a random spot within 10 blocks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
	protected final PathfinderMob mob;
	protected double wantedX;
	protected double wantedY;
	protected double wantedZ;
	protected final double speedModifier;
	protected int interval = 120;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		if (mob.f_19796_.nextInt(interval) != 0)
			return false;
		// Any spot within ±10 on x and z at the same height, whereas Minecraft's random position
		// may also shift up to 7 vertically.
		wantedX = mob.m_20185_() + mob.f_19796_.nextInt(21) - 10;
		wantedY = mob.m_20186_();
		wantedZ = mob.m_20189_() + mob.f_19796_.nextInt(21) - 10;
		return true;
	}

	@Override
	public boolean m_8045_() {
		return !mob.m_21573_().m_26571_();
	}

	@Override
	public void m_8056_() {
		mob.m_21573_().moveTo(wantedX, wantedY, wantedZ, speedModifier);
	}

	@Override
	public void m_8041_() {
		mob.m_21573_().m_26573_();
	}
}
