// Stand-in for Minecraft's Items: the vanilla items that the mod names, and the items of the stand-in's blocks.
package net.minecraft.world.item;

import java.util.function.Function;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class Items {
	public static final Item AIR = registerBlock(Blocks.AIR);
	public static final Item COAL = register("coal", Item::new, new Item.Properties());
	public static final Item RAW_COPPER = register("raw_copper", Item::new, new Item.Properties());
	public static final Item RAW_IRON = register("raw_iron", Item::new, new Item.Properties());
	public static final Item RAW_GOLD = register("raw_gold", Item::new, new Item.Properties());
	public static final Item AMETHYST_SHARD = register("amethyst_shard", Item::new, new Item.Properties());
	public static final Item LAPIS_LAZULI = register("lapis_lazuli", Item::new, new Item.Properties());
	public static final Item REDSTONE = register("redstone", Item::new, new Item.Properties());
	public static final Item EMERALD = register("emerald", Item::new, new Item.Properties());
	public static final Item DIAMOND = register("diamond", Item::new, new Item.Properties());
	public static final Item GLOWSTONE_DUST = register("glowstone_dust", Item::new, new Item.Properties());
	public static final Item COPPER_INGOT = register("copper_ingot", Item::new, new Item.Properties());
	public static final Item IRON_INGOT = register("iron_ingot", Item::new, new Item.Properties());
	public static final Item GOLD_INGOT = register("gold_ingot", Item::new, new Item.Properties());
	public static final Item QUARTZ = register("quartz", Item::new, new Item.Properties());
	public static final Item NETHERITE_INGOT = register("netherite_ingot", Item::new, new Item.Properties());
	public static final Item SHEARS = register("shears", Item::new, new Item.Properties().durability(238));

	static {
		// Registers these block items without keeping them in fields, unlike Minecraft's Items,
		// which has a field for each, such as STONE. Blocks other than these and AIR get no item
		// in this stub, while Minecraft gives most blocks one.
		registerBlock(Blocks.STONE);
		registerBlock(Blocks.COBBLESTONE);
		registerBlock(Blocks.ANCIENT_DEBRIS);
		registerBlock(Blocks.REDSTONE_BLOCK);
	}

	private static Item registerBlock(Block block) {
		return register(BuiltInRegistries.BLOCK.getKey(block).getPath(), properties -> new BlockItem(block, properties), new Item.Properties());
	}

	private static Item register(String name, Function<Item.Properties, Item> factory, Item.Properties properties) {
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, net.minecraft.resources.ResourceLocation.withDefaultNamespace(name));
		Item item = factory.apply(properties.setId(key));
		BuiltInRegistries.ITEM.register(key.location(), item);
		return item;
	}
}
