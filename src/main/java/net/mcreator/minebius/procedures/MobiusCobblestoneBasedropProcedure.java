/*
 * Gives a base drop amount from the block entity's Lv_Rank. Rank 0 gives 1, and a rank r of 1 or
 * more gives 150*20^(r-1), so rank 2 gives 3000.
 */
package net.mcreator.minebius.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class MobiusCobblestoneBasedropProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {
		double Rank = 0;
		Rank = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_Rank");
		if (Rank == 0) {
			return 1;
		} else if (Rank >= 1) {
			return 150 * Math.pow(20, Rank - 1);
		}
		// Ranks between 0 and 1, negative ranks, and the -1 read when there is no block entity all
		// give 0.
		return 0;
	}

	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		return -1;
	}
}
