// Stand-in for Minecraft's Path: a straight line to one target, since the stand-in does no path finding.
package net.minecraft.world.level.pathfinder;

public class Path {
	private final double x;
	private final double y;
	private final double z;
	private boolean done;

	public Path(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double targetX() {
		return x;
	}

	public double targetY() {
		return y;
	}

	public double targetZ() {
		return z;
	}

	public boolean isDone() {
		return done;
	}

	public void setDone() {
		this.done = true;
	}
}
