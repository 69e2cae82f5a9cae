package net.mcreator.minebius.client.gui;

import net.mcreator.minebius.world.inventory.BugcheckMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class BugcheckScreen extends AbstractContainerScreen<BugcheckMenu> {
	public BugcheckScreen(BugcheckMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
