// Stand-in for Minecraft's PartDefinition: one part of a model's definition. The mod's placeholder models have no cubes or
// child parts.
package net.minecraft.client.model.geom.builders;

import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;

public class PartDefinition {
	public ModelPart bake() {
		return new ModelPart(Map.of());
	}
}
