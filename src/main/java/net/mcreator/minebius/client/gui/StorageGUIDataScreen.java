package net.mcreator.minebius.client.gui;

import net.mcreator.minebius.world.inventory.StorageGUIDataMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class StorageGUIDataScreen extends AbstractContainerScreen<StorageGUIDataMenu> {
	public StorageGUIDataScreen(StorageGUIDataMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
