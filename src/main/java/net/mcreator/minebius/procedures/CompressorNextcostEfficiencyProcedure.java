/*
 * Builds the cost label for the next Efficiency upgrade. It reads the block's Lv_Efficiency tag,
 * computes a cost that grows by a factor of 1.2 per level, and compares it against the world's
 * Storage_BronzeIngot. The result is a string such as "Cost:20/17", green when affordable and red
 * otherwise.
 */
package net.mcreator.minebius.procedures;

import java.text.DecimalFormat;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class CompressorNextcostEfficiencyProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		double Cost = 0;
		// The cost is 10 × 1.2^level, rounded. For example, level 3 gives 10 × 1.728 = 17.28,
		// which rounds to 17. Level 0 gives 10, and a missing block entity (level -1) gives 8.
		Cost = Math.round(10 * Math.pow(1.2, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_Efficiency")));
		// "§a" and "§c" are Minecraft formatting codes for green and red text.
		if (MinebiusModVariables.WorldVariables.get(world).Storage_BronzeIngot >= Cost) {
			return "§a" + "Cost:" + new DecimalFormat("0").format(MinebiusModVariables.WorldVariables.get(world).Storage_BronzeIngot) + "/" + new DecimalFormat("0").format(Cost);
		} else {
			return "§c" + "Cost:" + new DecimalFormat("0").format(MinebiusModVariables.WorldVariables.get(world).Storage_BronzeIngot) + "/" + new DecimalFormat("0").format(Cost);
		}
	}

	/**
	 * Returns the tag's double value from the block entity's persistent data. A missing tag reads
	 * 0, and a missing block entity gives -1.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		return -1;
	}
}
