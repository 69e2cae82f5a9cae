/*
 * Tests the block at x,y,z with the category and material procedures and, when both return 1,
 * steps one block along its facing and passes that neighbour to
 * MobiusCobblestoneBasedropProcedure; getBlockDirection picks the neighbour.
 */
package net.mcreator.minebius.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;

public class MinebiusGetBlockBaseDropProcedure {
	/**
	 * The cobblestone one break of the block in front of the one at x,y,z gives, by that block's
	 * rank. Only a mobius stone of cobblestone material drops anything; every other block gives 0.
	 */
	public static double execute(LevelAccessor world, double x, double y, double z) {
		// Both checks get this method's own x,y,z, not the offset one; any other pair of results,
		// such as category 1 with material 2, falls through to 0.
		if (MinebiusGetBlockCategoryProcedure.execute(world, x, y, z) == 1 && MinebiusGetBlockMaterialProcedure.execute(world, x, y, z) == 1) {
			Direction direction = getBlockDirection(world, BlockPos.containing(x, y, z));
			return MobiusCobblestoneBasedropProcedure.execute(world, x + direction.getStepX(), y + direction.getStepY(), z + direction.getStepZ());
		}
		return 0;
	}

	/**
	 * A property named facing wins over an axis. An axis maps to its positive end, so AXIS=y gives
	 * UP. A block with neither is taken to face NORTH.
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
