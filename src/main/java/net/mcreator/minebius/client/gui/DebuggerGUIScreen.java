package net.mcreator.minebius.client.gui;

import net.mcreator.minebius.world.inventory.DebuggerGUIMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class DebuggerGUIScreen extends AbstractContainerScreen<DebuggerGUIMenu> {
	public DebuggerGUIScreen(DebuggerGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
