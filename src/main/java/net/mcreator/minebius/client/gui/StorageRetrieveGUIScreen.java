/*
 * Displays the retrieve menu as a bare container screen of 176 by 166 pixels with no background
 * drawn. Everything else on screen comes from the default AbstractContainerScreen rendering.
 */
package net.mcreator.minebius.client.gui;

import net.mcreator.minebius.world.inventory.StorageRetrieveGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class StorageRetrieveGUIScreen extends AbstractContainerScreen<StorageRetrieveGUIMenu> {

	public StorageRetrieveGUIScreen(StorageRetrieveGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// AbstractContainerScreen centres this size to find leftPos and topPos.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The screens have no background art.
	}
}
