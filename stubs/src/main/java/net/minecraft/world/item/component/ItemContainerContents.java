// Stand-in for Minecraft's ItemContainerContents: the stacks an item holds inside it.
package net.minecraft.world.item.component;

import java.util.List;

import com.mojang.serialization.Codec;

import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public final class ItemContainerContents {
	public static final ItemContainerContents EMPTY = new ItemContainerContents(List.of());
	/**
	 * Stores the stacks as a bare list; Minecraft's codec saves each non-empty stack with its slot
	 * number.
	 */
	public static final Codec<ItemContainerContents> CODEC = ListTag.CODEC.xmap(list -> new ItemContainerContents(list.stream().map(tag -> ItemStack.parse(tag).orElse(ItemStack.EMPTY)).toList()),
			contents -> {
				ListTag list = new ListTag();
				contents.items.forEach(stack -> list.add(stack.save()));
				return list;
			});
	private final List<ItemStack> items;

	private ItemContainerContents(List<ItemStack> items) {
		this.items = items;
	}

	public ItemStack getStackInSlot(int slot) {
		return slot < items.size() ? items.get(slot).copy() : ItemStack.EMPTY;
	}
}
