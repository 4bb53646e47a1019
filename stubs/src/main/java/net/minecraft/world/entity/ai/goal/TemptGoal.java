// Stand-in for Minecraft's TemptGoal: follows the nearest player within 10 blocks holding a tempting item.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
	private final TargetingConditions targetingConditions;
	protected final PathfinderMob mob;
	private final double speedModifier;
	private final Ingredient items;
	protected Player player;

	public TemptGoal(PathfinderMob mob, double speedModifier, Ingredient items, boolean canScare) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.items = items;
		this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
		this.targetingConditions = TargetingConditions.m_148353_().m_26883_(10.0D)
				.selector(e -> items.test(e.m_21120_(InteractionHand.MAIN_HAND)) || items.test(e.m_21120_(InteractionHand.OFF_HAND)));
	}

	@Override
	public boolean m_8036_() {
		// There is no 100-tick calm-down after stopping and canScare is ignored, unlike Minecraft.
		player = null;
		for (Player candidate : mob.f_19853_.players())
			if (targetingConditions.test(mob, candidate) && (player == null || mob.m_20280_(candidate) < mob.m_20280_(player)))
				player = candidate;
		return player != null;
	}

	@Override
	public void m_8041_() {
		player = null;
		mob.m_21573_().m_26573_();
	}

	@Override
	public void m_8037_() {
		mob.m_21563_().m_24960_(player, mob.m_8132_() + 20, mob.m_8132_());
		if (mob.m_20280_(player) < 6.25D)
			mob.m_21573_().m_26573_();
		else
			mob.m_21573_().m_5624_(player, speedModifier);
	}
}
