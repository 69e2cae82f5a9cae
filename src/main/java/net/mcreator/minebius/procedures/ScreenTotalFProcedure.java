/*
 * Reads two levels from the persistent data of the block entity at the position, multiplies the
 * factors built from them, rounds up and returns the result as whole-number text.
 */
package net.mcreator.minebius.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ScreenTotalFProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		double Total = 0;
		// Example: Lv_Cu 2 and Lv_Au 1 give (1 + 6) * (1 + 0.5) = 10.5, which rounds up to "11";
		// missing tags read as 0 and give "1".
		Total = Math.ceil(((1.0 + (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_Cu") * 3.0)) * (1.0 + (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_Au") * 0.5))));
		return new java.text.DecimalFormat("0").format(Total);
	}

	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		return -1;
	}
}
