/*
 * Builds the display string for the world's stored ancient debris. Unless the block at the
 * position has Display_Raw set true, values of 1000 or more are shortened to one decimal with a K,
 * M, B, T or Qa suffix. Smaller values and raw mode print the whole number.
 */
package net.mcreator.minebius.procedures;

import java.text.DecimalFormat;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class AncientdebrisscreendisplayProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// A false or missing raw flag leads to the shortened formats.
		if (!((getBlockNBTLogic(world, BlockPos.containing(x, y, z), "Display_Raw")))) {
			if (MinebiusModVariables.WorldVariables.get(world).Storage_AncientDebris >= 1000000000000000.0) {
				// Dividing by a tenth of the unit, rounding and dividing by 10 keeps one decimal:
				// 2.5e15 gives 2.5Qa, and 3e18 gives 30000Qa because there is no larger suffix.
				return new DecimalFormat("0.#").format((double) Math.round(MinebiusModVariables.WorldVariables.get(world).Storage_AncientDebris / 100000000000000.0) / 10.0) + "Qa";
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_AncientDebris >= 1000000000000.0) {
				return new DecimalFormat("0.#").format((double) Math.round(MinebiusModVariables.WorldVariables.get(world).Storage_AncientDebris / 100000000000.0) / 10.0) + "T";
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_AncientDebris >= 1000000000.0) {
				return new DecimalFormat("0.#").format((double) Math.round(MinebiusModVariables.WorldVariables.get(world).Storage_AncientDebris / 100000000.0) / 10.0) + "B";
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_AncientDebris >= 1000000.0) {
				return new DecimalFormat("0.#").format((double) Math.round(MinebiusModVariables.WorldVariables.get(world).Storage_AncientDebris / 100000.0) / 10.0) + "M";
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_AncientDebris >= 1000.0) {
				// Rounding can reach the next unit without switching suffix: 999,950 gives
				// 10000/10 = 1000K, and "0.#" drops the .0.
				return new DecimalFormat("0.#").format((double) Math.round(MinebiusModVariables.WorldVariables.get(world).Storage_AncientDebris / 100.0) / 10.0) + "K";
			}
		}
		// DecimalFormat rounds half-even by default, so 2.5 prints as 2.
		return new DecimalFormat("0").format(MinebiusModVariables.WorldVariables.get(world).Storage_AncientDebris);
	}

	/**
	 * A missing block entity or a missing flag reads as false.
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getBooleanOr(tag, false);
		return false;
	}
}
