// Stand-in for Minecraft's OwnerHurtByTargetGoal: a tamed animal targets whoever last hurt its owner.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class OwnerHurtByTargetGoal extends TargetGoal {
	private final TamableAnimal tameAnimal;
	private int timestamp = -1;

	public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) {
		super(tameAnimal);
		this.tameAnimal = tameAnimal;
		this.m_7021_(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		if (!tameAnimal.m_21824_() || tameAnimal.m_21827_())
			return false;
		LivingEntity owner = tameAnimal.m_142480_();
		if (owner == null || owner.getLastHurtByMob() == null || owner.getLastHurtByMobTimestamp() == timestamp)
			return false;
		targetMob = owner.getLastHurtByMob();
		// Skips the animal's wantsToAttack check, which Minecraft also requires before targeting
		// the owner's attacker.
		return TargetingConditions.forCombat().test(tameAnimal, targetMob);
	}

	@Override
	public void m_8056_() {
		LivingEntity owner = tameAnimal.m_142480_();
		if (owner != null)
			timestamp = owner.getLastHurtByMobTimestamp();
		super.m_8056_();
	}
}
