// Stand-in for Minecraft's GoalSelector: runs goals by priority. Each tick, running goals that can't continue stop;
// then goals that can start do, when each of their flags is free or held by a lower-priority goal (which stops);
// then the running goals tick.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
	private final List<WrappedGoal> goals = new ArrayList<>();
	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

	public void m_25352_(int priority, Goal goal) {
		goals.add(new WrappedGoal(priority, goal));
	}

	public void tick() {
		for (WrappedGoal wrapped : goals) {
			if (wrapped.running && !wrapped.goal.m_8045_())
				stop(wrapped);
		}
		lockedFlags.values().removeIf(wrapped -> !wrapped.running);
		for (WrappedGoal wrapped : goals) {
			if (wrapped.running || !canTakeFlags(wrapped) || !wrapped.goal.m_8036_())
				continue;
			for (Goal.Flag flag : wrapped.goal.getFlags()) {
				WrappedGoal holder = lockedFlags.get(flag);
				if (holder != null)
					stop(holder);
				lockedFlags.put(flag, wrapped);
			}
			wrapped.running = true;
			wrapped.goal.m_8056_();
		}
		for (WrappedGoal wrapped : goals) {
			if (wrapped.running)
				wrapped.goal.m_8037_();
		}
	}

	private boolean canTakeFlags(WrappedGoal wrapped) {
		for (Goal.Flag flag : wrapped.goal.getFlags()) {
			WrappedGoal holder = lockedFlags.get(flag);
			if (holder != null && holder.running && !(holder.goal.isInterruptable() && wrapped.priority < holder.priority))
				return false;
		}
		return true;
	}

	private void stop(WrappedGoal wrapped) {
		if (wrapped.running) {
			wrapped.running = false;
			wrapped.goal.m_8041_();
		}
	}

	public List<Goal> getGoals() {
		return goals.stream().map(w -> w.goal).toList();
	}

	private static final class WrappedGoal {
		final int priority;
		final Goal goal;
		boolean running;

		WrappedGoal(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}
