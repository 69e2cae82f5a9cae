/*
 * Debugger menu screen with ten text lines and seven buttons. Each frame the labels pass the
 * menu's world and block coordinates first to four value procedures (DebuggerScreenHPProcedure,
 * LevelscreenPatchatkProcedure, ScreenDebuggerSpdProcedure, ScreenDebuggerTPProcedure) and then to
 * six Nextcost procedures, stacking the results 10 pixels apart. Each button sends a
 * DebuggerGUIButtonMessage carrying its number and the coordinates to the server. The coordinates
 * are copied once from the menu in the constructor.
 */
package net.mcreator.minebius.client.gui;

import net.mcreator.minebius.network.DebuggerGUIButtonMessage;
import net.mcreator.minebius.procedures.DebuggerScreenHPProcedure;
import net.mcreator.minebius.procedures.LevelscreenPatchatkProcedure;
import net.mcreator.minebius.procedures.NextcostDebuggerAtkProcedure;
import net.mcreator.minebius.procedures.NextcostDebuggerCriProcedure;
import net.mcreator.minebius.procedures.NextcostDebuggerDefProcedure;
import net.mcreator.minebius.procedures.NextcostDebuggerPenProcedure;
import net.mcreator.minebius.procedures.NextcostHpDebuggerProcedure;
import net.mcreator.minebius.procedures.NextcostDebuggerSpdProcedure;
import net.mcreator.minebius.procedures.ScreenDebuggerSpdProcedure;
import net.mcreator.minebius.procedures.ScreenDebuggerTPProcedure;
import net.mcreator.minebius.world.inventory.DebuggerGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class DebuggerGUIScreen extends AbstractContainerScreen<DebuggerGUIMenu> {
	private final Level world;
	private final int x, y, z;

	public DebuggerGUIScreen(DebuggerGUIMenu container, Inventory inventory, Component text) {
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
		// Lines start at (8, 6) relative to the panel corner and step down by 10, so the tenth
		// line lands at y 6 + 9 × 10 = 96; the inherited title is not drawn because super is not
		// called.
		guiGraphics.drawString(this.font, DebuggerScreenHPProcedure.execute(world, x, y, z), 8, 6, -12829636, false);
		guiGraphics.drawString(this.font, LevelscreenPatchatkProcedure.execute(world, x, y, z), 8, 16, -12829636, false);
		guiGraphics.drawString(this.font, ScreenDebuggerSpdProcedure.execute(world, x, y, z), 8, 26, -12829636, false);
		guiGraphics.drawString(this.font, ScreenDebuggerTPProcedure.execute(world, x, y, z), 8, 36, -12829636, false);
		// From here the six lines come from the Nextcost procedures, in the same order as the hp,
		// atk, spd, def, cri and pen buttons.
		guiGraphics.drawString(this.font, NextcostHpDebuggerProcedure.execute(world, x, y, z), 8, 46, -12829636, false);
		guiGraphics.drawString(this.font, NextcostDebuggerAtkProcedure.execute(world, x, y, z), 8, 56, -12829636, false);
		guiGraphics.drawString(this.font, NextcostDebuggerSpdProcedure.execute(world, x, y, z), 8, 66, -12829636, false);
		guiGraphics.drawString(this.font, NextcostDebuggerDefProcedure.execute(world, x, y, z), 8, 76, -12829636, false);
		guiGraphics.drawString(this.font, NextcostDebuggerCriProcedure.execute(world, x, y, z), 8, 86, -12829636, false);
		guiGraphics.drawString(this.font, NextcostDebuggerPenProcedure.execute(world, x, y, z), 8, 96, -12829636, false);
	}

	/**
	 * Each button sends its message to the server, which runs the action.
	 */
	@Override
	public void init() {
		// Runs first so that leftPos and topPos hold the centred panel's corner before the buttons
		// are placed from them; init runs again on resize, which rebuilds the buttons.
		super.init();
		// Buttons fill a grid of four 40-pixel columns at x 8, 48, 88 and 128, with rows at y 80
		// and 102, 22 pixels apart. The number is row × 4 + column, so def, in row 0 column 3, is
		// 3.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.debugger_gui.button_hp"), e -> ClientPacketDistributor.sendToServer(new DebuggerGUIButtonMessage(0, x, y, z))).bounds(this.leftPos + 8, this.topPos + 80, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.debugger_gui.button_atk"), e -> ClientPacketDistributor.sendToServer(new DebuggerGUIButtonMessage(1, x, y, z))).bounds(this.leftPos + 48, this.topPos + 80, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.debugger_gui.button_spd"), e -> ClientPacketDistributor.sendToServer(new DebuggerGUIButtonMessage(2, x, y, z))).bounds(this.leftPos + 88, this.topPos + 80, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.debugger_gui.button_def"), e -> ClientPacketDistributor.sendToServer(new DebuggerGUIButtonMessage(3, x, y, z))).bounds(this.leftPos + 128, this.topPos + 80, 40, 20).build());
		// The second row starts here: cri is row 1 column 0, so its number is 1 × 4 + 0 = 4.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.debugger_gui.button_cri"), e -> ClientPacketDistributor.sendToServer(new DebuggerGUIButtonMessage(4, x, y, z))).bounds(this.leftPos + 8, this.topPos + 102, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.debugger_gui.button_pen"), e -> ClientPacketDistributor.sendToServer(new DebuggerGUIButtonMessage(5, x, y, z))).bounds(this.leftPos + 48, this.topPos + 102, 40, 20).build());
		// The seventh button, number 6, takes the third column of the second row; its label key
		// ends in hp_6.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.debugger_gui.button_hp_6"), e -> ClientPacketDistributor.sendToServer(new DebuggerGUIButtonMessage(6, x, y, z))).bounds(this.leftPos + 88, this.topPos + 102, 40, 20).build());
	}
}
