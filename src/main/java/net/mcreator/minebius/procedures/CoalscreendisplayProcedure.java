/*
 * Formats the world's stored coal for a screen. The result is a raw whole number when the block
 * entity's Display_Raw flag is set; otherwise the value is shortened to at most one decimal with a
 * K, M, B, T or Qa suffix.
 */
package net.mcreator.minebius.procedures;

import java.text.DecimalFormat;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class CoalscreendisplayProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// Each tier divides by a tenth of its unit, rounds, then divides by 10 to keep one
		// decimal: 1,234,567 / 100000 = 12.35, rounded to 12, gives "1.2M". The "0.#" pattern
		// drops a trailing .0, so 2,000,000 shows as "2M".
		if (!getBlockNBTLogic(world, BlockPos.containing(x, y, z), "Display_Raw")) {
			if (MinebiusModVariables.WorldVariables.get(world).Storage_Coal >= 1e15) {
				return new DecimalFormat("0.#")
						.format((Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_Coal / 1e14)) / (double) 10)) + "Qa";
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_Coal >= 1e12) {
				return new DecimalFormat("0.#")
						.format((Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_Coal / 1e11)) / (double) 10)) + "T";
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_Coal >= 1e9) {
				return new DecimalFormat("0.#")
						.format((Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_Coal / 1e8)) / (double) 10)) + "B";
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_Coal >= 1e6) {
				return new DecimalFormat("0.#")
						.format((Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_Coal / (double) 100000)) / (double) 10)) + "M";
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_Coal >= 1000) {
				return new DecimalFormat("0.#")
						.format((Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_Coal / (double) 100)) / (double) 10)) + "K";
			}
		}
		// Values under 1000, negative values and the raw mode all print here with no decimals.
		return new DecimalFormat("0").format(MinebiusModVariables.WorldVariables.get(world).Storage_Coal);
	}

	/**
	 * Returns the named boolean from the block entity's persistent data, or false when there is no
	 * block entity or the key is missing.
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getBooleanOr(tag, false);
		return false;
	}
}
