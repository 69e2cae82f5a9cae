// Stand-in for Minecraft's KeyframeAnimation. Posing a model's parts is rendering, which the stand-in does not do, and the
// mod's placeholder animations have no keyframes to pose them with.
package net.minecraft.client.animation;

import net.minecraft.world.entity.AnimationState;

public class KeyframeAnimation {
	public void apply(AnimationState state, float ageInTicks, float speedMultiplier) {
	}

	public void applyWalk(float walkAnimationPos, float walkAnimationSpeed, float timeMultiplier, float speedMultiplier) {
	}
}
