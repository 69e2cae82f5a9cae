/*
 * Formats the cost line for the block's next Level_OCCool upgrade against the world's
 * Storage_NetherQuartz, in green (§a) when affordable and red (§c) otherwise.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class LevelOccoolNextCostProcedure {
    public static String execute(LevelAccessor world, double x, double y, double z) {
        double Cost = 0;
        // Levels 0 and 1 cost 10, level 2 costs 20 (1.96 rounds to 2), level 3 costs 30 (2.74) and
        // level 4 costs 40 (3.84).
        Cost = (10 * Math.round(Math.pow(1.4, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_OCCool"))));
        if (MinebiusModVariables.WorldVariables.get(world).Storage_NetherQuartz >= Cost) {
            return "§aCost:" + MinebiusModVariables.WorldVariables.get(world).Storage_NetherQuartz + "/" + (10 * Math.round(Math
                    .pow(1.4, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_OCCool"))));
        } else {
            return "§cCost:" + MinebiusModVariables.WorldVariables.get(world).Storage_NetherQuartz + "/" + (10 * Math.round(Math
                    .pow(1.4, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_OCCool"))));
        }
    }

    /**
     * Unset tags read as 0 and a missing block entity as -1, which still costs 10.
     */
    private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
        BlockEntity blockEntity = world.getBlockEntity(pos);
        if (blockEntity != null)
            return blockEntity.getPersistentData().getDoubleOr(tag, 0);
        return -1;
    }
}
