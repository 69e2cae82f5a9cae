/*
 * Renders the rank-6 patch mob through a keyframe-animated model. Each frame, extractRenderState
 * fills a LivingEntityRenderState and passes the entity to the nested model. setupAnim poses the
 * parts from the entity's idle and attack AnimationStates and a walk cycle driven by the render
 * state. Since the model holds only the latest extracted entity, setupAnim must run after
 * extraction.
 */
package net.mcreator.minebius.client.renderer;

import net.mcreator.minebius.client.model.ModelPatch_Rank6;
import net.mcreator.minebius.client.model.animations.Patch_Rank6Animation;
import net.mcreator.minebius.entity.PatchRank6Entity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class PatchRank6Renderer
        extends MobRenderer<PatchRank6Entity, LivingEntityRenderState, ModelPatch_Rank6> {
    private PatchRank6Entity entity = null;

    public PatchRank6Renderer(EntityRendererProvider.Context context) {
        // MobRenderer receives 0.2 as the shadow radius.
        super(context, new AnimatedModel(context.bakeLayer(ModelPatch_Rank6.LAYER_LOCATION)), 0.2f);
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(PatchRank6Entity entity, LivingEntityRenderState pRenderState, float pPartialTick) {
        super.extractRenderState(entity, pRenderState, pPartialTick);
        this.entity = entity;
        if (this.model instanceof AnimatedModel animatedModel) {
            animatedModel.setEntity(entity);
        }
    }

    @Override
    public ResourceLocation getTextureLocation(LivingEntityRenderState pRenderState) {
        return ResourceLocation.parse("minebius:textures/entities/patch_rank6.png");
    }

    private static final class AnimatedModel extends ModelPatch_Rank6 {

        private PatchRank6Entity entity = null;
        private final KeyframeAnimation keyframeAnimation0;
        private final KeyframeAnimation keyframeAnimation1;
        private final KeyframeAnimation keyframeAnimation2;

        /**
         * Baking each animation once against this model's root binds it to the model's parts ahead
         * of any frame.
         */
        public AnimatedModel(ModelPart root) {
            super(root);
            this.keyframeAnimation0 = Patch_Rank6Animation.idle.bake(root);
            this.keyframeAnimation1 = Patch_Rank6Animation.walk.bake(root);
            this.keyframeAnimation2 = Patch_Rank6Animation.attack.bake(root);
        }

        public void setEntity(PatchRank6Entity entity) {
            this.entity = entity;
        }


        @Override
        public void setupAnim(LivingEntityRenderState state) {
            // Parts are reset first, because each animation adds onto the current pose and offsets
            // left from earlier frames would otherwise accumulate.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1);
            // Walk strength follows walk position and speed from the render state, so the walk
            // cycle fades out when the mob stands still.
            this.keyframeAnimation1.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1, 1);
            this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1);
            // Runs after the keyframes so the base model's own pose logic is applied last.
            super.setupAnim(state);
        }
    }

}
