/*
 * Shows a block's progress as "Prog/Target", reading both numbers from its persistent data and
 * printing them without decimals.
 */
package net.mcreator.minebius.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class MCtargetProcedure {
    public static String execute(LevelAccessor world, double x, double y, double z) {
        // Unset tags print as 0; with no block entity at the position, both read -1, giving
        // "-1/-1".
        return new DecimalFormat("0").format(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Prog")) + "/" + new DecimalFormat("0")
                .format(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Target"));
    }

    private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
        BlockEntity blockEntity = world.getBlockEntity(pos);
        if (blockEntity != null)
            return blockEntity.getPersistentData().getDoubleOr(tag, 0);
        return -1;
    }
}
