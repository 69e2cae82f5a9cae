/*
 * Formats the cost line for the block's next Level_Power upgrade, paid in the world's
 * Storage_Cobblestone. It is green (§a) when the stock reaches the cost and red (§c) otherwise,
 * with both numbers printed without decimals.
 */
package net.mcreator.minebius.procedures;

import java.text.DecimalFormat;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class LevelPowerNextCostProcedure {
    public static String execute(LevelAccessor world, double x, double y, double z) {
        double Cost = 0;
        // Multiplying before rounding makes the cost rise every level: 10, 12, 14 and 17 for
        // levels 0 to 3.
        Cost = Math.round(10 * Math.pow(1.2, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_Power")));
        if (MinebiusModVariables.WorldVariables.get(world).Storage_Cobblestone >= Cost) {
            // The displayed cost is computed again from the block rather than taken from Cost, but
            // the formula matches.
            return "§aCost:" + new DecimalFormat("0").format(MinebiusModVariables.WorldVariables.get(world).Storage_Cobblestone) + "/"
                    + new DecimalFormat("0")
                    .format(Math.round(10 * Math.pow(1.2, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_Power"))));
        } else {
            return "§cCost:" + new DecimalFormat("0").format(MinebiusModVariables.WorldVariables.get(world).Storage_Cobblestone) + "/"
                    + new DecimalFormat("0")
                    .format(Math.round(10 * Math.pow(1.2, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_Power"))));
        }
    }

    /**
     * With no block entity the level is -1, and the cost is round(8.33) = 8.
     */
    private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
        BlockEntity blockEntity = world.getBlockEntity(pos);
        if (blockEntity != null)
            return blockEntity.getPersistentData().getDoubleOr(tag, 0);
        return -1;
    }
}
