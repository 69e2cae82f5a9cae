// Stand-in for Minecraft's ModelPart: a part of an entity model with its child parts. Nothing is drawn, and nothing poses
// the parts here (see KeyframeAnimation), so a part keeps the pose it was made with.
package net.minecraft.client.model.geom;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ModelPart {
	private final Map<String, ModelPart> children;

	public ModelPart(Map<String, ModelPart> children) {
		this.children = children;
	}

	/** Back to the pose the part was made with, which it never leaves here. */
	public void resetPose() {
	}

	/** This part and every part below it. */
	public List<ModelPart> getAllParts() {
		List<ModelPart> parts = new ArrayList<>(List.of(this));
		for (ModelPart child : children.values())
			parts.addAll(child.getAllParts());
		return parts;
	}
}
