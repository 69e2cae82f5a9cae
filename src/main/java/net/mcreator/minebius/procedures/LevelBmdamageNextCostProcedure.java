package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class LevelBmdamageNextCostProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		double Cost = 0;
		// Cost is 1.2^level rounded to a long. Level 0 costs 1; level 5 costs round(2.488) = 2.
		Cost = (double) (1 * Math.round((Math.pow(1.2, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_BMDamage")))));
		if (MinebiusModVariables.WorldVariables.get(world).Storage_Redstone >= Cost) {
			// The displayed cost is recomputed from the block entity instead of reusing Cost, and
			// it prints as a long such as 2. The redstone total prints as a double, such as 2.0.
			return ("\u00A7aCost:" + MinebiusModVariables.WorldVariables.get(world).Storage_Redstone + "/"
					+ (1 * Math.round((Math.pow(1.2, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_BMDamage")))))
					+ "");
		}
		return ("\u00A7cCost:" + MinebiusModVariables.WorldVariables.get(world).Storage_Redstone + "/"
				+ (1 * Math.round((Math.pow(1.2, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_BMDamage")))))
				+ "");
	}

	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		// With no block entity, the level is -1, giving round(0.833) = 1.
		return -1;
	}
}
