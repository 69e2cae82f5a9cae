// Stand-in for Minecraft's VoxelShape: only whether a block's shape is empty or a full cube.
package net.minecraft.world.phys.shapes;

public final class VoxelShape {
	static final VoxelShape EMPTY = new VoxelShape(true);
	static final VoxelShape BLOCK = new VoxelShape(false);
	private final boolean empty;

	private VoxelShape(boolean empty) {
		this.empty = empty;
	}

	public boolean isEmpty() {
		return empty;
	}
}
