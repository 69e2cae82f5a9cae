package net.mcreator.minebius.client.gui;

import net.mcreator.minebius.world.inventory.CoderGUIMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class CoderGUIScreen extends AbstractContainerScreen<CoderGUIMenu> {
	public CoderGUIScreen(CoderGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
