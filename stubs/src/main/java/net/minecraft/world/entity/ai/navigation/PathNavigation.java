// Stand-in for Minecraft's PathNavigation: moves a mob in a straight line at its speed.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.pathfinder.Path;

public class PathNavigation {
	private final Mob mob;
	private Path path;
	private double speedModifier;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	/**
	 * Always returns true and heads in a straight line through any blocks, unlike Minecraft, which
	 * pathfinds around obstacles and returns false when no path is found.
	 */
	public boolean moveTo(double x, double y, double z, double speed) {
		this.path = new Path(x, y, z);
		this.speedModifier = speed;
		return true;
	}

	public boolean moveTo(Entity entity, double speed) {
		return moveTo(entity.getX(), entity.getY(), entity.getZ(), speed);
	}

	public Path getPath() {
		return path;
	}

	public boolean isDone() {
		return path == null || path.isDone();
	}

	public void stop() {
		path = null;
	}

	public void tick() {
		if (isDone())
			return;
		double dx = path.targetX() - mob.getX();
		double dy = path.targetY() - mob.getY();
		double dz = path.targetZ() - mob.getZ();
		double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
		double step = speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED);
		if (distance > 1.0E-7)
			mob.setYRot((float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0));
		if (distance <= step) {
			mob.setPos(path.targetX(), path.targetY(), path.targetZ());
			path.setDone();
		} else {
			mob.setPos(mob.getX() + dx / distance * step, mob.getY() + dy / distance * step, mob.getZ() + dz / distance * step);
		}
	}
}
