/*
 * Builds the text shown for the world-wide Storage_Amethyst count. The count is shortened to one
 * decimal with a K, M, B, T or Qa suffix, unless the block entity at the given position has its
 * Display_Raw flag set. The threshold ladder divides by one tenth of the unit, rounds, then
 * divides by 10. For 1,234,567: 1,234,567 / 100000 = 12.35, which rounds to 12 and gives 1.2,
 * shown as "1.2M".
 */
package net.mcreator.minebius.procedures;

import java.text.DecimalFormat;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class AmethystscreendisplayProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// A missing block entity or a missing tag counts as false, so the abbreviated form is the
		// default.
		if (!getBlockNBTLogic(world, BlockPos.containing(x, y, z), "Display_Raw")) {
			if (MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst >= 1e+15) {
				return new DecimalFormat("0.#").format((double) Math.round(MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst / 1e+14) / 10) + "Qa";
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst >= 1e+12) {
				return new DecimalFormat("0.#").format((double) Math.round(MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst / 1e+11) / 10) + "T";
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst >= 1e+9) {
				return new DecimalFormat("0.#").format((double) Math.round(MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst / 1e+8) / 10) + "B";
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst >= 1e+6) {
				return new DecimalFormat("0.#").format((double) Math.round(MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst / 100000) / 10) + "M";
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst >= 1e+3) {
				return new DecimalFormat("0.#").format((double) Math.round(MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst / 100) / 10) + "K";
			}
		}
		// Values under 1000, negative values and any count with Display_Raw set are printed as
		// whole numbers with no suffix or decimals.
		return new DecimalFormat("0").format(MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst);
	}

	/**
	 * Reads a boolean from the block entity's persistent data. It returns false when no block
	 * entity is present or the tag is absent.
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getBooleanOr(tag, false);
		return false;
	}
}
