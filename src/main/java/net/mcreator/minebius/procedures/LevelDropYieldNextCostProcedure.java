/*
 * Formats the cost line for the block's next Level_DropYield upgrade, paid in the world's
 * Storage_IronIngot. It shows "Cost:stock/cost" in green (§a) when the stock reaches the cost and
 * in red (§c) otherwise.
 */
package net.mcreator.minebius.procedures;

import java.text.DecimalFormat;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class LevelDropYieldNextCostProcedure {
    public static String execute(LevelAccessor world, double x, double y, double z) {
        double Cost = 0;
        // Here the multiply comes before rounding, so every level raises the cost: level 0 gives
        // 10, 1 gives 12, 2 gives 14 (from 14.4) and 3 gives 17 (from 17.28).
        Cost = Math.round(10 * Math.pow(1.2, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_DropYield")));
        if (MinebiusModVariables.WorldVariables.get(world).Storage_IronIngot >= Cost) {
            // DecimalFormat("0") drops the fraction, so both numbers show as whole values.
            return "§aCost:" + new DecimalFormat("0").format(MinebiusModVariables.WorldVariables.get(world).Storage_IronIngot) + "/"
                    + new DecimalFormat("0").format(Cost);
        } else {
            return "§cCost:" + new DecimalFormat("0").format(MinebiusModVariables.WorldVariables.get(world).Storage_IronIngot) + "/"
                    + new DecimalFormat("0").format(Cost);
        }
    }

    private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
        BlockEntity blockEntity = world.getBlockEntity(pos);
        if (blockEntity != null)
            return blockEntity.getPersistentData().getDoubleOr(tag, 0);
        return -1;
    }
}
