/*
 * Block with a DebuggerBlockEntity that opens DebuggerGUIMenu on right-click. Once an entity
 * places it, the block passes its coordinates and the placing item stack to
 * DebuggerburotukugaZhikaretaShiProcedure. The nested Item adds a DebuggertooltipProcedure line to
 * the tooltip.
 */
package net.mcreator.minebius.block;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.mcreator.minebius.block.entity.DebuggerBlockEntity;
import net.mcreator.minebius.init.MinebiusModBlocks;
import net.mcreator.minebius.procedures.DebuggerburotukugaZhikaretaShiProcedure;
import net.mcreator.minebius.procedures.DebuggertooltipProcedure;
import net.mcreator.minebius.world.inventory.DebuggerGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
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

public class DebuggerBlock extends Block implements EntityBlock {
	public DebuggerBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.setPlacedBy(world, pos, blockstate, entity, itemstack);
		// The procedure gets the block coordinates and the stack the block was placed from.
		// BlockItem placement calls setPlacedBy on the client and the server alike, so world may
		// be either side.
		DebuggerburotukugaZhikaretaShiProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), itemstack);
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// super's result is dropped and SUCCESS is returned on both sides; only the server goes on
		// to open the menu.
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		if (entity instanceof ServerPlayer player) {
			player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("DebuggerGUI");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player menuPlayer) {
					RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer(), menuPlayer.registryAccess());
					// Gives the server-side DebuggerGUIMenu the block position, and openMenu's pos
					// argument does the same for the client-side menu.
					extraData.writeBlockPos(pos);
					return new DebuggerGUIMenu(id, inventory, extraData);
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Creates the DebuggerBlockEntity for each placed Debugger block at its position.
		return new DebuggerBlockEntity(pos, state);
	}

	public static class Item extends BlockItem {
		public Item(Item.Properties properties) {
			// DEBUGGER.get() must resolve to a registered block when this item is constructed.
			super(MinebiusModBlocks.DEBUGGER.get(), properties);
		}

		@Override
		public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> componentConsumer, TooltipFlag flag) {
			super.appendHoverText(itemstack, context, tooltipDisplay, componentConsumer, flag);
			// The procedure's text is added after any tooltip lines from super.
			componentConsumer.accept(Component.literal(DebuggertooltipProcedure.execute()));
		}
	}
}
