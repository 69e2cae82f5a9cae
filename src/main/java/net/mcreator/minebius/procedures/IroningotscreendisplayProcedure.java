/*
 * Turns the stored iron ingot total into display text for the block at the given coordinates. The
 * block entity's Display_Raw tag decides between the full count and a compact form. The compact
 * form keeps one decimal of the largest unit the total reaches: Qa from 1e15, T from 1e12, B from
 * 1e9, M from 1e6, or K from 1000.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class IroningotscreendisplayProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		if (getBlockNBTLogic(world, BlockPos.containing(x, y, z), "Display_Raw") == false) {
			if (MinebiusModVariables.WorldVariables.get(world).Storage_IronIngot >= 1e15) {
				// For example, 1.04e15 / 1e14 = 10.4, which rounds to 10 and shows as 1Qa, since
				// 0.# omits a zero tenth.
				return new java.text.DecimalFormat("0.#").format(Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_IronIngot / 1e14)) / 10.0) + "Qa";
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_IronIngot >= 1e12) {
				return new java.text.DecimalFormat("0.#").format(Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_IronIngot / 1e11)) / 10.0) + "T";
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_IronIngot >= 1e9) {
				return new java.text.DecimalFormat("0.#").format(Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_IronIngot / 1e8)) / 10.0) + "B";
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_IronIngot >= 1e6) {
				// For example, 3,456,789 / 1e5 = 34.57, which rounds to 35 and shows as 3.5M.
				return new java.text.DecimalFormat("0.#").format(Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_IronIngot / 1e5)) / 10.0) + "M";
			} else if (MinebiusModVariables.WorldVariables.get(world).Storage_IronIngot >= 1000) {
				return new java.text.DecimalFormat("0.#").format(Math.round((MinebiusModVariables.WorldVariables.get(world).Storage_IronIngot / 1e2)) / 10.0) + "K";
			}
		}
		// Reached in raw mode or below 1000. The 0 pattern prints the count without decimals.
		return new java.text.DecimalFormat("0").format(MinebiusModVariables.WorldVariables.get(world).Storage_IronIngot);
	}

	/**
	 * Reads the Display_Raw-style boolean from the block entity's persistent data. It returns
	 * false if the block entity is missing or the tag is unset.
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getBooleanOr(tag, false);
		return false;
	}
}
