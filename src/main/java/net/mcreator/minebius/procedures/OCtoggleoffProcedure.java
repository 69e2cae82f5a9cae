/*
 * Stores OC = false in the persistent data of the block entity at x,y,z, server side only, and
 * then sends a block update so clients see the cleared flag.
 */
package net.mcreator.minebius.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class OCtoggleoffProcedure {
	/**
	 * Turns the miner's overclock off.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!world.isClientSide()) {
			BlockPos _bp = BlockPos.containing(x, y, z);
			BlockEntity _blockEntity = world.getBlockEntity(_bp);
			BlockState _bs = world.getBlockState(_bp);
			// With no block entity the write is skipped, but the update below still goes out.
			if (_blockEntity != null)
				_blockEntity.getPersistentData().putBoolean("OC", false);
			if (world instanceof Level _level)
				_level.sendBlockUpdated(_bp, _bs, _bs, 3);
		}
	}
}
