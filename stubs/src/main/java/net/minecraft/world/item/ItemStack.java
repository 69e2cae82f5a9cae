// Stand-in for Minecraft's ItemStack: an item, a count and data components.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.MutableDataComponentHolder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack implements MutableDataComponentHolder {
	public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
	/**
	 * Unknown ids decode to EMPTY and empty stacks encode as air with count 0, while Minecraft's
	 * CODEC fails on both and leaves empty stacks to OPTIONAL_CODEC.
	 */
	public static final Codec<ItemStack> CODEC = Codec.of(ItemStack::save, tag -> parse(tag).orElse(EMPTY));
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public boolean isEmpty() {
		return this == EMPTY || item == null || item == Items.AIR || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public boolean is(Item other) {
		return getItem() == other;
	}

	public boolean is(TagKey<Item> tag) {
		return BuiltInRegistries.ITEM.isInTag(tag, getItem());
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void grow(int amount) {
		setCount(count + amount);
	}

	public void shrink(int amount) {
		grow(-amount);
	}

	/**
	 * Reads only the item's default, while Minecraft's stack reads its max-stack-size component,
	 * which a stack can change.
	 */
	public int getMaxStackSize() {
		return getItem().getDefaultMaxStackSize();
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		// Only components set on this stack are found, unlike Minecraft, where get falls back to
		// the item's default components.
		return (T) components.get(type);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T set(DataComponentType<T> type, T value) {
		return (T) (value == null ? components.remove(type) : components.put(type, value));
	}

	public void inventoryTick(Level level, Entity entity, EquipmentSlot slot) {
		if (!isEmpty() && level instanceof ServerLevel serverLevel)
			getItem().inventoryTick(this, serverLevel, entity, slot);
	}

	/**
	 * Custom and item-name components are ignored here, while Minecraft's hover name prefers them
	 * over the translated description id.
	 */
	public Component getHoverName() {
		return Component.translatable(getItem().getDescriptionId());
	}

	/** The name, then what the item adds, then what ItemTooltipEvent's listeners add. */
	public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>();
		lines.add(getHoverName());
		getItem().appendHoverText(this, context, TooltipDisplay.DEFAULT, lines::add, flag);
		NeoForge.EVENT_BUS.post(new ItemTooltipEvent(this, lines));
		return lines;
	}

	/** Takes up to amount off this stack into a new one. */
	public ItemStack split(int amount) {
		ItemStack taken = copyWithCount(Math.min(amount, getCount()));
		shrink(taken.getCount());
		return taken;
	}

	public ItemStack copy() {
		return copyWithCount(count);
	}

	public ItemStack copyWithCount(int count) {
		if (isEmpty())
			return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.components.putAll(components);
		return copy;
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem() && a.components.equals(b.components);
	}

	@SuppressWarnings("unchecked")
	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		tag.putString("id", BuiltInRegistries.ITEM.getKey(getItem()).toString());
		tag.putInt("count", getCount());
		if (!components.isEmpty()) {
			CompoundTag saved = new CompoundTag();
			components.forEach((type, value) -> saved.put(type.id().toString(), ((DataComponentType<Object>) type).codec().encodeTag(value)));
			tag.put("components", saved);
		}
		return tag;
	}

	@SuppressWarnings("unchecked")
	public static Optional<ItemStack> parse(Tag tag) {
		CompoundTag compound = tag.asCompound().orElseThrow();
		ResourceLocation id = ResourceLocation.parse(compound.getStringOr("id", "minecraft:air"));
		if (!BuiltInRegistries.ITEM.containsKey(id))
			return Optional.empty();
		ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.getValue(id), compound.getIntOr("count", 1));
		CompoundTag saved = compound.getCompoundOrEmpty("components");
		for (String key : saved.keySet()) {
			DataComponentType<Object> type = (DataComponentType<Object>) DataComponents.byId(ResourceLocation.parse(key));
			if (type != null)
				stack.set(type, type.codec().decodeTag(saved.get(key)));
		}
		return Optional.of(stack);
	}

	@Override
	public String toString() {
		return getCount() + " " + getItem() + (components.isEmpty() ? "" : " " + components);
	}
}
