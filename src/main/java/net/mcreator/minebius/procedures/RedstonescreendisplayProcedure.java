/*
 * Builds the text shown for the world's stored redstone count, shortened with K, M, B, T or Qa
 * suffixes unless the block at the position has Display_Raw set. Suffixed forms keep at most one
 * decimal place and drop a trailing ".0".
 */
package net.mcreator.minebius.procedures;

import java.text.DecimalFormat;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class RedstonescreendisplayProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		if (!getBlockNBTLogic(world, BlockPos.containing(x, y, z), "Display_Raw")) {
			// Thresholds are checked from largest down, so the first match wins. Dividing by a
			// tenth of the unit, rounding and dividing by 10 leaves one decimal: 1,234,567 / 1e5
			// rounds to 12 and shows "1.2M". A value just under the next unit can round up, so
			// 999,950 shows "1000K".
			if (MinebiusModVariables.WorldVariables.get(world).Storage_Redstone >= 1e15)
				return new DecimalFormat("0.#").format((double) Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_Redstone / 1e14)) / 10) + "Qa";
			if (MinebiusModVariables.WorldVariables.get(world).Storage_Redstone >= 1e12)
				return new DecimalFormat("0.#").format((double) Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_Redstone / 1e11)) / 10) + "T";
			if (MinebiusModVariables.WorldVariables.get(world).Storage_Redstone >= 1e9)
				return new DecimalFormat("0.#").format((double) Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_Redstone / 1e8)) / 10) + "B";
			if (MinebiusModVariables.WorldVariables.get(world).Storage_Redstone >= 1e6)
				return new DecimalFormat("0.#").format((double) Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_Redstone / 1e5)) / 10) + "M";
			if (MinebiusModVariables.WorldVariables.get(world).Storage_Redstone >= 1e3)
				return new DecimalFormat("0.#").format((double) Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_Redstone / 1e2)) / 10) + "K";
		}
		// Raw mode and values under 1000 print the whole number with no decimals.
		return new DecimalFormat("0").format(MinebiusModVariables.WorldVariables.get(world).Storage_Redstone);
	}

	/**
	 * A missing block entity or key reads as false, which selects the abbreviated form.
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity _bEnt = world.getBlockEntity(pos);
		if (_bEnt != null)
			return _bEnt.getPersistentData().getBooleanOr(tag, false);
		return false;
	}
}
