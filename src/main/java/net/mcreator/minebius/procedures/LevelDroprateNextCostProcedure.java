/*
 * Formats the cost line for the block's next Level_DropRate upgrade against the world's
 * Storage_Iron stock, prefixed green (§a) when affordable and red (§c) otherwise.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class LevelDroprateNextCostProcedure {
    public static String execute(LevelAccessor world, double x, double y, double z) {
        double Cost = 0;
        // The cost is 15 times the rounded power of 1.35: levels 0 and 1 cost 15, levels 2 and 3
        // cost 30 (1.82 and 2.46 both round to 2), and level 4 costs 45.
        Cost = (15 * Math.round(Math.pow(1.35, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_DropRate"))));
        if (MinebiusModVariables.WorldVariables.get(world).Storage_Iron >= Cost) {
            return "§aCost:" + MinebiusModVariables.WorldVariables.get(world).Storage_Iron + "/" + (15 * Math
                    .round(Math.pow(1.35, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_DropRate"))));
        } else {
            return "§cCost:" + MinebiusModVariables.WorldVariables.get(world).Storage_Iron + "/" + (15 * Math
                    .round(Math.pow(1.35, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_DropRate"))));
        }
    }

    /**
     * A missing tag reads as 0; a missing block entity reads as -1, giving round(0.74) = 1 and a
     * cost of 15.
     */
    private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
        BlockEntity blockEntity = world.getBlockEntity(pos);
        if (blockEntity != null)
            return blockEntity.getPersistentData().getDoubleOr(tag, 0);
        return -1;
    }
}
