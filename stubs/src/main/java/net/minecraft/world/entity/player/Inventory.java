// Stand-in for Minecraft's Inventory: the player's 36 slots, 0 to 8 being the hotbar.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.Container;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public static final int INVENTORY_SIZE = 36;
	public final Player player;
	private final ItemStack[] items = new ItemStack[INVENTORY_SIZE];
	private int selected;

	public Inventory(Player player) {
		this.player = player;
		clearContent();
	}

	@Override
	public boolean isEmpty() {
		return java.util.Arrays.stream(items).allMatch(ItemStack::isEmpty);
	}

	@Override
	public ItemStack removeItem(int slot, int amount) {
		return items[slot].split(amount);
	}

	@Override
	public ItemStack removeItemNoUpdate(int slot) {
		ItemStack stack = items[slot];
		items[slot] = ItemStack.EMPTY;
		return stack;
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		items[slot] = stack;
	}

	@Override
	public void setChanged() {
	}

	@Override
	public boolean stillValid(Player player) {
		return player == this.player;
	}

	@Override
	public void clearContent() {
		java.util.Arrays.fill(items, ItemStack.EMPTY);
	}

	public ItemStack getSelectedItem() {
		return items[selected];
	}

	/** Ticks each stack, the selected one as held in the main hand. */
	public void tick() {
		for (int slot = 0; slot < INVENTORY_SIZE; slot++)
			items[slot].inventoryTick(player.level(), player, slot == selected ? EquipmentSlot.MAINHAND : null);
	}

	@Override
	public int getContainerSize() {
		return INVENTORY_SIZE;
	}

	@Override
	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public int getSelectedSlot() {
		return selected;
	}

	public void setSelectedSlot(int slot) {
		this.selected = slot;
	}

	/** Fills matching stacks first, then empty slots; what does not fit stays in the given stack. */
	public boolean add(ItemStack stack) {
		for (int slot = 0; slot < INVENTORY_SIZE && !stack.isEmpty(); slot++) {
			ItemStack existing = items[slot];
			if (!existing.isEmpty() && ItemStack.isSameItemSameComponents(existing, stack)) {
				int moved = Math.min(stack.getCount(), existing.getMaxStackSize() - existing.getCount());
				if (moved > 0) {
					existing.grow(moved);
					stack.shrink(moved);
				}
			}
		}
		for (int slot = 0; slot < INVENTORY_SIZE && !stack.isEmpty(); slot++) {
			if (items[slot].isEmpty()) {
				int moved = Math.min(stack.getCount(), stack.getMaxStackSize());
				items[slot] = stack.copyWithCount(moved);
				stack.shrink(moved);
			}
		}
		return stack.isEmpty();
	}

	public ListTag save(ListTag list) {
		for (int slot = 0; slot < INVENTORY_SIZE; slot++) {
			if (!items[slot].isEmpty()) {
				CompoundTag tag = items[slot].save();
				tag.putByte("Slot", (byte) slot);
				list.add(tag);
			}
		}
		return list;
	}

	public void load(ListTag list) {
		clearContent();
		for (var saved : list) {
			CompoundTag tag = saved.asCompound().orElseThrow();
			int slot = tag.getByte("Slot").orElse((byte) 0);
			ItemStack.parse(tag).ifPresent(stack -> items[slot] = stack);
		}
	}
}
