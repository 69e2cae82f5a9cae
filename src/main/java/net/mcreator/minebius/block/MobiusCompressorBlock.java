/*
 * Block with a MobiusCompressorBlockEntity that opens MCGUIMenu on right-click, plus an Item that
 * adds a MobiusCompressortooltipProcedure line to its tooltip. It has no ticks or placement hooks.
 */
package net.mcreator.minebius.block;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.mcreator.minebius.block.entity.MobiusCompressorBlockEntity;
import net.mcreator.minebius.init.MinebiusModBlocks;
import net.mcreator.minebius.procedures.MobiusCompressortooltipProcedure;
import net.mcreator.minebius.world.inventory.MCGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class MobiusCompressorBlock extends Block implements EntityBlock {
	public MobiusCompressorBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// super's result is discarded; SUCCESS is returned on both sides, and only the server
		// opens the menu.
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		if (entity instanceof ServerPlayer player) {
			player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					// The menu title is this fixed literal, not a translation key.
					return Component.literal("MCGUI");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player menuPlayer) {
					RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer(), menuPlayer.registryAccess());
					// Server-side MCGUIMenu reads the block position from this buffer, and the pos
					// passed to openMenu gives the client menu the same value.
					extraData.writeBlockPos(pos);
					return new MCGUIMenu(id, inventory, extraData);
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// One MobiusCompressorBlockEntity is created for each placed block, at its position.
		return new MobiusCompressorBlockEntity(pos, state);
	}

	public static class Item extends BlockItem {
		public Item(Item.Properties properties) {
			// MOBIUS_COMPRESSOR.get() must resolve to a registered block when the item is built.
			super(MinebiusModBlocks.MOBIUS_COMPRESSOR.get(), properties);
		}

		@Override
		public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> componentConsumer, TooltipFlag flag) {
			super.appendHoverText(itemstack, context, tooltipDisplay, componentConsumer, flag);
			// The procedure's string becomes one tooltip line after those from super.
			componentConsumer.accept(Component.literal(MobiusCompressortooltipProcedure.execute()));
		}
	}
}
