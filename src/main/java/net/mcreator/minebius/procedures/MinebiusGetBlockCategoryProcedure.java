/*
 * Classifies the block that a block at (x, y, z) points into. It returns 1 when the neighbouring
 * block carries the minebius:minebius_stones tag and 0 otherwise. The neighbour is one step along
 * the direction reported by getBlockDirection.
 */
package net.mcreator.minebius.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;

public class MinebiusGetBlockCategoryProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {
		BlockState block = Blocks.AIR.defaultBlockState();
		// The direction is resolved three times, once per axis step. For example, a block facing
		// east has steps (1, 0, 0), so the block at x + 1 is tested.
		block = world.getBlockState(BlockPos.containing(x + getBlockDirection(world, BlockPos.containing(x, y, z)).getStepX(), y + getBlockDirection(world, BlockPos.containing(x, y, z)).getStepY(), z + getBlockDirection(world, BlockPos.containing(x, y, z)).getStepZ()));
		if (block.is(BlockTags.create(ResourceLocation.parse("minebius:minebius_stones")))) {
			return 1;
		}
		return 0;
	}

	/**
	 * Prefers a "facing" property whose value is a Direction. Failing that it uses the positive
	 * end of an AXIS or HORIZONTAL_AXIS property, so an x axis maps to east. Blocks with none of
	 * these default to north.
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
