/*
 * Builds the cost label for the next Byproduct upgrade. It reads the block's Lv_Byproduct tag,
 * computes a cost that grows by a factor of 1.4 per level, and compares it against the world's
 * Storage_IronIngot. The result is a string such as "Cost:30/27", green when affordable and red
 * otherwise.
 */
package net.mcreator.minebius.procedures;

import java.text.DecimalFormat;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class CompressorNextcostByproductProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		double Cost = 0;
		// The cost is 10 × 1.4^level, rounded. For example, level 0 gives 10 and level 3 gives 10
		// × 2.744 = 27.44, which rounds to 27. With no block entity the level reads -1, giving 7.
		Cost = Math.round(10 * Math.pow(1.4, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_Byproduct")));
		// "§a" and "§c" are Minecraft formatting codes for green and red text. The stored amount
		// and the cost are both shown without decimals.
		if (MinebiusModVariables.WorldVariables.get(world).Storage_IronIngot >= Cost) {
			return "§a" + "Cost:" + new DecimalFormat("0").format(MinebiusModVariables.WorldVariables.get(world).Storage_IronIngot) + "/" + new DecimalFormat("0").format(Cost);
		} else {
			return "§c" + "Cost:" + new DecimalFormat("0").format(MinebiusModVariables.WorldVariables.get(world).Storage_IronIngot) + "/" + new DecimalFormat("0").format(Cost);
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
