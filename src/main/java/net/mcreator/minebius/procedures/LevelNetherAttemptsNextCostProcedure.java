/*
 * Formats the cost line for the block's next Level_NetherCount upgrade, checked against the
 * world's Storage_GoldIngot, in green (§a) when affordable and red (§c) otherwise.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class LevelNetherAttemptsNextCostProcedure {
    public static String execute(LevelAccessor world, double x, double y, double z) {
        double Cost = 0;
        // Math.round rounds 1.5 up to 2, so level 0 costs 5 but levels 1 and 2 both cost 10; level
        // 3 costs 15 and level 4 costs 25 (5.06 rounds to 5).
        Cost = (5 * Math.round(Math.pow(1.5, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_NetherCount"))));
        if (MinebiusModVariables.WorldVariables.get(world).Storage_GoldIngot >= Cost) {
            return "§aCost:" + MinebiusModVariables.WorldVariables.get(world).Storage_GoldIngot + "/" + (5 * Math.round(Math
                    .pow(1.5, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_NetherCount"))));
        } else {
            return "§cCost:" + MinebiusModVariables.WorldVariables.get(world).Storage_GoldIngot + "/" + (5 * Math.round(Math
                    .pow(1.5, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_NetherCount"))));
        }
    }

    /**
     * A missing block entity yields -1, which prices at round(0.67) = 1, a cost of 5.
     */
    private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
        BlockEntity blockEntity = world.getBlockEntity(pos);
        if (blockEntity != null)
            return blockEntity.getPersistentData().getDoubleOr(tag, 0);
        return -1;
    }
}
