/*
 * Builds the next-level cost line for the block's "Lv_MM" upgrade from the world's shared lapis
 * storage. The line shows stored lapis over cost, prefixed with the green colour code when storage
 * covers the cost and red otherwise. Both numbers are printed as whole numbers.
 */
package net.mcreator.minebius.procedures;

import java.text.DecimalFormat;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class MinerMagicminingNextcostProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		double Cost = 0;
		// The cost grows 10% per level from 16: level 0 costs 16, and level 5 is 16*1.61051, about
		// 25.77, which rounds to 26. Without a block entity the level reads as -1, giving 15.
		Cost = Math.round(16 * Math.pow(1.1, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_MM")));
		if (MinebiusModVariables.WorldVariables.get(world).Storage_Lapis >= Cost) {
			return "§aCost:" + new DecimalFormat("0").format(MinebiusModVariables.WorldVariables.get(world).Storage_Lapis) + "/" + new DecimalFormat("0").format(Cost);
		}
		return "§cCost:" + new DecimalFormat("0").format(MinebiusModVariables.WorldVariables.get(world).Storage_Lapis) + "/" + new DecimalFormat("0").format(Cost);
	}

	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		return -1;
	}
}
