/*
 * Draws the rank-7 patch mob with a model subclass that layers three baked keyframe animations
 * over its base pose. Each frame, extractRenderState copies the entity into the renderer and into
 * the model, and setupAnim then reads that entity's animation states. setupAnim therefore depends
 * on extractRenderState having run first; until then the model's entity is still null.
 */
package net.mcreator.minebius.client.renderer;

import net.mcreator.minebius.client.model.ModelPatch_Rank7;
import net.mcreator.minebius.client.model.animations.Patch_Rank7Animation;
import net.mcreator.minebius.entity.PatchRank7Entity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class PatchRank7Renderer extends MobRenderer<PatchRank7Entity, LivingEntityRenderState, ModelPatch_Rank7> {

	private PatchRank7Entity entity = null;

	public PatchRank7Renderer(EntityRendererProvider.Context context) {
		// The model is wrapped in AnimatedModel here so that the instanceof check in
		// extractRenderState matches; 0.2f is the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(ModelPatch_Rank7.LAYER_LOCATION)), 0.2f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(PatchRank7Entity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("minebius:textures/entities/patch_rank7.png");
	}

	private static final class AnimatedModel extends ModelPatch_Rank7 {

		private PatchRank7Entity entity = null;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation walkAnimation;
		private final KeyframeAnimation attackAnimation;

		public AnimatedModel(ModelPart modelPart) {
			super(modelPart);
			// Each animation is baked once against the root part, so every frame reuses the same
			// bound instances.
			this.idleAnimation = Patch_Rank7Animation.idle.bake(modelPart);
			this.walkAnimation = Patch_Rank7Animation.walk.bake(modelPart);
			this.attackAnimation = Patch_Rank7Animation.attack.bake(modelPart);
		}

		public void setEntity(PatchRank7Entity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part goes back to its default pose first, so offsets from the previous frame
			// do not add up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1f);
			// Walking is driven by the limb swing position and speed in the render state, not by
			// an entity animation state, and each apply layers on top of the one before it.
			this.walkAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1f, 1f);
			this.attackAnimation.apply(this.entity.animationState2, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}
}
