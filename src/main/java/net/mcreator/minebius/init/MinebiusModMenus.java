/*
 * Registers the mod's menu types and defines MenuAccessor, which lets menus keep per-element GUI
 * state and keep it in step between server and client. Each menu type is created through
 * IMenuTypeExtension.create, so its constructor also receives the extra data buffer sent by
 * whoever opens it. The holders resolve only after the register is filled. Implementers of
 * MenuAccessor supply a state map and a slot map. sendMenuStateUpdate writes into the state map
 * and pushes a MenuStateUpdateMessage to the other side, while getMenuState reads values back with
 * a fallback.
 */
package net.mcreator.minebius.init;

import java.util.Map;

import net.mcreator.minebius.network.MenuStateUpdateMessage;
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
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MinebiusModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "minebius");
	/**
	 * Every entry follows one pattern: a name, then a supplier that builds the MenuType only when
	 * the register fires. The menu constructor must match create's three-argument form: container
	 * id, player inventory and the extra data buffer.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<StorageGUIMenu>> STORAGE_GUI = REGISTRY.register("storage_gui", () -> IMenuTypeExtension.create(StorageGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<StorageRetrieveGUIMenu>> STORAGE_RETRIEVE_GUI = REGISTRY.register("storage_retrieve_gui", () -> IMenuTypeExtension.create(StorageRetrieveGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MinerUpgrade0Menu>> MINER_UPGRADE_0 = REGISTRY.register("miner_upgrade_0", () -> IMenuTypeExtension.create(MinerUpgrade0Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<CompressorGUIMenu>> COMPRESSOR_GUI = REGISTRY.register("compressor_gui", () -> IMenuTypeExtension.create(CompressorGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<CompressorUpgradeGUIMenu>> COMPRESSOR_UPGRADE_GUI = REGISTRY.register("compressor_upgrade_gui", () -> IMenuTypeExtension.create(CompressorUpgradeGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<BugcheckMenu>> BUGCHECK = REGISTRY.register("bugcheck", () -> IMenuTypeExtension.create(BugcheckMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<StorageGUIDataMenu>> STORAGE_GUI_DATA = REGISTRY.register("storage_gui_data", () -> IMenuTypeExtension.create(StorageGUIDataMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DebuggerGUIMenu>> DEBUGGER_GUI = REGISTRY.register("debugger_gui", () -> IMenuTypeExtension.create(DebuggerGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<AnalyzerGUIMenu>> ANALYZER_GUI = REGISTRY.register("analyzer_gui", () -> IMenuTypeExtension.create(AnalyzerGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<CoderGUIMenu>> CODER_GUI = REGISTRY.register("coder_gui", () -> IMenuTypeExtension.create(CoderGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MCGUIMenu>> MCGUI = REGISTRY.register("mcgui", () -> IMenuTypeExtension.create(MCGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DataFurnaceGUIMenu>> DATA_FURNACE_GUI = REGISTRY.register("data_furnace_gui", () -> IMenuTypeExtension.create(DataFurnaceGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DataFurnaceUpgradeGUIMenu>> DATA_FURNACE_UPGRADE_GUI = REGISTRY.register("data_furnace_upgrade_gui",
			() -> IMenuTypeExtension.create(DataFurnaceUpgradeGUIMenu::new));

	/**
	 * Implemented by menus whose GUI elements carry state beyond their slots. Keys join element
	 * type and name, so type 0 with name "speed" becomes "0:speed", and the same name under two
	 * types stays separate.
	 */
	public interface MenuAccessor {
		Map<String, Object> getMenuState();

		Map<Integer, Slot> getSlots();

		/**
		 * Stores the value locally first, then picks a direction. A ServerPlayer means server
		 * side, so the message goes to that player's client. On a client-side level, the open
		 * screen is updated directly only when needClientUpdate is true and the screen implements
		 * ScreenAccessor; the message goes to the server either way. Any other player changes only
		 * the local map.
		 */
		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			getMenuState().put(elementType + ":" + name, elementState);
			if (player instanceof ServerPlayer serverPlayer) {
				PacketDistributor.sendToPlayer(serverPlayer, new MenuStateUpdateMessage(elementType, name, elementState));
			} else if (player.level().isClientSide) {
				if (Minecraft.getInstance().screen instanceof MinebiusModScreens.ScreenAccessor accessor && needClientUpdate) {
					accessor.updateMenuState(elementType, name, elementState);
				}
				ClientPacketDistributor.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}

		/**
		 * Looks up the same "type:name" key and returns defaultValue when the key is absent.
		 * Because the cast is unchecked, the caller's type argument must match the type that was
		 * stored.
		 */
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			try {
				return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
			} catch (ClassCastException e) {
				return defaultValue;
			}
		}
	}
}
