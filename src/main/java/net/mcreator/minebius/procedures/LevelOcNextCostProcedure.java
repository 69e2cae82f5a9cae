/*
 * Formats the cost line for the block's next Lv_OC upgrade, paid in the world's Storage_Diamond,
 * in green (§a) when the stock covers it and red (§c) otherwise.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class LevelOcNextCostProcedure {
    public static String execute(LevelAccessor world, double x, double y, double z) {
        double Cost = 0;
        // The cost grows fivefold per level: 64, 320, 1600. With no block entity, the -1 level
        // gives round(12.8) = 13.
        Cost = Math.round(64 * Math.pow(5, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_OC")));
        if (MinebiusModVariables.WorldVariables.get(world).Storage_Diamond >= Cost) {
            // Cost is a double, so it is concatenated with a trailing ".0", for example "/64.0".
            return "§aCost:" + MinebiusModVariables.WorldVariables.get(world).Storage_Diamond + "/" + Cost;
        } else {
            return "§cCost:" + MinebiusModVariables.WorldVariables.get(world).Storage_Diamond + "/" + Cost;
        }
    }

    private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
        BlockEntity blockEntity = world.getBlockEntity(pos);
        if (blockEntity != null)
            return blockEntity.getPersistentData().getDoubleOr(tag, 0);
        return -1;
    }
}
