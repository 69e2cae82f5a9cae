/*
 * Formats the shared world variable Temp_Format_Input as display text, so callers must store the
 * number there before calling. Unless the block at (x, y, z) has Display_Raw set, values of one
 * thousand or more are shortened to one decimal with a suffix. Values below that, and raw mode,
 * print as a whole number.
 */
package net.mcreator.minebius.procedures;

import java.text.DecimalFormat;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class MinebiusNumberFormatterProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// A missing block entity or tag counts as false, so the shortened form is the default.
		if (!getBlockNBTLogic(world, BlockPos.containing(x, y, z), "Display_Raw")) {
			// Thresholds are checked from largest to smallest, so the first match picks the
			// suffix.
			if (MinebiusModVariables.WorldVariables.get(world).Temp_Format_Input >= 1000000000000000D) {
				return (new DecimalFormat("0.#").format(Math.round(MinebiusModVariables.WorldVariables.get(world).Temp_Format_Input / 100000000000000D) / 10D)) + "Qa";
			} else if (MinebiusModVariables.WorldVariables.get(world).Temp_Format_Input >= 1000000000000D) {
				return (new DecimalFormat("0.#").format(Math.round(MinebiusModVariables.WorldVariables.get(world).Temp_Format_Input / 100000000000D) / 10D)) + "T";
			} else if (MinebiusModVariables.WorldVariables.get(world).Temp_Format_Input >= 1000000000) {
				return (new DecimalFormat("0.#").format(Math.round(MinebiusModVariables.WorldVariables.get(world).Temp_Format_Input / 100000000) / 10D)) + "B";
			} else if (MinebiusModVariables.WorldVariables.get(world).Temp_Format_Input >= 1000000) {
				return (new DecimalFormat("0.#").format(Math.round(MinebiusModVariables.WorldVariables.get(world).Temp_Format_Input / 100000) / 10D)) + "M";
			} else if (MinebiusModVariables.WorldVariables.get(world).Temp_Format_Input >= 1000) {
				// Dividing by 100, rounding and then dividing by 10 keeps one decimal: 1500 gives
				// 15 and then 1.5, shown as "1.5K". Because "0.#" drops a trailing zero, 2000
				// shows as "2K".
				return (new DecimalFormat("0.#").format(Math.round(MinebiusModVariables.WorldVariables.get(world).Temp_Format_Input / 100) / 10D)) + "K";
			} else {
				// Values under 1000, including negatives, take this branch. DecimalFormat's
				// default half-even rounding turns 2.5 into "2".
				return (new DecimalFormat("0").format(MinebiusModVariables.WorldVariables.get(world).Temp_Format_Input));
			}
		} else {
			return (new DecimalFormat("0").format(MinebiusModVariables.WorldVariables.get(world).Temp_Format_Input));
		}
	}

	/**
	 * Reads a boolean from the block entity's persistent data, returning false when the tag or the
	 * block entity is absent.
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getBooleanOr(tag, false);
		return false;
	}
}
