// Stand-in for Minecraft's Attribute (a ranged one): a named number with bounds.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final String id;
	private final double min;
	private final double max;

	Attribute(String id, double min, double max) {
		this.id = id;
		this.min = min;
		this.max = max;
	}

	public String id() {
		return id;
	}

	public double sanitizeValue(double value) {
		return Double.isNaN(value) ? min : Math.max(min, Math.min(max, value));
	}
}
