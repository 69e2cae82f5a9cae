/*
 * Builds the cost label for the miner's next Lv_Horsepower upgrade. The cost is round(1.4^level),
 * so level 5 gives round(5.378) = 5. The label shows the stored gold ingots over the cost, in
 * green (§a) when the storage covers the cost and in red (§c) otherwise.
 */
package net.mcreator.minebius.procedures;

import java.text.DecimalFormat;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class MinerNextcostHorsepowerProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		double Cost = 0;
		// With no block entity the level reads -1, and round(1/1.4) = round(0.714) = 1.
		Cost = Math.round(1 * Math.pow((1.4), getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_Horsepower")));
		if (MinebiusModVariables.WorldVariables.get(world).Storage_GoldIngot >= Cost) {
			return ("§a" + ("Cost:" + new DecimalFormat("0").format(MinebiusModVariables.WorldVariables.get(world).Storage_GoldIngot) + "/" + new DecimalFormat("0").format(Cost)));
		}
		return ("§c" + ("Cost:" + new DecimalFormat("0").format(MinebiusModVariables.WorldVariables.get(world).Storage_GoldIngot) + "/" + new DecimalFormat("0").format(Cost)));
	}

	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		return -1;
	}
}
