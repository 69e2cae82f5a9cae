// Stand-in for NeoForge's SlotItemHandler: a menu slot over one slot of an item handler.
package net.neoforged.neoforge.items;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
	private final IItemHandler itemHandler;
	private final int index;

	public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(new SimpleContainer(0), index, xPosition, yPosition);
		this.itemHandler = itemHandler;
		this.index = index;
	}

	@Override
	public ItemStack getItem() {
		return itemHandler.getStackInSlot(index);
	}

	@Override
	public void set(ItemStack stack) {
		((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
		setChanged();
	}

	@Override
	public ItemStack remove(int amount) {
		// Items are taken by rewriting the slot through IItemHandlerModifiable, so a handler that
		// is not modifiable throws ClassCastException. NeoForge's SlotItemHandler takes them with
		// the handler's extractItem instead.
		ItemStack left = getItem().copy();
		ItemStack taken = left.split(amount);
		((IItemHandlerModifiable) itemHandler).setStackInSlot(index, left);
		return taken;
	}
}
