/*
 * Draws each pyrite mob with the ModelPyrite baked from its layer and one fixed texture, using
 * only the standard living-entity render state.
 */
package net.mcreator.minebius.client.renderer;

import net.mcreator.minebius.client.model.ModelPyrite;
import net.mcreator.minebius.entity.PyriteEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

/**
 * The pyrite has no animations, so its model is posed as it is.
 */
public class PyriteRenderer extends MobRenderer<PyriteEntity, LivingEntityRenderState, ModelPyrite> {
	public PyriteRenderer(EntityRendererProvider.Context context) {
		// The last argument, 0.5, is the radius of the shadow cast under the mob.
		super(context, new ModelPyrite(context.bakeLayer(ModelPyrite.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// The same texture is returned whatever the state holds.
		return ResourceLocation.parse("minebius:textures/entities/pyrite.png");
	}
}
