/*
 * Formats the world-wide bronze storage value for a screen, using the same rules as the ingot
 * display. Values of 1000 or more get a one-decimal K/M/B/T/Qa suffix unless the block entity at
 * the position has "Display_Raw" set to true. Otherwise, and in raw mode, the whole number is
 * shown.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BronzescreendisplayProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		if (!getBlockNBTLogic(world, BlockPos.containing(x, y, z), "Display_Raw")) {
			if (MinebiusModVariables.WorldVariables.get(world).Storage_Bronze >= 1e15) {
				// For example, 2.56e15 / 1e14 = 25.6, which rounds to 26 and divides to 2.6,
				// giving "2.6Qa".
				return new java.text.DecimalFormat("0.#").format(Math.round(MinebiusModVariables.WorldVariables.get(world).Storage_Bronze / 1e14) / 10.0) + "Qa";
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_Bronze >= 1e12) {
				return new java.text.DecimalFormat("0.#").format(Math.round(MinebiusModVariables.WorldVariables.get(world).Storage_Bronze / 1e11) / 10.0) + "T";
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_Bronze >= 1e9) {
				// 3.04e9 / 1e8 = 30.4, which rounds to 30 and shows as "3B", because "0.#" drops a
				// zero decimal.
				return new java.text.DecimalFormat("0.#").format(Math.round(MinebiusModVariables.WorldVariables.get(world).Storage_Bronze / 1e8) / 10.0) + "B";
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_Bronze >= 1e6) {
				return new java.text.DecimalFormat("0.#").format(Math.round(MinebiusModVariables.WorldVariables.get(world).Storage_Bronze / 1e5) / 10.0) + "M";
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_Bronze >= 1e3) {
				return new java.text.DecimalFormat("0.#").format(Math.round(MinebiusModVariables.WorldVariables.get(world).Storage_Bronze / 100) / 10.0) + "K";
			}
		}
		// Reached in raw mode and for values under 1000.
		return new java.text.DecimalFormat("0").format(MinebiusModVariables.WorldVariables.get(world).Storage_Bronze);
	}

	/**
	 * A missing block entity or tag reads as false.
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getBooleanOr(tag, false);
		return false;
	}
}
