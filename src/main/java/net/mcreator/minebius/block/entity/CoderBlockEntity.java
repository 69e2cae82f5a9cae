/*
 * Holds six item slots for a coder block, persists them with the world and mirrors them to
 * clients. Automation sees all six slots from every face and may insert or extract at any of them,
 * since canPlaceItem keeps the Container default and canTakeItemThroughFace always returns true.
 * When the block is removed, the removal hook passes the level and position to
 * CoderDestroyedProcedureProcedure rather than running the default handling.
 */
package net.mcreator.minebius.block.entity;

import java.util.stream.IntStream;

import net.mcreator.minebius.procedures.CoderDestroyedProcedureProcedure;
import net.mcreator.minebius.init.MinebiusModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class CoderBlockEntity extends BlockEntity implements WorldlyContainer {
	/**
	 * Six fixed slots, indexes 0 to 5. An empty slot holds ItemStack.EMPTY, never null.
	 */
	private final NonNullList<ItemStack> stacks = NonNullList.withSize(6, ItemStack.EMPTY);

	public CoderBlockEntity(BlockPos position, BlockState state) {
		super(MinebiusModBlockEntities.CODER.get(), position, state);
	}

	@Override
	protected void loadAdditional(ValueInput valueInput) {
		super.loadAdditional(valueInput);
		// Saved entries whose slot index falls outside 0 to 5 are skipped.
		ContainerHelper.loadAllItems(valueInput, this.stacks);
	}

	@Override
	protected void saveAdditional(ValueOutput valueOutput) {
		super.saveAdditional(valueOutput);
		ContainerHelper.saveAllItems(valueOutput, this.stacks);
	}

	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider lookupProvider) {
		return this.saveWithFullMetadata(lookupProvider);
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	public boolean isEmpty() {
		for (ItemStack itemstack : this.stacks)
			if (!itemstack.isEmpty())
				return false;
		return true;
	}

	@Override
	public ItemStack getItem(int index) {
		return stacks.get(index);
	}

	@Override
	public ItemStack removeItem(int index, int amount) {
		// Asking for more than the slot holds takes the whole stack: asking for 10 from a stack of
		// 4 returns 4 and leaves EMPTY.
		ItemStack removed = ContainerHelper.removeItem(this.stacks, index, amount);
		this.setChanged();
		return removed;
	}

	@Override
	public ItemStack removeItemNoUpdate(int index) {
		return ContainerHelper.takeItem(this.stacks, index);
	}

	@Override
	public void setItem(int index, ItemStack stack) {
		// Stores the given stack object as it is, without checking its item or count. An index
		// outside 0 to 5 throws.
		this.stacks.set(index, stack);
		this.setChanged();
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public void clearContent() {
		// Resets all six slots to EMPTY without shrinking the list or calling setChanged.
		this.stacks.clear();
	}

	/**
	 * CoderDestroyedProcedureProcedure decides what the removed coder drops, so the contents are not
	 * dropped a second time here.
	 */
	@Override
	public void preRemoveSideEffects(BlockPos pos, BlockState state) {
		// The level is this entity's own, and x, y, z come from the position handed to the hook.
		CoderDestroyedProcedureProcedure.execute(this.level, pos.getX(), pos.getY(), pos.getZ());
	}

	/**
	 * Every face, and no face (null), reaches every slot.
	 */
	@Override
	public int[] getSlotsForFace(Direction side) {
		return IntStream.range(0, this.getContainerSize()).toArray();
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack itemstack, Direction direction) {
		return this.canPlaceItem(index, itemstack);
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack itemstack, Direction direction) {
		return true;
	}
}
