/*
 * Compressor upgrade screen with three text lines and three buttons: horsepower, efficiency and
 * byproduct. Each frame the Nextcost procedures are called with the menu's world and block
 * coordinates, and their text is stacked at y 6, 16 and 26. Each button sends a
 * CompressorUpgradeGUIButtonMessage holding its number and those coordinates to the server.
 */
package net.mcreator.minebius.client.gui;

import net.mcreator.minebius.network.CompressorUpgradeGUIButtonMessage;
import net.mcreator.minebius.procedures.CompressorHorsepowerNextcostProcedure;
import net.mcreator.minebius.procedures.CompressorNextcostByproductProcedure;
import net.mcreator.minebius.procedures.CompressorNextcostEfficiencyProcedure;
import net.mcreator.minebius.world.inventory.CompressorUpgradeGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class CompressorUpgradeGUIScreen extends AbstractContainerScreen<CompressorUpgradeGUIMenu> {
	private final Level world;
	private final int x, y, z;

	public CompressorUpgradeGUIScreen(CompressorUpgradeGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.imageWidth = 176;
		// These sizes define the panel that super.init centres; for a 400-pixel-wide window,
		// leftPos is (400 - 176) / 2 = 112.
		this.imageHeight = 166;
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The screens have no background art.
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Called every frame, so the text follows the block's state while the screen is open; the
		// default title is not drawn because super is not called.
		guiGraphics.drawString(this.font, CompressorHorsepowerNextcostProcedure.execute(world, x, y, z), 8, 6, -12829636, false);
		guiGraphics.drawString(this.font, CompressorNextcostEfficiencyProcedure.execute(world, x, y, z), 8, 16, -12829636, false);
		guiGraphics.drawString(this.font, CompressorNextcostByproductProcedure.execute(world, x, y, z), 8, 26, -12829636, false);
	}

	/**
	 * Each button sends its message to the server, which runs the action.
	 */
	@Override
	public void init() {
		super.init();
		// Buttons are 40 by 20 and placed 40 pixels apart from x 8, so numbers 0, 1 and 2 sit at x
		// 8, 48 and 88 on the row at y 80.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.compressor_upgrade_gui.button_horsepower"), e -> ClientPacketDistributor.sendToServer(new CompressorUpgradeGUIButtonMessage(0, x, y, z))).bounds(this.leftPos + 8, this.topPos + 80, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.compressor_upgrade_gui.button_efficiency"), e -> ClientPacketDistributor.sendToServer(new CompressorUpgradeGUIButtonMessage(1, x, y, z))).bounds(this.leftPos + 48, this.topPos + 80, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.compressor_upgrade_gui.button_byproduct"), e -> ClientPacketDistributor.sendToServer(new CompressorUpgradeGUIButtonMessage(2, x, y, z))).bounds(this.leftPos + 88, this.topPos + 80, 40, 20).build());
	}
}
