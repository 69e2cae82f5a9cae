/*
 * Data furnace menu screen with two text lines and one upgrade button. The first line joins
 * ScreenTotaltextProcedure's text with the value that ScreenTotalFProcedure computes from the
 * menu's world and block coordinates. The second comes from ScreenYieldtextProcedure, which takes
 * no arguments and so does not depend on the block. The button sends message 0 with the
 * coordinates to the server.
 */
package net.mcreator.minebius.client.gui;

import net.mcreator.minebius.network.DataFurnaceGUIButtonMessage;
import net.mcreator.minebius.procedures.ScreenTotalFProcedure;
import net.mcreator.minebius.procedures.ScreenTotaltextProcedure;
import net.mcreator.minebius.procedures.ScreenYieldtextProcedure;
import net.mcreator.minebius.world.inventory.DataFurnaceGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class DataFurnaceGUIScreen extends AbstractContainerScreen<DataFurnaceGUIMenu> {
	private final Level world;
	private final int x, y, z;

	public DataFurnaceGUIScreen(DataFurnaceGUIMenu container, Inventory inventory, Component text) {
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
		// The two results are joined with + into one string before drawing, and both procedures
		// run again every frame.
		guiGraphics.drawString(this.font, ScreenTotaltextProcedure.execute() + ScreenTotalFProcedure.execute(world, x, y, z), 8, 6, -12829636, false);
		guiGraphics.drawString(this.font, ScreenYieldtextProcedure.execute(), 8, 16, -12829636, false);
	}

	/**
	 * Each button sends its message to the server, which runs the action.
	 */
	@Override
	public void init() {
		super.init();
		// Added after super.init, so leftPos and topPos already hold the corner of the centred
		// panel.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.data_furnace_gui.button_upgrade"), e -> ClientPacketDistributor.sendToServer(new DataFurnaceGUIButtonMessage(0, x, y, z))).bounds(this.leftPos + 8, this.topPos + 80, 40, 20).build());
	}
}
