/*
 * Tells the client which screen to build for each menu type in MinebiusModMenus, so a menu opened
 * by the server shows the matching GUI. The handler runs on the client while
 * RegisterMenuScreensEvent fires. Each register call pairs one menu type with a factory lambda
 * that receives the menu, the player's inventory and the title, and passes all three unchanged to
 * the screen's constructor. A nested ScreenAccessor interface describes how per-element state can
 * be pushed into a screen.
 */
package net.mcreator.minebius.init;

import net.mcreator.minebius.client.gui.AnalyzerGUIScreen;
import net.mcreator.minebius.client.gui.BugcheckScreen;
import net.mcreator.minebius.client.gui.CoderGUIScreen;
import net.mcreator.minebius.client.gui.CompressorGUIScreen;
import net.mcreator.minebius.client.gui.CompressorUpgradeGUIScreen;
import net.mcreator.minebius.client.gui.DataFurnaceGUIScreen;
import net.mcreator.minebius.client.gui.DataFurnaceUpgradeGUIScreen;
import net.mcreator.minebius.client.gui.DebuggerGUIScreen;
import net.mcreator.minebius.client.gui.MCGUIScreen;
import net.mcreator.minebius.client.gui.MinerUpgrade0Screen;
import net.mcreator.minebius.client.gui.StorageGUIDataScreen;
import net.mcreator.minebius.client.gui.StorageGUIScreen;
import net.mcreator.minebius.client.gui.StorageRetrieveGUIScreen;
import net.mcreator.minebius.world.inventory.AnalyzerGUIMenu;
import net.mcreator.minebius.world.inventory.BugcheckMenu;
import net.mcreator.minebius.world.inventory.CoderGUIMenu;
import net.mcreator.minebius.world.inventory.CompressorGUIMenu;
import net.mcreator.minebius.world.inventory.CompressorUpgradeGUIMenu;
import net.mcreator.minebius.world.inventory.DataFurnaceGUIMenu;
import net.mcreator.minebius.world.inventory.DataFurnaceUpgradeGUIMenu;
import net.mcreator.minebius.world.inventory.DebuggerGUIMenu;
import net.mcreator.minebius.world.inventory.MCGUIMenu;
import net.mcreator.minebius.world.inventory.MinerUpgrade0Menu;
import net.mcreator.minebius.world.inventory.StorageGUIDataMenu;
import net.mcreator.minebius.world.inventory.StorageGUIMenu;
import net.mcreator.minebius.world.inventory.StorageRetrieveGUIMenu;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Dist.CLIENT limits this subscriber to the physical client, the only side where screen classes
 * can be loaded.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class MinebiusModScreens {
	/**
	 * Makes thirteen registrations, one per menu type. A menu type with no entry here has no
	 * screen to show on the client when it opens.
	 */
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// get() resolves the deferred menu type, so the menu must already be registered when this
		// event fires. The explicit type arguments tie the menu class to the screen class the
		// lambda returns.
		event.<StorageGUIMenu, StorageGUIScreen>register(MinebiusModMenus.STORAGE_GUI.get(), (menu, playerInventory, title) -> new StorageGUIScreen(menu, playerInventory, title));
		event.<StorageRetrieveGUIMenu, StorageRetrieveGUIScreen>register(MinebiusModMenus.STORAGE_RETRIEVE_GUI.get(),
				(menu, playerInventory, title) -> new StorageRetrieveGUIScreen(menu, playerInventory, title));
		event.<MinerUpgrade0Menu, MinerUpgrade0Screen>register(MinebiusModMenus.MINER_UPGRADE_0.get(), (menu, playerInventory, title) -> new MinerUpgrade0Screen(menu, playerInventory, title));
		event.<CompressorGUIMenu, CompressorGUIScreen>register(MinebiusModMenus.COMPRESSOR_GUI.get(), (menu, playerInventory, title) -> new CompressorGUIScreen(menu, playerInventory, title));
		event.<CompressorUpgradeGUIMenu, CompressorUpgradeGUIScreen>register(MinebiusModMenus.COMPRESSOR_UPGRADE_GUI.get(),
				(menu, playerInventory, title) -> new CompressorUpgradeGUIScreen(menu, playerInventory, title));
		event.<BugcheckMenu, BugcheckScreen>register(MinebiusModMenus.BUGCHECK.get(), (menu, playerInventory, title) -> new BugcheckScreen(menu, playerInventory, title));
		event.<StorageGUIDataMenu, StorageGUIDataScreen>register(MinebiusModMenus.STORAGE_GUI_DATA.get(), (menu, playerInventory, title) -> new StorageGUIDataScreen(menu, playerInventory, title));
		event.<DebuggerGUIMenu, DebuggerGUIScreen>register(MinebiusModMenus.DEBUGGER_GUI.get(), (menu, playerInventory, title) -> new DebuggerGUIScreen(menu, playerInventory, title));
		event.<AnalyzerGUIMenu, AnalyzerGUIScreen>register(MinebiusModMenus.ANALYZER_GUI.get(), (menu, playerInventory, title) -> new AnalyzerGUIScreen(menu, playerInventory, title));
		event.<CoderGUIMenu, CoderGUIScreen>register(MinebiusModMenus.CODER_GUI.get(), (menu, playerInventory, title) -> new CoderGUIScreen(menu, playerInventory, title));
		event.<MCGUIMenu, MCGUIScreen>register(MinebiusModMenus.MCGUI.get(), (menu, playerInventory, title) -> new MCGUIScreen(menu, playerInventory, title));
		event.<DataFurnaceGUIMenu, DataFurnaceGUIScreen>register(MinebiusModMenus.DATA_FURNACE_GUI.get(), (menu, playerInventory, title) -> new DataFurnaceGUIScreen(menu, playerInventory, title));
		event.<DataFurnaceUpgradeGUIMenu, DataFurnaceUpgradeGUIScreen>register(MinebiusModMenus.DATA_FURNACE_UPGRADE_GUI.get(),
				(menu, playerInventory, title) -> new DataFurnaceUpgradeGUIScreen(menu, playerInventory, title));
	}

	/**
	 * Lets code that holds a screen push a state change for one named element. elementType is a
	 * plain int and elementState is an untyped Object, so the caller and the implementing screen
	 * must agree on how each type number is read.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
