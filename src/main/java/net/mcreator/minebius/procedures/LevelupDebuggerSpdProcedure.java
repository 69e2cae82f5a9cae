/*
 * Takes amethyst from the shared world storage to add one to Lv_Spd in the persistent data of the
 * block entity at the position. Calls on the client side return without any change.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class LevelupDebuggerSpdProcedure {
	/**
	 * Buys one level of Lv_Spd at the cost NextcostDebuggerSpdProcedure shows, paid from Storage_Amethyst. Nothing happens
	 * when the storage does not cover it or there is no block entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double Cost = 0;
		if (world.isClientSide() || world.getBlockEntity(BlockPos.containing(x, y, z)) == null)
			return;
		// The cost is 1 + floor(1.2^level / 30). Level 0 gives 1 + floor(0.033) = 1, level 19
		// gives 1 + floor(1.06) = 2, and level 23 gives 3.
		Cost = 1 + Math.floor(Math.pow(1.2, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_Spd")) / 30);
		if (MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst >= Cost) {
			MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst = MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst - Cost;
			MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			BlockPos _bp = BlockPos.containing(x, y, z);
			BlockEntity _blockEntity = world.getBlockEntity(_bp);
			BlockState _bs = world.getBlockState(_bp);
			// The guard at the top already found a block entity here, so this write has one to
			// use.
			_blockEntity.getPersistentData().putDouble("Lv_Spd", getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_Spd") + 1);
			// Flag 3 notifies neighbours and sends the change to clients.
			if (world instanceof Level _level)
				_level.sendBlockUpdated(_bp, _bs, _bs, 3);
		}
	}

	/**
	 * A missing tag reads as 0; no block entity gives -1.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		return -1;
	}
}
