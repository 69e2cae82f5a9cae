/*
 * Declares the mod's items as deferred entries in one item register under the "minebius"
 * namespace, and gives the bug checker an item-handler capability. Each field calls register or
 * block while the class initializes, which only records a name and a factory. The item objects are
 * built later, when the register is filled, and calling get() on a field before then fails. Block
 * items either use the block class's own Item factory or go through block, which reuses the
 * block's registry path as the item name. registerCapabilities runs on its event and needs
 * BUG_CHECKER_ITEM to be resolved by then.
 */
package net.mcreator.minebius.init;

import java.util.function.Function;

import net.mcreator.minebius.block.CoderBlock;
import net.mcreator.minebius.block.CompressorRank0Block;
import net.mcreator.minebius.block.DataFurnaceBlock;
import net.mcreator.minebius.block.DebuggerBlock;
import net.mcreator.minebius.block.MinerRank0Block;
import net.mcreator.minebius.block.MobiusCompressorBlock;
import net.mcreator.minebius.block.MobiuscobblestoneblockRank0Block;
import net.mcreator.minebius.block.StorageBlock;
import net.mcreator.minebius.item.APMItem;
import net.mcreator.minebius.item.BugCheckerItemItem;
import net.mcreator.minebius.item.NetheriteShearsItem;
import net.mcreator.minebius.item.PatchRank0ItemItem;
import net.mcreator.minebius.item.PatchRank1ItemItem;
import net.mcreator.minebius.item.PatchRank2ItemItem;
import net.mcreator.minebius.item.PatchRank3ItemItem;
import net.mcreator.minebius.item.PatchRank4ItemItem;
import net.mcreator.minebius.item.PatchRank5ItemItem;
import net.mcreator.minebius.item.PatchRank6ItemItem;
import net.mcreator.minebius.item.PatchRank7ItemItem;
import net.mcreator.minebius.item.UBMItem;
import net.mcreator.minebius.item.inventory.BugCheckerItemInventoryCapability;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class MinebiusModItems {
	/**
	 * Every field below is added to this register, and its entries come into being only once the
	 * register is attached to the mod event bus.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("minebius");
	public static final DeferredItem<Item> MOBIUSCOBBLESTONEBLOCK_RANK_0 = register("mobiuscobblestoneblock_rank_0", MobiuscobblestoneblockRank0Block.Item::new);
	public static final DeferredItem<Item> MINER_RANK_0 = register("miner_rank_0", MinerRank0Block.Item::new);
	public static final DeferredItem<Item> STORAGE = register("storage", StorageBlock.Item::new);
	/**
	 * Items made through block take their name from the block's registry id rather than from a
	 * literal string, so renaming the block's entry also renames this item.
	 */
	public static final DeferredItem<Item> CUMULUS_COBBLESTONERANK_1 = block(MinebiusModBlocks.CUMULUS_COBBLESTONERANK_1);
	public static final DeferredItem<Item> MOBIUSCOBBLESTONEBLOCK_RANK_1 = block(MinebiusModBlocks.MOBIUSCOBBLESTONEBLOCK_RANK_1);
	public static final DeferredItem<Item> COMPRESSOR_RANK_0 = register("compressor_rank_0", CompressorRank0Block.Item::new);
	public static final DeferredItem<Item> BUG_CHECKER_ITEM = register("bug_checker_item", BugCheckerItemItem::new);
	/**
	 * The entity holder is read inside the lambda, so MinebiusModEntities.BUGS_RANK_0 is resolved
	 * only when the item factory runs, not while this class initializes. Moving get() out of the
	 * lambda would read the holder before registration.
	 */
	public static final DeferredItem<Item> BUGS_RANK_0_SPAWN_EGG = register("bugs_rank_0_spawn_egg", properties -> new SpawnEggItem(MinebiusModEntities.BUGS_RANK_0.get(), properties));
	public static final DeferredItem<Item> PATCH_RANK_0_SPAWN_EGG = register("patch_rank_0_spawn_egg", properties -> new SpawnEggItem(MinebiusModEntities.PATCH_RANK_0.get(), properties));
	public static final DeferredItem<Item> PATCH_RANK_0_ITEM = register("patch_rank_0_item", PatchRank0ItemItem::new);
	public static final DeferredItem<Item> DEBUGGER = register("debugger", DebuggerBlock.Item::new);
	public static final DeferredItem<Item> UBM = register("ubm", UBMItem::new);
	public static final DeferredItem<Item> APM = register("apm", APMItem::new);
	public static final DeferredItem<Item> ANALYZER = block(MinebiusModBlocks.ANALYZER);
	public static final DeferredItem<Item> CODER = register("coder", CoderBlock.Item::new);
	public static final DeferredItem<Item> MOBIUSCOBBLESTONEBLOCK_RANK_2 = block(MinebiusModBlocks.MOBIUSCOBBLESTONEBLOCK_RANK_2);
	/**
	 * Each patch spawn egg uses the same deferred lambda and points at the entity holder of its
	 * own rank, so a mismatch here is caught only by spawning.
	 */
	public static final DeferredItem<Item> PATCH_RANK_1_SPAWN_EGG = register("patch_rank_1_spawn_egg", properties -> new SpawnEggItem(MinebiusModEntities.PATCH_RANK_1.get(), properties));
	public static final DeferredItem<Item> PATCH_RANK_2_SPAWN_EGG = register("patch_rank_2_spawn_egg", properties -> new SpawnEggItem(MinebiusModEntities.PATCH_RANK_2.get(), properties));
	public static final DeferredItem<Item> PATCH_RANK_3_SPAWN_EGG = register("patch_rank_3_spawn_egg", properties -> new SpawnEggItem(MinebiusModEntities.PATCH_RANK_3.get(), properties));
	public static final DeferredItem<Item> PATCH_RANK_4_SPAWN_EGG = register("patch_rank_4_spawn_egg", properties -> new SpawnEggItem(MinebiusModEntities.PATCH_RANK_4.get(), properties));
	public static final DeferredItem<Item> PATCH_RANK_5_SPAWN_EGG = register("patch_rank_5_spawn_egg", properties -> new SpawnEggItem(MinebiusModEntities.PATCH_RANK_5.get(), properties));
	public static final DeferredItem<Item> PATCH_RANK_6_SPAWN_EGG = register("patch_rank_6_spawn_egg", properties -> new SpawnEggItem(MinebiusModEntities.PATCH_RANK_6.get(), properties));
	public static final DeferredItem<Item> PATCH_RANK_7_SPAWN_EGG = register("patch_rank_7_spawn_egg", properties -> new SpawnEggItem(MinebiusModEntities.PATCH_RANK_7.get(), properties));
	/**
	 * Each rank's patch item has its own class, and its constructor is used as the factory that
	 * receives the properties.
	 */
	public static final DeferredItem<Item> PATCH_RANK_1_ITEM = register("patch_rank_1_item", PatchRank1ItemItem::new);
	public static final DeferredItem<Item> PATCH_RANK_2_ITEM = register("patch_rank_2_item", PatchRank2ItemItem::new);
	public static final DeferredItem<Item> PATCH_RANK_3_ITEM = register("patch_rank_3_item", PatchRank3ItemItem::new);
	public static final DeferredItem<Item> PATCH_RANK_4_ITEM = register("patch_rank_4_item", PatchRank4ItemItem::new);
	public static final DeferredItem<Item> PATCH_RANK_5_ITEM = register("patch_rank_5_item", PatchRank5ItemItem::new);
	public static final DeferredItem<Item> PATCH_RANK_6_ITEM = register("patch_rank_6_item", PatchRank6ItemItem::new);
	public static final DeferredItem<Item> PATCH_RANK_7_ITEM = register("patch_rank_7_item", PatchRank7ItemItem::new);
	public static final DeferredItem<Item> NETHERITE_SHEARS = register("netherite_shears", NetheriteShearsItem::new);
	public static final DeferredItem<Item> MOBIUS_COMPRESSOR = register("mobius_compressor", MobiusCompressorBlock.Item::new);
	public static final DeferredItem<Item> DATA_FURNACE = register("data_furnace", DataFurnaceBlock.Item::new);

	/**
	 * Hands the name, the factory and a fresh Item.Properties to the register. The factory is not
	 * called here; it is called later with those properties when the register fires. A name
	 * already used in this register is rejected.
	 */
	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier, new Item.Properties());
	}

	/**
	 * Overload for block items that need no special properties; it supplies a fresh
	 * Item.Properties.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * Derives the item name from the holder's id path, so a block whose id is minebius:analyzer
	 * gives an item named analyzer. block.get() runs inside the factory, so the block must already
	 * be registered when the item is built.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		return REGISTRY.registerItem(block.getId().getPath(), prop -> new BlockItem(block.get(), prop), properties);
	}

	/**
	 * Gives each bug checker stack an item-handler capability built from that stack on every
	 * lookup, and the context argument is ignored. BUG_CHECKER_ITEM.get() needs the item to be
	 * registered before this event fires.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		event.registerItem(Capabilities.ItemHandler.ITEM, (stack, context) -> new BugCheckerItemInventoryCapability(stack), BUG_CHECKER_ITEM.get());
	}
}
