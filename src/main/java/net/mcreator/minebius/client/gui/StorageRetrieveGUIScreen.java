package net.mcreator.minebius.client.gui;

import net.mcreator.minebius.world.inventory.StorageRetrieveGUIMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class StorageRetrieveGUIScreen extends AbstractContainerScreen<StorageRetrieveGUIMenu> {
	public StorageRetrieveGUIScreen(StorageRetrieveGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
