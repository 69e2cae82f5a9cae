package net.mcreator.minebius.client.gui;

import net.mcreator.minebius.world.inventory.StorageGUIMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class StorageGUIScreen extends AbstractContainerScreen<StorageGUIMenu> {
	public StorageGUIScreen(StorageGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
