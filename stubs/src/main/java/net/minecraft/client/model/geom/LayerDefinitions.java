// Stand-in for Minecraft's LayerDefinitions: the layer definitions of the entity models, the mod's added by
// EntityRenderersEvent.RegisterLayerDefinitions.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public final class LayerDefinitions {
	private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> ROOTS = new HashMap<>();

	public static void register(ModelLayerLocation layer, Supplier<LayerDefinition> definition) {
		ROOTS.put(layer, definition);
	}

	public static Map<ModelLayerLocation, Supplier<LayerDefinition>> createRoots() {
		return ROOTS;
	}
}
