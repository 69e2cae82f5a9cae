/*
 * Renders the rank-0 bug mob with a keyframe-animated model. Each frame, extractRenderState fills
 * a LivingEntityRenderState from the entity and also hands the entity itself to the nested model.
 * setupAnim then reads that entity's animation states to pose the parts. The model keeps only the
 * most recently extracted entity, so extraction must run before setupAnim. Four animations are
 * baked once when the model is built and are applied on top of a freshly reset pose each frame.
 */
package net.mcreator.minebius.client.renderer;

import net.mcreator.minebius.client.model.ModelBugs_Rank0;
import net.mcreator.minebius.client.model.animations.Bugs_Rank0Animation;
import net.mcreator.minebius.entity.BugsRank0Entity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class BugsRank0Renderer
extends MobRenderer<BugsRank0Entity, LivingEntityRenderState, ModelBugs_Rank0> {
    private BugsRank0Entity entity = null;

    public BugsRank0Renderer(EntityRendererProvider.Context context) {
        // The final argument is MobRenderer's shadow radius, so this mob casts a shadow of radius
        // 0.5.
        super(context, new AnimatedModel(context.bakeLayer(ModelBugs_Rank0.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(BugsRank0Entity entity, LivingEntityRenderState renderState, float partialTicks) {
        super.extractRenderState(entity, renderState, partialTicks);
        this.entity = entity;
        if (this.model instanceof AnimatedModel animatedModel) {
            animatedModel.setEntity(entity);
        }
    }

    @Override
    public ResourceLocation getTextureLocation(LivingEntityRenderState pRenderState) {
        return ResourceLocation.parse("minebius:textures/entities/bugs_runk0.png");
    }


    private static final class AnimatedModel extends ModelBugs_Rank0 {
        private BugsRank0Entity entity = null;
        private final KeyframeAnimation keyframeAnimation0;
        private final KeyframeAnimation keyframeAnimation1;
        private final KeyframeAnimation keyframeAnimation2;
        private final KeyframeAnimation keyframeAnimation3;

        /**
         * Each animation is baked against the same root part the model was built from, so its
         * channels resolve to this model's parts once rather than per frame.
         */
        public AnimatedModel(ModelPart root) {
            super(root);
            this.keyframeAnimation0 = Bugs_Rank0Animation.idle.bake(root);
            this.keyframeAnimation1 = Bugs_Rank0Animation.walk.bake(root);
            this.keyframeAnimation2 = Bugs_Rank0Animation.attack.bake(root);
            this.keyframeAnimation3 = Bugs_Rank0Animation.cut.bake(root);
        }

        public void setEntity(BugsRank0Entity entity) {
            this.entity = entity;
        }


        @Override
        public void setupAnim(LivingEntityRenderState state) {
            // Every part is reset first because the keyframe animations add to the current pose,
            // and without the reset, offsets from the previous frame would pile up.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1);
            // Walk is driven by walk position and speed instead of an AnimationState, so its
            // strength follows how fast the mob moves rather than being started or stopped by the
            // entity.
            this.keyframeAnimation1.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1, 1);
            this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1);
            this.keyframeAnimation3.apply(this.entity.animationState3, state.ageInTicks, 1);
            // Runs last, so whatever the base model's setupAnim does is applied over the keyframe
            // pose.
            super.setupAnim(state);
        }
    }

}
