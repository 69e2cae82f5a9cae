/*
 * Formats the cost line for the block's next Level_NormalCount upgrade, compared with the world's
 * Storage_BronzeIngot. The text shows "Cost:stock/cost" in green (§a) when the stock reaches the
 * cost and in red (§c) otherwise.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class LevelNormalAttemptsNextCostProcedure {
    public static String execute(LevelAccessor world, double x, double y, double z) {
        double Cost = 0;
        // Cost follows the block's Level_NormalCount. Rounding comes before the multiply, so
        // levels 0 and 1 give 5, level 2 gives 10 and level 3 gives 15.
        Cost = (5 * Math.round(Math.pow(1.45, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_NormalCount"))));
        // The comparison uses Cost, while the displayed figure is recomputed from the block with
        // the same formula; level 4 shows 20, since 1.45^4 = 4.42 rounds to 4.
        if (MinebiusModVariables.WorldVariables.get(world).Storage_BronzeIngot >= Cost) {
            return "§aCost:" + MinebiusModVariables.WorldVariables.get(world).Storage_BronzeIngot + "/" + (5 * Math.round(Math
                    .pow(1.45, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_NormalCount"))));
        } else {
            return "§cCost:" + MinebiusModVariables.WorldVariables.get(world).Storage_BronzeIngot + "/" + (5 * Math.round(Math
                    .pow(1.45, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_NormalCount"))));
        }
    }

    /**
     * An absent tag gives 0; no block entity gives -1, which also costs 5.
     */
    private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
        BlockEntity blockEntity = world.getBlockEntity(pos);
        if (blockEntity != null)
            return blockEntity.getPersistentData().getDoubleOr(tag, 0);
        return -1;
    }
}
