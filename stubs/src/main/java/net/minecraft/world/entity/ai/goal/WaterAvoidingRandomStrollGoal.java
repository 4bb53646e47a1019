// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal: random strolls that do not end in water.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.material.Material;

public class WaterAvoidingRandomStrollGoal extends RandomStrollGoal {
	public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) {
		super(mob, speedModifier);
	}

	@Override
	public boolean m_8036_() {
		return super.m_8036_() && mob.f_19853_.m_8055_(BlockPos.containing(wantedX, wantedY, wantedZ)).m_60767_() != Material.WATER;
	}
}
