package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class LevelBmchanceNextCostProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		double Cost = 0;
		// Cost is 16 × 1.2^level, rounded. Level 0 costs 16; level 3 costs round(27.648) = 28.
		Cost = (double) Math.round(16 * (Math.pow(1.2, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_BMChance"))));
		if (MinebiusModVariables.WorldVariables.get(world).Storage_Redstone >= Cost) {
			// The redstone total is concatenated as a double, so it prints like 40.0, while the
			// cost is formatted without decimals.
			return ("\u00A7aCost:" + MinebiusModVariables.WorldVariables.get(world).Storage_Redstone + "/" + new java.text.DecimalFormat("0").format(Cost));
		}
		return ("\u00A7cCost:" + MinebiusModVariables.WorldVariables.get(world).Storage_Redstone + "/" + new java.text.DecimalFormat("0").format(Cost));
	}

	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		// With no block entity, the level reads as -1, so the cost becomes round(16 / 1.2) = 13.
		return -1;
	}
}
