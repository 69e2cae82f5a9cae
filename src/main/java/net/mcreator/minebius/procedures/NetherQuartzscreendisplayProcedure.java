/*
 * Formats the world's stored nether quartz for a screen. Unless the block's Display_Raw flag is
 * set, it shortens the amount to one decimal with a K, M, B, T or Qa suffix. Amounts below 1000,
 * or a set flag, are shown in full as a whole number.
 */
package net.mcreator.minebius.procedures;

import java.text.DecimalFormat;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class NetherQuartzscreendisplayProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// A missing block entity reads as false, so the compact form is used.
		if (!getBlockNBTLogic(world, BlockPos.containing(x, y, z), "Display_Raw")) {
			if (MinebiusModVariables.WorldVariables.get(world).Storage_NetherQuartz >= 1000000000000000d) {
				// Dividing by 10^14 and then by 10 keeps one decimal in units of 10^15. 2.5*10^15
				// gives 25 and then 2.5, shown as "2.5Qa".
				return (new DecimalFormat("0.#").format(Math.round(MinebiusModVariables.WorldVariables.get(world).Storage_NetherQuartz / 100000000000000d) / 10.0) + "Qa");
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_NetherQuartz >= 1000000000000d) {
				return (new DecimalFormat("0.#").format(Math.round(MinebiusModVariables.WorldVariables.get(world).Storage_NetherQuartz / 100000000000d) / 10.0) + "T");
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_NetherQuartz >= 1000000000) {
				return (new DecimalFormat("0.#").format(Math.round(MinebiusModVariables.WorldVariables.get(world).Storage_NetherQuartz / 100000000) / 10.0) + "B");
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_NetherQuartz >= 1000000) {
				// 1,234,567 gives round(12.34567) = 12, then 1.2, which prints as "1.2M" under the
				// "0.#" pattern.
				return (new DecimalFormat("0.#").format(Math.round(MinebiusModVariables.WorldVariables.get(world).Storage_NetherQuartz / 100000) / 10.0) + "M");
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_NetherQuartz >= 1000) {
				// 12,345 gives round(123.45) = 123 and then 12.3, shown as "12.3K". 999,999 gives
				// round(9999.99) = 10000, shown as "1000K".
				return (new DecimalFormat("0.#").format(Math.round(MinebiusModVariables.WorldVariables.get(world).Storage_NetherQuartz / 100) / 10.0) + "K");
			}
		}
		// Raw mode and amounts below 1000 reach here, and the "0" pattern drops any fraction.
		return new DecimalFormat("0").format(MinebiusModVariables.WorldVariables.get(world).Storage_NetherQuartz);
	}

	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getBooleanOr(tag, false);
		return false;
	}
}
