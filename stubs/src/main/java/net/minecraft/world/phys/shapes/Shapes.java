// Stand-in for Minecraft's Shapes.
package net.minecraft.world.phys.shapes;

public final class Shapes {
	public static VoxelShape empty() {
		return VoxelShape.EMPTY;
	}

	public static VoxelShape block() {
		return VoxelShape.BLOCK;
	}
}
