package net.mcreator.minebius.procedures;

import net.mcreator.minebius.init.MinebiusModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;

public class MinebiusGetBlockHPProcedure {
	/**
	 * The damage that breaks the block in front of the one at x,y,z, by the rule that
	 * BugsGetTargetHPProcedure gives a bug's target: 10^(Lv_Rank + 1) for rank-0 mobius
	 * cobblestone (1 without a block entity), 10 for any other block. It is never 0.
	 */
	public static double execute(LevelAccessor world, double x, double y, double z) {
		Direction direction = getBlockDirection(world, BlockPos.containing(x, y, z));
		BlockPos pos = BlockPos.containing(x + direction.getStepX(), y + direction.getStepY(), z + direction.getStepZ());
		if (MinebiusModBlocks.MOBIUSCOBBLESTONEBLOCK_RANK_0.get() == world.getBlockState(pos).getBlock()) {
			BlockEntity blockEntity = world.getBlockEntity(pos);
			return Math.pow(10, (blockEntity != null ? blockEntity.getPersistentData().getDoubleOr("Lv_Rank", 0) : -1) + 1);
		}
		return 10;
	}

	/**
	 * Uses a facing property first, then the positive end of an axis, and falls back to NORTH for
	 * blocks with neither.
	 */
	private static Direction getBlockDirection(LevelAccessor world, BlockPos pos) {
		BlockState blockState = world.getBlockState(pos);
		Property<?> property = blockState.getBlock().getStateDefinition().getProperty("facing");
		if (property != null && blockState.getValue(property) instanceof Direction direction)
			return direction;
		if (blockState.hasProperty(BlockStateProperties.AXIS))
			return Direction.fromAxisAndDirection(blockState.getValue(BlockStateProperties.AXIS), Direction.AxisDirection.POSITIVE);
		if (blockState.hasProperty(BlockStateProperties.HORIZONTAL_AXIS))
			return Direction.fromAxisAndDirection(blockState.getValue(BlockStateProperties.HORIZONTAL_AXIS), Direction.AxisDirection.POSITIVE);
		return Direction.NORTH;
	}
}
