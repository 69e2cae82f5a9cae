/*
 * Block that calls CompressorPressProcedure at its position every 10 ticks, opens
 * CompressorGUIMenu on right-click and, through its Item, adds a CompressortooltipProcedure line
 * to the tooltip. onPlace schedules the first tick and each tick schedules the next, so the period
 * stays at 10 ticks, which is half a second at the normal 20 ticks per second.
 */
package net.mcreator.minebius.block;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.mcreator.minebius.block.entity.CompressorRank0BlockEntity;
import net.mcreator.minebius.init.MinebiusModBlocks;
import net.mcreator.minebius.procedures.CompressorPressProcedure;
import net.mcreator.minebius.procedures.CompressortooltipProcedure;
import net.mcreator.minebius.world.inventory.CompressorGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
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

public class CompressorRank0Block extends Block implements EntityBlock {
	public CompressorRank0Block(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Starts the 10-tick loop that tick keeps going from then on.
		world.scheduleTick(pos, this, 10);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		int x = pos.getX();
		int y = pos.getY();
		int z = pos.getZ();
		CompressorPressProcedure.execute(world, x, y, z);
		// The delay is counted from this tick, so calls to the procedure are always 10 game ticks
		// apart.
		world.scheduleTick(pos, this, 10);
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// super's result is ignored, and SUCCESS is returned on both sides.
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// Only a ServerPlayer opens the menu, so the client side never builds one directly here.
		if (entity instanceof ServerPlayer player) {
			player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("CompressorGUI");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player menuPlayer) {
					RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer(), menuPlayer.registryAccess());
					// Carries the block position to CompressorGUIMenu on the server, mirroring the
					// pos that openMenu passes to the client.
					extraData.writeBlockPos(pos);
					return new CompressorGUIMenu(id, inventory, extraData);
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new CompressorRank0BlockEntity(pos, state);
	}

	public static class Item extends BlockItem {
		public Item(Item.Properties properties) {
			// get() resolves the registered COMPRESSOR_RANK_0 block, so the item must be
			// constructed after that entry is registered.
			super(MinebiusModBlocks.COMPRESSOR_RANK_0.get(), properties);
		}

		@Override
		public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> componentConsumer, TooltipFlag flag) {
			super.appendHoverText(itemstack, context, tooltipDisplay, componentConsumer, flag);
			// Adds the procedure's text as one literal line below the lines from super.
			componentConsumer.accept(Component.literal(CompressortooltipProcedure.execute()));
		}
	}
}
