package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class LevelCriticalchanceNextCostProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		double Cost = 0;
		// Cost is 2^level, rounded. Level 0 costs 1, level 4 costs 16, and level 10 costs 1024.
		Cost = (double) (1 * Math.round((Math.pow(2, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_CriticalChance")))));
		if (MinebiusModVariables.WorldVariables.get(world).Storage_Emerald >= Cost) {
			return ("\u00A7aCost:" + MinebiusModVariables.WorldVariables.get(world).Storage_Emerald + "/" + new java.text.DecimalFormat("0").format(Cost));
		}
		return ("\u00A7cCost:" + MinebiusModVariables.WorldVariables.get(world).Storage_Emerald + "/" + new java.text.DecimalFormat("0").format(Cost));
	}

	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		// A missing block entity gives level -1. Then 2^-1 = 0.5, which Math.round takes up to 1.
		return -1;
	}
}
