/*
 * Horizontally facing block that mines on a self-rescheduling tick whose delay shrinks with the
 * Level_Speed value in its block entity's persistent data. onPlace schedules the first tick; tick
 * then calls MinerMiningProcedure and schedules the next one, recomputing the delay each time.
 * Placement by an entity runs MinerRank0burotukugaZhikaretaShiProcedure with the placing stack,
 * and right-clicking opens MinerUpgrade0Menu.
 */
package net.mcreator.minebius.block;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.mcreator.minebius.block.entity.MinerRank0BlockEntity;
import net.mcreator.minebius.init.MinebiusModBlocks;
import net.mcreator.minebius.procedures.MinerMiningProcedure;
import net.mcreator.minebius.procedures.MinerRank0burotukugaZhikaretaShiProcedure;
import net.mcreator.minebius.procedures.MinerTooltipProcedure;
import net.mcreator.minebius.world.inventory.MinerUpgrade0Menu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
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
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

public class MinerRank0Block extends Block implements EntityBlock {
	public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;

	public MinerRank0Block(BlockBehaviour.Properties properties) {
		super(properties);
		// NORTH is the facing for any state not produced by getStateForPlacement. FACING already
		// exists here because createBlockStateDefinition runs while the superclass constructor
		// builds the state definition.
		this.registerDefaultState(this.getStateDefinition().any().setValue(FACING, Direction.NORTH));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(FACING);
	}

	/**
	 * The front faces the placing player, and the miner mines the block in front of it.
	 */
	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Example: a player looking east has getHorizontalDirection EAST, so FACING becomes WEST.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// The first delay reads Level_Speed at placement time; if no block entity is found, it
		// falls back to 40 ticks.
		world.scheduleTick(pos, this, miningInterval(world, pos));
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		int x = pos.getX();
		int y = pos.getY();
		int z = pos.getZ();
		MinerMiningProcedure.execute(world, x, y, z);
		// The delay is recomputed after the procedure, so a Level_Speed change made during this
		// hit already applies to the next one.
		world.scheduleTick(pos, this, miningInterval(world, pos));
	}

	/**
	 * Each Level_Speed halves the 40 ticks between two mining hits, down to one tick.
	 */
	private static int miningInterval(Level world, BlockPos pos) {
		// A missing block entity and a missing Level_Speed key both count as speed 0.
		BlockEntity blockEntity = world.getBlockEntity(pos);
		double speed = blockEntity != null ? blockEntity.getPersistentData().getDoubleOr("Level_Speed", 0) : 0;
		// The interval is 40 times 0.5 to the power of speed, floored and then clamped to at least
		// 1. Speed 0 gives 40, 1 gives 20, 3 gives 5, 4 gives 2 (from 2.5) and 6 gives 1 (from
		// 0.625); a fractional 1.5 gives 14, and a negative -1 lengthens it to 80.
		return Math.max(1, (int) Math.floor(40 * Math.pow(0.5, speed)));
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.setPlacedBy(world, pos, blockstate, entity, itemstack);
		// Runs on both sides during BlockItem placement and hands the procedure the block
		// coordinates and the stack the block was placed from.
		MinerRank0burotukugaZhikaretaShiProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), itemstack);
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		if (entity instanceof ServerPlayer player) {
			player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("MinerUpgrade0");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player menuPlayer) {
					RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer(), menuPlayer.registryAccess());
					// MinerUpgrade0Menu on the server reads the block position from here, and
					// openMenu's pos argument supplies it to the client-side menu.
					extraData.writeBlockPos(pos);
					return new MinerUpgrade0Menu(id, inventory, extraData);
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new MinerRank0BlockEntity(pos, state);
	}

	public static class Item extends BlockItem {
		public Item(Item.Properties properties) {
			// MINER_RANK_0.get() requires the block to be registered before this item is
			// constructed.
			super(MinebiusModBlocks.MINER_RANK_0.get(), properties);
		}

		@Override
		public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> componentConsumer, TooltipFlag flag) {
			super.appendHoverText(itemstack, context, tooltipDisplay, componentConsumer, flag);
			// Adds MinerTooltipProcedure's text as one line after the lines from super.
			componentConsumer.accept(Component.literal(MinerTooltipProcedure.execute()));
		}
	}
}
