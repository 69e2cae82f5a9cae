package net.mcreator.minebius.client.gui;

import net.mcreator.minebius.world.inventory.DataFurnaceGUIMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class DataFurnaceGUIScreen extends AbstractContainerScreen<DataFurnaceGUIMenu> {
	public DataFurnaceGUIScreen(DataFurnaceGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
