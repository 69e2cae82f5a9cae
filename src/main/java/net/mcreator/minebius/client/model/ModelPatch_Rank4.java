/*
 * Pairs a layer id with a layer factory. The constructor passes its root part unchanged to
 * EntityModel and reads no child parts.
 */
package net.mcreator.minebius.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

/**
 * The geometry is art the project does not have: a blank placeholder, a root with no cubes.
 */
public class ModelPatch_Rank4 extends EntityModel<LivingEntityRenderState> {
	/**
	 * The layer id is minebius:modelpatch_rank4 with layer name main, and a renderer must request
	 * this same pair.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("minebius", "modelpatch_rank4"), "main");

	public ModelPatch_Rank4(ModelPart root) {
		super(root);
	}

	/**
	 * The factory returns an empty mesh at texture size 16 by 16, which no cube uses.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		return LayerDefinition.create(meshdefinition, 16, 16);
	}
}
