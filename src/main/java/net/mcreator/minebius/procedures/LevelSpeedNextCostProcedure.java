/*
 * Formats the cost line for the block's next Level_Speed upgrade, checked against the world's
 * Storage_BronzeIngot. It is green (§a) when affordable and red (§c) otherwise, with both numbers
 * shown without decimals.
 */
package net.mcreator.minebius.procedures;

import java.text.DecimalFormat;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class LevelSpeedNextCostProcedure {
    public static String execute(LevelAccessor world, double x, double y, double z) {
        double Cost = 0;
        // The cost grows tenfold per level: 64, 640, 6400. A missing block entity gives level -1
        // and round(6.4) = 6.
        Cost = Math.round(64 * Math.pow(10, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_Speed")));
        if (MinebiusModVariables.WorldVariables.get(world).Storage_BronzeIngot >= Cost) {
            return "§aCost:" + new DecimalFormat("0").format(MinebiusModVariables.WorldVariables.get(world).Storage_BronzeIngot) + "/"
                    + new DecimalFormat("0").format(Cost);
        } else {
            return "§cCost:" + new DecimalFormat("0").format(MinebiusModVariables.WorldVariables.get(world).Storage_BronzeIngot) + "/"
                    + new DecimalFormat("0").format(Cost);
        }
    }

    /**
     * Gives 0 for an unset tag and -1 without a block entity.
     */
    private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
        BlockEntity blockEntity = world.getBlockEntity(pos);
        if (blockEntity != null)
            return blockEntity.getPersistentData().getDoubleOr(tag, 0);
        return -1;
    }
}
