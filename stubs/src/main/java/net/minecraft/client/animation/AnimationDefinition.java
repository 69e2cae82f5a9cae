// Stand-in for Minecraft's AnimationDefinition: a model animation, baked onto a model's parts. The mod's placeholder
// animations have no keyframes.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;

public class AnimationDefinition {
	public KeyframeAnimation bake(ModelPart root) {
		return new KeyframeAnimation();
	}

	public static class Builder {
		public static Builder withLength(float lengthInSeconds) {
			return new Builder();
		}

		public Builder looping() {
			return this;
		}

		public AnimationDefinition build() {
			return new AnimationDefinition();
		}
	}
}
