/*
 * Gives the hit points of the block that an entity is attacking. The target coordinates are read
 * from the entity's "Target_X/Y/Z" persistent data and the block there is looked up. For a rank-0
 * Mobius cobblestone block, the HP is 10 raised to the power of (Lv_Rank + 1); any other block, or
 * a null entity, uses a fixed value.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.init.MinebiusModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BugsGetTargetHPProcedure {
	public static double execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return 0;
		BlockState block = Blocks.AIR.defaultBlockState();
		double TarX = 0;
		double TarY = 0;
		double TarZ = 0;
		double Rank = 0;
		TarX = entity.getPersistentData().getDoubleOr("Target_X", 0);
		TarY = entity.getPersistentData().getDoubleOr("Target_Y", 0);
		TarZ = entity.getPersistentData().getDoubleOr("Target_Z", 0);
		block = world.getBlockState(BlockPos.containing(TarX, TarY, TarZ));
		if (MinebiusModBlocks.MOBIUSCOBBLESTONEBLOCK_RANK_0.get() == block.getBlock()) {
			Rank = getBlockNBTNumber(world, BlockPos.containing(TarX, TarY, TarZ), "Lv_Rank");
			// Lv_Rank 0 gives 10 and Lv_Rank 2 gives 1000; if the block has no block entity, the
			// -1 fallback gives 10^0 = 1.
			return (Math.pow(10, (Rank + 1)));
		}
		return 10;
	}

	/**
	 * Returns 0 when the tag is missing but -1 when there is no block entity at all.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		return -1;
	}
}
