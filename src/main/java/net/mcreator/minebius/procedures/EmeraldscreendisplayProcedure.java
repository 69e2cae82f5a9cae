/*
 * Formats the world's Storage_Emerald count for a display block. Unless that block's Display_Raw
 * flag is set, values of 1000 or more are shortened to at most one decimal with a suffix from K up
 * to Qa. Raw mode, and values below 1000, print as a whole number.
 */
package net.mcreator.minebius.procedures;

import java.text.DecimalFormat;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class EmeraldscreendisplayProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// A missing block entity or flag reads as false, so the abbreviated form is used.
		if (!getBlockNBTLogic(world, BlockPos.containing(x, y, z), "Display_Raw")) {
			if ((MinebiusModVariables.WorldVariables.get(world).Storage_Emerald) >= 1e+15) {
				// Everything at or above 1e15 uses Qa, however large, so the number before the
				// suffix can exceed 1000.
				return new DecimalFormat("0.#").format(Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_Emerald) / 1e+14) / 10d) + "Qa";
			} else if ((MinebiusModVariables.WorldVariables.get(world).Storage_Emerald) >= 1e+12) {
				return new DecimalFormat("0.#").format(Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_Emerald) / 1e+11) / 10d) + "T";
			} else if ((MinebiusModVariables.WorldVariables.get(world).Storage_Emerald) >= 1e+9) {
				// Example: 3.46e9 / 1e8 = 34.6, rounded to 35, /10 = 3.5, giving "3.5B".
				return new DecimalFormat("0.#").format(Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_Emerald) / 1e+8) / 10d) + "B";
			} else if ((MinebiusModVariables.WorldVariables.get(world).Storage_Emerald) >= 1e+6) {
				// Example: 7,040,000 / 100000 = 70.4, rounded to 70, /10 = 7, and "0.#" drops the
				// zero tenth, giving "7M".
				return new DecimalFormat("0.#").format(Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_Emerald) / 100000d) / 10d) + "M";
			} else if ((MinebiusModVariables.WorldVariables.get(world).Storage_Emerald) >= 1e+3) {
				// Example: 2,460 / 100 = 24.6, rounded to 25, /10 = 2.5. The "0.#" pattern keeps
				// the tenth, giving "2.5K".
				return new DecimalFormat("0.#").format(Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_Emerald) / 100d) / 10d) + "K";
			}
		}
		// Raw values print with no decimals and no grouping separators.
		return new DecimalFormat("0").format((MinebiusModVariables.WorldVariables.get(world).Storage_Emerald));
	}

	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getBooleanOr(tag, false);
		return false;
	}
}
