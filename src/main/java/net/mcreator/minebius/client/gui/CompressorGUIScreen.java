/*
 * Compressor menu screen with two text lines, an on/off status word and one upgrade button. Each
 * frame the labels pass the menu's world and block coordinates to DataCompressorEffiProcedure and
 * DataCompressorByproductProcedure for the lines, and to OnlineONProcedure and OnlineOFFProcedure
 * for the status. The button sends message number 0 with the same coordinates to the server.
 */
package net.mcreator.minebius.client.gui;

import net.mcreator.minebius.network.CompressorGUIButtonMessage;
import net.mcreator.minebius.procedures.DataCompressorByproductProcedure;
import net.mcreator.minebius.procedures.DataCompressorEffiProcedure;
import net.mcreator.minebius.procedures.OnlineOFFProcedure;
import net.mcreator.minebius.procedures.OnlineONProcedure;
import net.mcreator.minebius.world.inventory.CompressorGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class CompressorGUIScreen extends AbstractContainerScreen<CompressorGUIMenu> {
	private final Level world;
	private final int x, y, z;

	public CompressorGUIScreen(CompressorGUIMenu container, Inventory inventory, Component text) {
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
		// Lines are 10 pixels apart, starting at (8, 6) measured from the panel's corner; because
		// super is not called, the default title is not drawn.
		guiGraphics.drawString(this.font, DataCompressorEffiProcedure.execute(world, x, y, z), 8, 6, -12829636, false);
		guiGraphics.drawString(this.font, DataCompressorByproductProcedure.execute(world, x, y, z), 8, 16, -12829636, false);
		// Each word is drawn only when its own procedure returns true, and both use the spot (150,
		// 6) at the right of the first line.
		if (OnlineONProcedure.execute(world, x, y, z))
			guiGraphics.drawString(this.font, "ON", 150, 6, -12829636, false);
		if (OnlineOFFProcedure.execute(world, x, y, z))
			guiGraphics.drawString(this.font, "OFF", 150, 6, -12829636, false);
	}

	/**
	 * Each button sends its message to the server, which runs the action.
	 */
	@Override
	public void init() {
		super.init();
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.compressor_gui.button_upgrade"), e -> ClientPacketDistributor.sendToServer(new CompressorGUIButtonMessage(0, x, y, z))).bounds(this.leftPos + 8, this.topPos + 80, 40, 20).build());
	}
}
