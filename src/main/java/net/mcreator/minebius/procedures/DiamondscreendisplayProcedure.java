/*
 * Formats the world's Storage_Diamond count for a display block. Unless that block's Display_Raw
 * flag is set, values of 1000 or more are shortened to at most one decimal with a suffix from K up
 * to Qa. Raw mode, and values below 1000, print as a whole number.
 */
package net.mcreator.minebius.procedures;

import java.text.DecimalFormat;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class DiamondscreendisplayProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// A missing block entity or flag reads as false, so the abbreviated form is the default.
		if (!getBlockNBTLogic(world, BlockPos.containing(x, y, z), "Display_Raw")) {
			if ((MinebiusModVariables.WorldVariables.get(world).Storage_Diamond) >= 1e+15) {
				// Qa is the largest suffix. Example: 2.5e18 / 1e14 = 25000, rounded and divided by
				// 10 gives 2500, so the result is "2500Qa".
				return new DecimalFormat("0.#").format(Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_Diamond) / 1e+14) / 10d) + "Qa";
			} else if ((MinebiusModVariables.WorldVariables.get(world).Storage_Diamond) >= 1e+12) {
				// Example: 4.56e12 / 1e11 = 45.6, rounded to 46, /10 = 4.6, giving "4.6T".
				return new DecimalFormat("0.#").format(Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_Diamond) / 1e+11) / 10d) + "T";
			} else if ((MinebiusModVariables.WorldVariables.get(world).Storage_Diamond) >= 1e+9) {
				return new DecimalFormat("0.#").format(Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_Diamond) / 1e+8) / 10d) + "B";
			} else if ((MinebiusModVariables.WorldVariables.get(world).Storage_Diamond) >= 1e+6) {
				// Example: 1,250,000 / 100000 = 12.5, rounded to 13, /10 = 1.3. The "0.#" pattern
				// prints that as "1.3", giving "1.3M".
				return new DecimalFormat("0.#").format(Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_Diamond) / 100000d) / 10d) + "M";
			} else if ((MinebiusModVariables.WorldVariables.get(world).Storage_Diamond) >= 1e+3) {
				// Rounding can reach the next unit. 999,960 / 100 = 9999.6, rounded to 10000, /10
				// gives "1000K".
				return new DecimalFormat("0.#").format(Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_Diamond) / 100d) / 10d) + "K";
			}
		}
		// The "0" pattern has no grouping, so large raw values print without separators.
		return new DecimalFormat("0").format((MinebiusModVariables.WorldVariables.get(world).Storage_Diamond));
	}

	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getBooleanOr(tag, false);
		return false;
	}
}
