/*
 * Builds the colored cost line for spending Storage_Amethyst on the level stored under Lv_Spd. The
 * cost is 1 + floor(1.2^level / 30), and the string is green or red against current storage.
 */
package net.mcreator.minebius.procedures;

import java.text.DecimalFormat;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class NextcostDebuggerSpdProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		double Cost = 0;
		// Level 20 gives 1.2^20 ≈ 38.34, and 38.34 / 30 floors to 1, so the cost is 2. Every level
		// below 19 costs 1.
		Cost = 1 + Math.floor(Math.pow(1.2, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_Spd")) / 30);
		if (MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst >= Cost) {
			// The comparison uses the unrounded storage value, while the printed value is rounded
			// to a whole number.
			return ("§aCost:" + new DecimalFormat("0").format((MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst)) + "/" + new DecimalFormat("0").format((Cost)));
		}
		return ("§cCost:" + new DecimalFormat("0").format((MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst)) + "/" + new DecimalFormat("0").format((Cost)));
	}

	/**
	 * Reads the level as a double, with 0 for a missing tag and -1 for a missing block entity.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		return -1;
	}
}
