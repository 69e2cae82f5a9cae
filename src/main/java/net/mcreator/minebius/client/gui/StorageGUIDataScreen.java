/*
 * Shows a text-only screen with three figures read from procedures at the block position held by
 * the menu. The constructor copies the world and coordinates from the menu, and renderLabels calls
 * each procedure again on every frame, so the numbers update while the screen is open.
 */
package net.mcreator.minebius.client.gui;

import net.mcreator.minebius.procedures.DataCoalPerSecondProcedure;
import net.mcreator.minebius.procedures.DataCobblestonePerSecondProcedure;
import net.mcreator.minebius.procedures.DataCobblestoneTotalProcedure;
import net.mcreator.minebius.world.inventory.StorageGUIDataMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.Level;

/**
 * Each label asks its procedure for a value at world, x, y, z, so the screen always reports on the
 * block its menu was opened for.
 */
public class StorageGUIDataScreen extends AbstractContainerScreen<StorageGUIDataMenu> {
	private final Level world;
	private final int x, y, z;

	public StorageGUIDataScreen(StorageGUIDataMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The screens have no background art.
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The lines sit at x 8 and step 10 pixels down from y 6. The coordinates are relative to
		// the screen's top-left corner, and every line uses the same colour constant with no
		// shadow.
		guiGraphics.drawString(this.font, "Cobblestone mined: " + DataCobblestoneTotalProcedure.execute(world, x, y, z), 8, 6, -12829636, false);
		guiGraphics.drawString(this.font, "Cobblestone per second: " + DataCobblestonePerSecondProcedure.execute(world, x, y, z), 8, 16, -12829636, false);
		guiGraphics.drawString(this.font, "Coal per second: " + DataCoalPerSecondProcedure.execute(world, x, y, z), 8, 26, -12829636, false);
	}
}
