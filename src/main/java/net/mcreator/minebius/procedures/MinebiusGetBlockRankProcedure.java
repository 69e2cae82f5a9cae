/*
 * Reads the Lv_Rank of the block that the block at x,y,z faces. The facing picks the neighbour,
 * the minebius:minebius_stones tag gates it, and the neighbour's block entity holds the rank.
 */
package net.mcreator.minebius.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;

public class MinebiusGetBlockRankProcedure {
	/**
	 * Returns the Lv_Rank of the block in front of the one at x,y,z when it is tagged
	 * minebius:minebius_stones, otherwise 0. A stone without a block entity has rank 0.
	 */
	public static double execute(LevelAccessor world, double x, double y, double z) {
		Direction direction = getBlockDirection(world, BlockPos.containing(x, y, z));
		// The step is added before flooring, which gives the same block as flooring first because
		// steps are whole numbers: x=2.7 facing west gives block x=1.
		BlockPos pos = BlockPos.containing(x + direction.getStepX(), y + direction.getStepY(), z + direction.getStepZ());
		if (!world.getBlockState(pos).is(BlockTags.create(ResourceLocation.parse("minebius:minebius_stones"))))
			return 0;
		BlockEntity blockEntity = world.getBlockEntity(pos);
		// A tagged stone without an Lv_Rank key also reads 0, so a 0 does not show whether the
		// neighbour is a stone.
		return blockEntity != null ? blockEntity.getPersistentData().getDoubleOr("Lv_Rank", 0) : 0;
	}

	/**
	 * Same lookup as in the other block procedures: facing first, then AXIS or HORIZONTAL_AXIS at
	 * its positive end (z gives SOUTH), else NORTH.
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
