package net.mcreator.minebius.client.gui;

import net.mcreator.minebius.world.inventory.DataFurnaceUpgradeGUIMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class DataFurnaceUpgradeGUIScreen extends AbstractContainerScreen<DataFurnaceUpgradeGUIMenu> {
	public DataFurnaceUpgradeGUIScreen(DataFurnaceUpgradeGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
