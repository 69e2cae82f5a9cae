/*
 * Checks whether the block in front of a block at (x, y, z) is a tagged cobblestone. The neighbour
 * is found one step along the direction from getBlockDirection. The result is 1 only when that
 * block is in both minebius:minebius_stones and minebius:minebiuscobblestonestag, and 0 otherwise.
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

public class MinebiusGetBlockMaterialProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {
		BlockState block = Blocks.AIR.defaultBlockState();
		// The direction is looked up once per coordinate, so a block facing down tests the block
		// at y - 1.
		block = world.getBlockState(BlockPos.containing(x + getBlockDirection(world, BlockPos.containing(x, y, z)).getStepX(), y + getBlockDirection(world, BlockPos.containing(x, y, z)).getStepY(), z + getBlockDirection(world, BlockPos.containing(x, y, z)).getStepZ()));
		if (block.is(BlockTags.create(ResourceLocation.parse("minebius:minebius_stones")))) {
			// Both tags must match; a block tagged only as cobblestone but not as a Minebius stone
			// still yields 0.
			if (block.is(BlockTags.create(ResourceLocation.parse("minebius:minebiuscobblestonestag")))) {
				return 1;
			}
		}
		return 0;
	}

	/**
	 * Uses the "facing" Direction first, then the positive direction of AXIS or HORIZONTAL_AXIS,
	 * and falls back to north. A log with axis y therefore points up.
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
