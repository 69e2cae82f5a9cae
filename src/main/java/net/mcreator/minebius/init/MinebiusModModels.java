/*
 * Registers client-side entity model layers by pairing each model's LAYER_LOCATION with its
 * createBodyLayer factory when the layer-definition event fires. The class subscribes only on the
 * client distribution, so a dedicated server never loads these model classes.
 */
package net.mcreator.minebius.init;

import net.mcreator.minebius.client.model.ModelBugs_Rank0;
import net.mcreator.minebius.client.model.ModelPatch_Rank0;
import net.mcreator.minebius.client.model.ModelPatch_Rank1;
import net.mcreator.minebius.client.model.ModelPatch_Rank2;
import net.mcreator.minebius.client.model.ModelPatch_Rank3;
import net.mcreator.minebius.client.model.ModelPatch_Rank4;
import net.mcreator.minebius.client.model.ModelPatch_Rank5;
import net.mcreator.minebius.client.model.ModelPatch_Rank6;
import net.mcreator.minebius.client.model.ModelPatch_Rank7;
import net.mcreator.minebius.client.model.ModelPyrite;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class MinebiusModModels {
	/**
	 * Passes method references rather than built layers, so each createBodyLayer runs only when
	 * the game asks for that definition. The order of the calls has no bearing on the result. A
	 * model left out of this list has no registered layer, so a renderer that looks up its
	 * location will not find it.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelPatch_Rank0.LAYER_LOCATION, ModelPatch_Rank0::createBodyLayer);
		event.registerLayerDefinition(ModelPyrite.LAYER_LOCATION, ModelPyrite::createBodyLayer);
		event.registerLayerDefinition(ModelPatch_Rank1.LAYER_LOCATION, ModelPatch_Rank1::createBodyLayer);
		event.registerLayerDefinition(ModelPatch_Rank7.LAYER_LOCATION, ModelPatch_Rank7::createBodyLayer);
		event.registerLayerDefinition(ModelPatch_Rank4.LAYER_LOCATION, ModelPatch_Rank4::createBodyLayer);
		event.registerLayerDefinition(ModelPatch_Rank5.LAYER_LOCATION, ModelPatch_Rank5::createBodyLayer);
		event.registerLayerDefinition(ModelPatch_Rank6.LAYER_LOCATION, ModelPatch_Rank6::createBodyLayer);
		event.registerLayerDefinition(ModelBugs_Rank0.LAYER_LOCATION, ModelBugs_Rank0::createBodyLayer);
		event.registerLayerDefinition(ModelPatch_Rank3.LAYER_LOCATION, ModelPatch_Rank3::createBodyLayer);
		event.registerLayerDefinition(ModelPatch_Rank2.LAYER_LOCATION, ModelPatch_Rank2::createBodyLayer);
	}
}
