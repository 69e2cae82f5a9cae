// Stand-in for Minecraft's BlockItem: places its block beside the clicked face.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	public Block getBlock() {
		return block;
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		BlockPlaceContext placeContext = new BlockPlaceContext(context);
		Level level = placeContext.getLevel();
		BlockPos pos = placeContext.getClickedPos();
		BlockState state = block.getStateForPlacement(placeContext);
		// Only air is placed into here, while Minecraft also replaces replaceable blocks such as
		// tall grass and checks that the block can survive there.
		if (!level.getBlockState(pos).isAir() || state == null || !level.setBlock(pos, state, 11))
			return InteractionResult.FAIL;
		ItemStack stack = placeContext.getItemInHand();
		block.setPlacedBy(level, pos, state, placeContext.getPlayer(), stack);
		stack.shrink(1);
		return InteractionResult.SUCCESS;
	}
}
