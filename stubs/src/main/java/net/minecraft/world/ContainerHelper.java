// Stand-in for Minecraft's ContainerHelper: saving a container's stacks, and taking stacks out of one.
package net.minecraft.world;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public final class ContainerHelper {
	public static ItemStack removeItem(List<ItemStack> stacks, int slot, int amount) {
		return slot >= 0 && slot < stacks.size() && !stacks.get(slot).isEmpty() && amount > 0 ? stacks.get(slot).split(amount) : ItemStack.EMPTY;
	}

	public static ItemStack takeItem(List<ItemStack> stacks, int slot) {
		return slot >= 0 && slot < stacks.size() ? stacks.set(slot, ItemStack.EMPTY) : ItemStack.EMPTY;
	}

	public static void saveAllItems(ValueOutput output, NonNullList<ItemStack> items) {
		ListTag list = new ListTag();
		for (int slot = 0; slot < items.size(); slot++) {
			if (!items.get(slot).isEmpty()) {
				CompoundTag tag = items.get(slot).save();
				tag.putByte("Slot", (byte) slot);
				list.add(tag);
			}
		}
		output.store("Items", ListTag.CODEC, list);
	}

	public static void loadAllItems(ValueInput input, NonNullList<ItemStack> items) {
		for (var saved : input.read("Items", ListTag.CODEC).orElseGet(ListTag::new)) {
			CompoundTag tag = saved.asCompound().orElseThrow();
			int slot = tag.getByte("Slot").orElse((byte) 0) & 255;
			if (slot < items.size())
				ItemStack.parse(tag).ifPresent(stack -> items.set(slot, stack));
		}
	}

	/** Takes up to maximum matching items out of the container (or only counts them when simulating); gives back how many. */
	public static int clearOrCountMatchingItems(Container container, Predicate<ItemStack> itemPredicate, int maximum, boolean simulate) {
		int count = 0;
		for (int slot = 0; slot < container.getContainerSize(); slot++) {
			ItemStack stack = container.getItem(slot);
			// A negative maximum takes nothing here, where Minecraft reads it as no limit;
			// Minecraft's simulate also counts whole stacks regardless of the maximum.
			int taken = Math.min(maximum - count, stack.getCount());
			if (taken > 0 && itemPredicate.test(stack)) {
				if (!simulate)
					stack.shrink(taken);
				count += taken;
			}
		}
		return count;
	}
}
