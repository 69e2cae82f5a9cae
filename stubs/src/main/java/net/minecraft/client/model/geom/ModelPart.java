// Stand-in for Minecraft's ModelPart: a part of an entity model with its pose and child parts. Nothing is drawn.
package net.minecraft.client.model.geom;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ModelPart {
	private final Map<String, ModelPart> children;
	public float x;
	public float y;
	public float z;
	public float xRot;
	public float yRot;
	public float zRot;

	public ModelPart(Map<String, ModelPart> children) {
		this.children = children;
	}

	/** Back to the pose the part was made with. */
	public void resetPose() {
		x = y = z = xRot = yRot = zRot = 0.0F;
	}

	/** This part and every part below it. */
	public List<ModelPart> getAllParts() {
		List<ModelPart> parts = new ArrayList<>(List.of(this));
		for (ModelPart child : children.values())
			parts.addAll(child.getAllParts());
		return parts;
	}
}
