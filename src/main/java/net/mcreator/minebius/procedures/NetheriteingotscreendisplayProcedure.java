/*
 * Turns the Storage_Netherite world variable into display text. If the block entity at the
 * position has Display_Raw set, the whole number is printed; otherwise values of a thousand or
 * more are shortened to one decimal with a K, M, B, T or Qa suffix.
 */
package net.mcreator.minebius.procedures;

import java.text.DecimalFormat;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class NetheriteingotscreendisplayProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// A missing block entity or a missing tag reads as false, so the shortened form is the
		// default.
		if (!getBlockNBTLogic(world, BlockPos.containing(x, y, z), "Display_Raw")) {
			if (MinebiusModVariables.WorldVariables.get(world).Storage_Netherite >= 1e15) {
				// Dividing by a tenth of the unit, rounding, then dividing by 10.0 keeps one
				// decimal, and the pattern 0.# hides a zero decimal, so 2e15 shows as 2Qa.
				return new DecimalFormat("0.#").format(Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_Netherite / 1e14)) / 10.0) + "Qa";
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_Netherite >= 1e12) {
				return new DecimalFormat("0.#").format(Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_Netherite / 1e11)) / 10.0) + "T";
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_Netherite >= 1e9) {
				return new DecimalFormat("0.#").format(Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_Netherite / 1e8)) / 10.0) + "B";
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_Netherite >= 1e6) {
				// Worked case: 1,234,567 / 100e3 = 12.35, which rounds to 12 and shows as 1.2M.
				return new DecimalFormat("0.#").format(Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_Netherite / 100e3)) / 10.0) + "M";
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_Netherite >= 1e3) {
				return new DecimalFormat("0.#").format(Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_Netherite / 100.0)) / 10.0) + "K";
			}
		}
		// Reached for raw display and for values under 1e3; pattern 0 rounds any fraction
		// half-even, so 2.5 prints as 2.
		return new DecimalFormat("0").format((MinebiusModVariables.WorldVariables.get(world).Storage_Netherite));
	}

	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getBooleanOr(tag, false);
		return false;
	}
}
