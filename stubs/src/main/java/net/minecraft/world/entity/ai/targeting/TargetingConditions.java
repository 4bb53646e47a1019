// Stand-in for Minecraft's TargetingConditions: which entities count as targets (alive, within range, not the asker).
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class TargetingConditions {
	private final boolean combat;
	private double range = -1;
	private Predicate<LivingEntity> selector;

	private TargetingConditions(boolean combat) {
		this.combat = combat;
	}

	public static TargetingConditions m_148353_() {
		return new TargetingConditions(false);
	}

	public static TargetingConditions forCombat() {
		return new TargetingConditions(true);
	}

	public TargetingConditions m_26883_(double range) {
		this.range = range;
		return this;
	}

	public TargetingConditions selector(Predicate<LivingEntity> selector) {
		this.selector = selector;
		return this;
	}

	public boolean test(LivingEntity source, LivingEntity target) {
		if (source == target || target == null || !target.m_6084_())
			return false;
		if (combat && target instanceof Player player && (player.m_150110_().f_35937_ || player.m_5833_()))
			return false;
		if (selector != null && !selector.test(target))
			return false;
		// Here no line of sight is needed; Minecraft's conditions require sight of the target
		// unless told to ignore it.
		return source == null || range < 0 || source.m_20280_(target) <= range * range;
	}
}
