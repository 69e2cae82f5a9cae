/*
 * Registers the mod's own creative tab under the "minebius" namespace and adds one spawn egg to
 * the vanilla spawn egg tab. The deferred register builds the tab lazily. Its icon and its item
 * list are suppliers, and they are only evaluated when the game fills the tab.
 */
package net.mcreator.minebius.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class MinebiusModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "minebius");
	/**
	 * The title is a translation key, so the visible name comes from the language files. The icon
	 * is the rank 0 cobblestone block's item.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MINEBIUS = REGISTRY.register("minebius",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.minebius.minebius"))
					.icon(() -> new ItemStack(MinebiusModBlocks.MOBIUSCOBBLESTONEBLOCK_RANK_0.get())).displayItems((parameters, tabData) -> {
						// Entries show in the order they are accepted: block items first, then
						// patch ranks 0 to 7, then the remaining items. asItem() gives the item
						// registered for each block.
						tabData.accept(MinebiusModBlocks.MOBIUSCOBBLESTONEBLOCK_RANK_0.get().asItem());
						tabData.accept(MinebiusModBlocks.STORAGE.get().asItem());
						tabData.accept(MinebiusModBlocks.MINER_RANK_0.get().asItem());
						tabData.accept(MinebiusModBlocks.COMPRESSOR_RANK_0.get().asItem());
						tabData.accept(MinebiusModBlocks.DATA_FURNACE.get().asItem());
						tabData.accept(MinebiusModBlocks.MOBIUS_COMPRESSOR.get().asItem());
						tabData.accept(MinebiusModBlocks.DEBUGGER.get().asItem());
						tabData.accept(MinebiusModBlocks.ANALYZER.get().asItem());
						tabData.accept(MinebiusModBlocks.CODER.get().asItem());
						tabData.accept(MinebiusModItems.PATCH_RANK_0_ITEM.get());
						tabData.accept(MinebiusModItems.PATCH_RANK_1_ITEM.get());
						tabData.accept(MinebiusModItems.PATCH_RANK_2_ITEM.get());
						tabData.accept(MinebiusModItems.PATCH_RANK_3_ITEM.get());
						tabData.accept(MinebiusModItems.PATCH_RANK_4_ITEM.get());
						tabData.accept(MinebiusModItems.PATCH_RANK_5_ITEM.get());
						tabData.accept(MinebiusModItems.PATCH_RANK_6_ITEM.get());
						tabData.accept(MinebiusModItems.PATCH_RANK_7_ITEM.get());
						tabData.accept(MinebiusModItems.BUG_CHECKER_ITEM.get());
						tabData.accept(MinebiusModItems.UBM.get());
						tabData.accept(MinebiusModItems.APM.get());
						tabData.accept(MinebiusModItems.NETHERITE_SHEARS.get());

					}).build());

	/**
	 * Fires once for every tab being filled, including this mod's own tab, so the key check below
	 * picks out a single tab.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Identity comparison works here because resource keys are interned, so equal keys are the
		// same object.
		if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			tabData.accept(MinebiusModItems.PATCH_RANK_0_SPAWN_EGG.get());
		}
	}
}
