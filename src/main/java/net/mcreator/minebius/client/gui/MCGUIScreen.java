package net.mcreator.minebius.client.gui;

import net.mcreator.minebius.world.inventory.MCGUIMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class MCGUIScreen extends AbstractContainerScreen<MCGUIMenu> {
	public MCGUIScreen(MCGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
