// Stand-in for Minecraft's Direction.
package net.minecraft.core;

import net.minecraft.util.StringRepresentable;

/**
 * Holds only the six directions with their axis, sign and name. Minecraft's Direction also carries
 * normals, 2D and 3D indices and many more lookups.
 */
public enum Direction implements StringRepresentable {
	DOWN("down", Axis.Y, AxisDirection.NEGATIVE),
	UP("up", Axis.Y, AxisDirection.POSITIVE),
	NORTH("north", Axis.Z, AxisDirection.NEGATIVE),
	SOUTH("south", Axis.Z, AxisDirection.POSITIVE),
	WEST("west", Axis.X, AxisDirection.NEGATIVE),
	EAST("east", Axis.X, AxisDirection.POSITIVE);

	private final String name;
	private final Axis axis;
	private final AxisDirection axisDirection;

	Direction(String name, Axis axis, AxisDirection axisDirection) {
		this.name = name;
		this.axis = axis;
		this.axisDirection = axisDirection;
	}

	public static Direction fromAxisAndDirection(Axis axis, AxisDirection axisDirection) {
		for (Direction direction : values())
			if (direction.axis == axis && direction.axisDirection == axisDirection)
				return direction;
		throw new IllegalArgumentException(axis + " " + axisDirection);
	}

	/** The horizontal direction a yaw looks toward: 0 is south, 90 west, 180 north, 270 east. */
	public static Direction fromYRot(double yRot) {
		return new Direction[]{SOUTH, WEST, NORTH, EAST}[(int) Math.floor(yRot / 90.0 + 0.5) & 3];
	}

	public Direction getOpposite() {
		return fromAxisAndDirection(axis, axisDirection == AxisDirection.POSITIVE ? AxisDirection.NEGATIVE : AxisDirection.POSITIVE);
	}

	public int getStepX() {
		return axis == Axis.X ? axisDirection.step : 0;
	}

	public int getStepY() {
		return axis == Axis.Y ? axisDirection.step : 0;
	}

	public int getStepZ() {
		return axis == Axis.Z ? axisDirection.step : 0;
	}

	@Override
	public String getSerializedName() {
		return name;
	}

	public enum Axis implements StringRepresentable {
		X, Y, Z;

		@Override
		public String getSerializedName() {
			return name().toLowerCase();
		}
	}

	public enum AxisDirection {
		POSITIVE(1), NEGATIVE(-1);

		private final int step;

		AxisDirection(int step) {
			this.step = step;
		}
	}
}
