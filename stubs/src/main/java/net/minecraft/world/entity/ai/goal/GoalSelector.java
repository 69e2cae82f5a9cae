// Stand-in for Minecraft's GoalSelector: each tick starts the goals that can be used, in priority order, ticks the running
// ones and stops those that can no longer go on. Goals do not exclude each other here.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class GoalSelector {
	private final TreeMap<Integer, List<Goal>> goals = new TreeMap<>();
	private final Set<Goal> running = new HashSet<>();

	public void addGoal(int priority, Goal goal) {
		goals.computeIfAbsent(priority, p -> new ArrayList<>()).add(goal);
	}

	public void tick() {
		for (List<Goal> samePriority : goals.values()) {
			for (Goal goal : samePriority) {
				if (running.contains(goal) && !goal.canContinueToUse()) {
					running.remove(goal);
					goal.stop();
				} else if (!running.contains(goal) && goal.canUse()) {
					running.add(goal);
					goal.start();
				}
				if (running.contains(goal))
					goal.tick();
			}
		}
	}
}
