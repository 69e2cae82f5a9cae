// Stand-in for Minecraft's DataComponents: the item components that the mod uses.
package net.minecraft.core.component;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemContainerContents;

public final class DataComponents {
	/**
	 * Only two components, kept in this map, where Minecraft keeps its many in a registry.
	 */
	private static final Map<ResourceLocation, DataComponentType<?>> BY_ID = new LinkedHashMap<>();
	public static final DataComponentType<CustomData> CUSTOM_DATA = register("custom_data", CustomData.CODEC);
	public static final DataComponentType<ItemContainerContents> CONTAINER = register("container", ItemContainerContents.CODEC);

	private static <T> DataComponentType<T> register(String name, Codec<T> codec) {
		DataComponentType<T> type = new DataComponentType<>(ResourceLocation.withDefaultNamespace(name), codec);
		BY_ID.put(type.id(), type);
		return type;
	}

	public static DataComponentType<?> byId(ResourceLocation id) {
		return BY_ID.get(id);
	}
}
