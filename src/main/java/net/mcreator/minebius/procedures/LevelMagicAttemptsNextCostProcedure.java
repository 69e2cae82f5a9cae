/*
 * Formats the cost line for the block's next Level_MagicCount upgrade, checked against the world's
 * Storage_IronIngot. The prefix is green (§a) when the stock reaches the cost and red (§c)
 * otherwise.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class LevelMagicAttemptsNextCostProcedure {
    public static String execute(LevelAccessor world, double x, double y, double z) {
        double Cost = 0;
        // Levels 0 and 1 cost 5, level 2 costs 10 (2.10 rounds to 2), level 3 costs 15 and level 4
        // costs 20 (4.42 rounds to 4).
        Cost = (5 * Math.round(Math.pow(1.45, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_MagicCount"))));
        if (MinebiusModVariables.WorldVariables.get(world).Storage_IronIngot >= Cost) {
            // The shown cost repeats the same formula rather than reusing Cost.
            return "§aCost:" + MinebiusModVariables.WorldVariables.get(world).Storage_IronIngot + "/" + (5 * Math.round(Math
                    .pow(1.45, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_MagicCount"))));
        } else {
            return "§cCost:" + MinebiusModVariables.WorldVariables.get(world).Storage_IronIngot + "/" + (5 * Math.round(Math
                    .pow(1.45, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_MagicCount"))));
        }
    }

    private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
        BlockEntity blockEntity = world.getBlockEntity(pos);
        if (blockEntity != null)
            return blockEntity.getPersistentData().getDoubleOr(tag, 0);
        return -1;
    }
}
