/*
 * Block whose only behaviour is giving each placed block a MobiuscobblestoneblockRank2BlockEntity;
 * it has no menu, tick, placement hook or custom item.
 */
package net.mcreator.minebius.block;

import net.mcreator.minebius.block.entity.MobiuscobblestoneblockRank2BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class MobiuscobblestoneblockRank2Block extends Block implements EntityBlock {
	public MobiuscobblestoneblockRank2Block(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Called for each placed block to create its block entity at that position.
		return new MobiuscobblestoneblockRank2BlockEntity(pos, state);
	}
}
