/*
 * Formats the upgrade-cost line for the block's Level_DebugPower value. The next cost is compared
 * with the world's Storage_Amethyst stock and returned as "Cost:stock/cost", in green (§a) when
 * the stock reaches the cost and in red (§c) otherwise.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class LevelDebugPowerNextCostProcedure {
    public static String execute(LevelAccessor world, double x, double y, double z) {
        double Cost = 0;
        // Rounding comes before the times-ten, so levels 0 and 1 cost 10, levels 2 and 3 cost 20,
        // and level 4 costs 30.
        Cost =
                (10 * Math.round(Math.pow(1.35, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_DebugPower"))));
        if (MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst >= Cost) {
            return "§aCost:" + MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst + "/" + (10 * Math.round(Math
                    .pow(1.35, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_DebugPower"))));
        } else {
            return "§cCost:" + MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst + "/" + (10 * Math.round(Math
                    .pow(1.35, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_DebugPower"))));
        }
    }

    /**
     * Gives 0 when the tag is absent and -1 when no block entity exists, which prices as level -1:
     * round(0.74) = 1, cost 10.
     */
    private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
        BlockEntity blockEntity = world.getBlockEntity(pos);
        if (blockEntity != null)
            return blockEntity.getPersistentData().getDoubleOr(tag, 0);
        return -1;
    }
}
