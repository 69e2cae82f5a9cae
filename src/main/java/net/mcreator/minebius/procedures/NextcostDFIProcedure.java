/*
 * Builds the colored cost line for Storage_IronIngot against the level stored under Lv_Fe at the
 * given block. The cost is round(16 * 1.2^level), and the whole string is green or red depending
 * on whether storage reaches it.
 */
package net.mcreator.minebius.procedures;

import java.text.DecimalFormat;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class NextcostDFIProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		double Cost = 0;
		// Level 2 gives 16 * 1.44 = 23.04, which rounds to 23; the cost is kept as a double so it
		// compares directly with storage.
		Cost = Math.round(16 * Math.pow(1.2, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_Fe")));
		if (MinebiusModVariables.WorldVariables.get(world).Storage_IronIngot >= Cost) {
			// An equal amount counts as affordable because the test is >=.
			return ("§aCost:" + new DecimalFormat("0").format((MinebiusModVariables.WorldVariables.get(world).Storage_IronIngot)) + "/" + new DecimalFormat("0").format((Cost)));
		}
		return ("§cCost:" + new DecimalFormat("0").format((MinebiusModVariables.WorldVariables.get(world).Storage_IronIngot)) + "/" + new DecimalFormat("0").format((Cost)));
	}

	/**
	 * Returns 0 for an absent tag and -1 when the position holds no block entity.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		return -1;
	}
}
