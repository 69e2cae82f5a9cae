package net.mcreator.minebius.client.gui;

import net.mcreator.minebius.world.inventory.CompressorUpgradeGUIMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class CompressorUpgradeGUIScreen extends AbstractContainerScreen<CompressorUpgradeGUIMenu> {
	public CompressorUpgradeGUIScreen(CompressorUpgradeGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
