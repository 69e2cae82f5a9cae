/*
 * Builds the Horsepower upgrade cost line by comparing the world's stored gold ingots with a price
 * of 10 × 1.4^level, rounded. The line is green (§a) when affordable and red (§c) otherwise, and
 * shows stored/cost with no decimals.
 */
package net.mcreator.minebius.procedures;

import java.text.DecimalFormat;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class CompressorHorsepowerNextcostProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		double Cost = 0;
		// At level 2 the cost is round(19.6) = 20. With no block entity the level reads as -1,
		// which gives round(7.14) = 7.
		Cost = Math.round(10 * (Math.pow(1.4, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_Horsepower"))));
		if (MinebiusModVariables.WorldVariables.get(world).Storage_GoldIngot >= Cost) {
			return "\u00A7a" + "Cost:" + new DecimalFormat("0").format(MinebiusModVariables.WorldVariables.get(world).Storage_GoldIngot) + "/" + new DecimalFormat("0").format(Cost);
		} else {
			return "\u00A7c" + "Cost:" + new DecimalFormat("0").format(MinebiusModVariables.WorldVariables.get(world).Storage_GoldIngot) + "/" + new DecimalFormat("0").format(Cost);
		}
	}

	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		// A missing block entity gives -1, while a missing key on an existing entity reads as 0.
		return -1;
	}
}
