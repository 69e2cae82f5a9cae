/*
 * Block that carries a MobiuscobblestoneblockRank0BlockEntity and whose item shows a tooltip line
 * built from the hovered stack by MobiusCobbleStatsProcedure. It has no menu, ticks or placement
 * hooks.
 */
package net.mcreator.minebius.block;

import java.util.function.Consumer;

import net.mcreator.minebius.block.entity.MobiuscobblestoneblockRank0BlockEntity;
import net.mcreator.minebius.init.MinebiusModBlocks;
import net.mcreator.minebius.procedures.MobiusCobbleStatsProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class MobiuscobblestoneblockRank0Block extends Block implements EntityBlock {
	public MobiuscobblestoneblockRank0Block(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Every placed block of this type gets its own block entity at its position.
		return new MobiuscobblestoneblockRank0BlockEntity(pos, state);
	}

	public static class Item extends BlockItem {
		public Item(Item.Properties properties) {
			// The registered MOBIUSCOBBLESTONEBLOCK_RANK_0 block must exist when this item is
			// constructed.
			super(MinebiusModBlocks.MOBIUSCOBBLESTONEBLOCK_RANK_0.get(), properties);
		}

		@Override
		public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> componentConsumer, TooltipFlag flag) {
			super.appendHoverText(itemstack, context, tooltipDisplay, componentConsumer, flag);
			// Unlike the other tooltips in this package, the text is computed from the hovered
			// stack each time the tooltip is built, so it can differ between stacks.
			componentConsumer.accept(Component.literal(MobiusCobbleStatsProcedure.execute(itemstack)));
		}
	}
}
