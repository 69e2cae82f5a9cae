package net.mcreator.minebius.client.gui;

import net.mcreator.minebius.world.inventory.CompressorGUIMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class CompressorGUIScreen extends AbstractContainerScreen<CompressorGUIMenu> {
	public CompressorGUIScreen(CompressorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
