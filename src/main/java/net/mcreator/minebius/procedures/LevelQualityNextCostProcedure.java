/*
 * Formats the cost line for the block's next Level_Quality upgrade, compared with the world's
 * Storage_Gold. The prefix is green (§a) when affordable and red (§c) otherwise.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class LevelQualityNextCostProcedure {
    public static String execute(LevelAccessor world, double x, double y, double z) {
        double Cost = 0;
        // Levels 0 and 1 cost 10, then levels 2 to 4 cost 20 (2.10), 30 (3.05) and 40 (4.42).
        Cost = (10 * Math.round(Math.pow(1.45, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_Quality"))));
        if (MinebiusModVariables.WorldVariables.get(world).Storage_Gold >= Cost) {
            return "§aCost:" + MinebiusModVariables.WorldVariables.get(world).Storage_Gold + "/" + (10 * Math.round(Math
                    .pow(1.45, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_Quality"))));
        } else {
            return "§cCost:" + MinebiusModVariables.WorldVariables.get(world).Storage_Gold + "/" + (10 * Math.round(Math
                    .pow(1.45, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_Quality"))));
        }
    }

    /**
     * Reads 0 for an unset tag and -1 without a block entity, which prices as 10.
     */
    private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
        BlockEntity blockEntity = world.getBlockEntity(pos);
        if (blockEntity != null)
            return blockEntity.getPersistentData().getDoubleOr(tag, 0);
        return -1;
    }
}
