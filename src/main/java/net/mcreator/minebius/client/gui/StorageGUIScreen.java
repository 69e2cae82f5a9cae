/*
 * Client screen for a storage block that lists seventeen stored counts and lays out forty buttons
 * in a grid. Each button sends a numbered StorageGUIButtonMessage carrying the block position to
 * the server. The constructor takes the world and position from the menu, and init builds the
 * buttons, keeping the three amount buttons in fields. On every frame, render first sets those
 * three buttons' visibility from procedures that read only the world, then draws. renderLabels
 * queries each count procedure again on every frame, so the figures stay current while the screen
 * is open.
 */
package net.mcreator.minebius.client.gui;

import net.mcreator.minebius.network.StorageGUIButtonMessage;
import net.mcreator.minebius.procedures.AmethystscreendisplayProcedure;
import net.mcreator.minebius.procedures.Amountdisplay10Procedure;
import net.mcreator.minebius.procedures.Amountdisplay64Procedure;
import net.mcreator.minebius.procedures.AmountdisplayProcedure;
import net.mcreator.minebius.procedures.AncientdebrisscreendisplayProcedure;
import net.mcreator.minebius.procedures.BronzeingotscreendisplayProcedure;
import net.mcreator.minebius.procedures.BronzescreendisplayProcedure;
import net.mcreator.minebius.procedures.CoalscreendisplayProcedure;
import net.mcreator.minebius.procedures.CobblestonesscreencountProcedure;
import net.mcreator.minebius.procedures.DiamondscreendisplayProcedure;
import net.mcreator.minebius.procedures.EmeraldscreendisplayProcedure;
import net.mcreator.minebius.procedures.GlowstonescreendisplayProcedure;
import net.mcreator.minebius.procedures.GoldingotscreendisplayProcedure;
import net.mcreator.minebius.procedures.GoldscreendisplayProcedure;
import net.mcreator.minebius.procedures.IroningotscreendisplayProcedure;
import net.mcreator.minebius.procedures.IronscreendisplayProcedure;
import net.mcreator.minebius.procedures.LapisscreendisplayProcedure;
import net.mcreator.minebius.procedures.NetherQuartzscreendisplayProcedure;
import net.mcreator.minebius.procedures.NetheriteingotscreendisplayProcedure;
import net.mcreator.minebius.procedures.RedstonescreendisplayProcedure;
import net.mcreator.minebius.world.inventory.StorageGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class StorageGUIScreen extends AbstractContainerScreen<StorageGUIMenu> {
	/**
	 * World and block position are captured once from the menu. The procedures read from them and
	 * every button message carries x, y, z, so all actions target the same block.
	 */
	private final Level world;
	private final int x, y, z;
	/**
	 * Only the three amount buttons are kept in fields, because render must reach them on every
	 * frame to toggle visibility. They are assigned in init, so render depends on init having run
	 * first.
	 */
	private Button button_amount_1;
	private Button button_amount_10;
	private Button button_amount_64;

	public StorageGUIScreen(StorageGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		// AbstractContainerScreen centres this 176 by 166 frame to get leftPos and topPos. Labels
		// and buttons are placed from that corner, but both reach further than 166 pixels down.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	/**
	 * A conditional button is shown while its procedure is true.
	 */
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Visibility is decided from the world alone, not from x, y, z, so it is the same for
		// every storage block in that world. An invisible button is neither drawn nor clickable.
		button_amount_1.visible = AmountdisplayProcedure.execute(world);
		button_amount_10.visible = Amountdisplay10Procedure.execute(world);
		button_amount_64.visible = Amountdisplay64Procedure.execute(world);
		// The flags are set before super.render so that the widgets drawn in this frame already
		// use them. If they were set afterwards, the screen would show the previous frame's state.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The screens have no background art.
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Text is drawn at x 8, starting at y 6 and moving 10 pixels down per line, with one
		// procedure call per line on every frame.
		guiGraphics.drawString(this.font, "Cobblestone: " + CobblestonesscreencountProcedure.execute(world, x, y, z), 8, 6, -12829636, false);
		guiGraphics.drawString(this.font, "Coal: " + CoalscreendisplayProcedure.execute(world, x, y, z), 8, 16, -12829636, false);
		// Label text is fixed English, while the buttons use translation keys. This Raw copper
		// line reads the Bronze procedure, and the Copper ingot line further down reads the
		// BronzeIngot one.
		guiGraphics.drawString(this.font, "Raw copper: " + BronzescreendisplayProcedure.execute(world, x, y, z), 8, 26, -12829636, false);
		guiGraphics.drawString(this.font, "Raw iron: " + IronscreendisplayProcedure.execute(world, x, y, z), 8, 36, -12829636, false);
		guiGraphics.drawString(this.font, "Raw gold: " + GoldscreendisplayProcedure.execute(world, x, y, z), 8, 46, -12829636, false);
		guiGraphics.drawString(this.font, "Lapis: " + LapisscreendisplayProcedure.execute(world, x, y, z), 8, 56, -12829636, false);
		guiGraphics.drawString(this.font, "Redstone: " + RedstonescreendisplayProcedure.execute(world, x, y, z), 8, 66, -12829636, false);
		guiGraphics.drawString(this.font, "Diamond: " + DiamondscreendisplayProcedure.execute(world, x, y, z), 8, 76, -12829636, false);
		guiGraphics.drawString(this.font, "Emerald: " + EmeraldscreendisplayProcedure.execute(world, x, y, z), 8, 86, -12829636, false);
		guiGraphics.drawString(this.font, "Amethyst: " + AmethystscreendisplayProcedure.execute(world, x, y, z), 8, 96, -12829636, false);
		guiGraphics.drawString(this.font, "Quartz: " + NetherQuartzscreendisplayProcedure.execute(world, x, y, z), 8, 106, -12829636, false);
		guiGraphics.drawString(this.font, "Glowstone: " + GlowstonescreendisplayProcedure.execute(world, x, y, z), 8, 116, -12829636, false);
		guiGraphics.drawString(this.font, "Ancient debris: " + AncientdebrisscreendisplayProcedure.execute(world, x, y, z), 8, 126, -12829636, false);
		guiGraphics.drawString(this.font, "Netherite: " + NetheriteingotscreendisplayProcedure.execute(world, x, y, z), 8, 136, -12829636, false);
		guiGraphics.drawString(this.font, "Copper ingot: " + BronzeingotscreendisplayProcedure.execute(world, x, y, z), 8, 146, -12829636, false);
		guiGraphics.drawString(this.font, "Iron ingot: " + IroningotscreendisplayProcedure.execute(world, x, y, z), 8, 156, -12829636, false);
		// This is the seventeenth line: 6 + 16 × 10 = 166, so it starts exactly at imageHeight.
		guiGraphics.drawString(this.font, "Gold ingot: " + GoldingotscreendisplayProcedure.execute(world, x, y, z), 8, 166, -12829636, false);
	}

	/**
	 * Each button sends its message to the server, which runs the action.
	 */
	@Override
	public void init() {
		// super.init runs first so that leftPos and topPos are computed before the buttons are
		// positioned from them.
		super.init();
		// Buttons form a four-column grid at x offsets 8, 48, 88 and 128 with width 40, so
		// neighbouring columns touch. Rows start at y 80 and step 22, which is a 20-pixel button
		// plus a 2-pixel gap.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_compact"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(0, x, y, z))).bounds(this.leftPos + 8, this.topPos + 80, 40, 20).build());
		// The first message argument is the only value that differs between buttons, and it runs
		// from 0 to 39 in layout order. What a press does depends on how the receiver reads that
		// number, so renumbering or reordering these lines changes behaviour.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_exact"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(1, x, y, z))).bounds(this.leftPos + 48, this.topPos + 80, 40, 20).build());
		// This button is built, stored and then added in separate steps so that the field keeps
		// the reference render toggles. It sends id 2.
		button_amount_1 = Button.builder(Component.translatable("gui.minebius.storage_gui.button_amount_1"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(2, x, y, z))).bounds(this.leftPos + 88, this.topPos + 80, 40, 20).build();
		this.addRenderableWidget(button_amount_1);
		button_amount_10 = Button.builder(Component.translatable("gui.minebius.storage_gui.button_amount_10"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(3, x, y, z))).bounds(this.leftPos + 128, this.topPos + 80, 40, 20).build();
		this.addRenderableWidget(button_amount_10);
		// The fifth button wraps to the second row: a fifth column would start at 8 + 4 × 40 =
		// 168, so id 4 goes to x 8, y 102.
		button_amount_64 = Button.builder(Component.translatable("gui.minebius.storage_gui.button_amount_64"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(4, x, y, z))).bounds(this.leftPos + 8, this.topPos + 102, 40, 20).build();
		this.addRenderableWidget(button_amount_64);
		// Material buttons come in input and output pairs, but the order within a pair varies.
		// Cobblestone is input then output (5, 6) and coal is output then input (7, 8), so match
		// each id by its key, not by its position.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_input_cobblestone"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(5, x, y, z))).bounds(this.leftPos + 48, this.topPos + 102, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_output_cobblestone"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(6, x, y, z))).bounds(this.leftPos + 88, this.topPos + 102, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_output_coal"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(7, x, y, z))).bounds(this.leftPos + 128, this.topPos + 102, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_input_coal"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(8, x, y, z))).bounds(this.leftPos + 8, this.topPos + 124, 40, 20).build());
		// Each lambda reads the final fields x, y and z when clicked. Since those fields never
		// change, every press reports the position the screen was opened with.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_output_bronze"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(9, x, y, z))).bounds(this.leftPos + 48, this.topPos + 124, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_input_bronze"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(10, x, y, z))).bounds(this.leftPos + 88, this.topPos + 124, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_output_iron"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(11, x, y, z))).bounds(this.leftPos + 128, this.topPos + 124, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_input_iron"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(12, x, y, z))).bounds(this.leftPos + 8, this.topPos + 146, 40, 20).build());
		// Gold reverses the pair order again, with input as id 13 and output as id 14.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_input_gold"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(13, x, y, z))).bounds(this.leftPos + 48, this.topPos + 146, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_output_gold"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(14, x, y, z))).bounds(this.leftPos + 88, this.topPos + 146, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_input_lapis"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(15, x, y, z))).bounds(this.leftPos + 128, this.topPos + 146, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_output_lapis"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(16, x, y, z))).bounds(this.leftPos + 8, this.topPos + 168, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_output_redstone"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(17, x, y, z))).bounds(this.leftPos + 48, this.topPos + 168, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_input_redstone"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(18, x, y, z))).bounds(this.leftPos + 88, this.topPos + 168, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_output_diamond"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(19, x, y, z))).bounds(this.leftPos + 128, this.topPos + 168, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_input_diamond"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(20, x, y, z))).bounds(this.leftPos + 8, this.topPos + 190, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_output_emerald"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(21, x, y, z))).bounds(this.leftPos + 48, this.topPos + 190, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_input_emerald"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(22, x, y, z))).bounds(this.leftPos + 88, this.topPos + 190, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_output_amethyst"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(23, x, y, z))).bounds(this.leftPos + 128, this.topPos + 190, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_input_amethyst"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(24, x, y, z))).bounds(this.leftPos + 8, this.topPos + 212, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_output_quartz"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(25, x, y, z))).bounds(this.leftPos + 48, this.topPos + 212, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_input_quartz"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(26, x, y, z))).bounds(this.leftPos + 88, this.topPos + 212, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_output_glowstone"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(27, x, y, z))).bounds(this.leftPos + 128, this.topPos + 212, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_input_glowstone"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(28, x, y, z))).bounds(this.leftPos + 8, this.topPos + 234, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_output_ancientdebri"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(29, x, y, z))).bounds(this.leftPos + 48, this.topPos + 234, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_input_ancientdebri"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(30, x, y, z))).bounds(this.leftPos + 88, this.topPos + 234, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_output_netherite"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(31, x, y, z))).bounds(this.leftPos + 128, this.topPos + 234, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_input_netherite"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(32, x, y, z))).bounds(this.leftPos + 8, this.topPos + 256, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_output_bronzeingot"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(33, x, y, z))).bounds(this.leftPos + 48, this.topPos + 256, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_input_bronzeingot"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(34, x, y, z))).bounds(this.leftPos + 88, this.topPos + 256, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_output_ironingot"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(35, x, y, z))).bounds(this.leftPos + 128, this.topPos + 256, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_input_ironingot"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(36, x, y, z))).bounds(this.leftPos + 8, this.topPos + 278, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_output_goldingot"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(37, x, y, z))).bounds(this.leftPos + 48, this.topPos + 278, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_input_goldingot"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(38, x, y, z))).bounds(this.leftPos + 88, this.topPos + 278, 40, 20).build());
		// The last button, id 39, is in the tenth row at y 80 + 9 × 22 = 278 and uses the data
		// key. It is the only button after the first two that names no amount or material.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.storage_gui.button_data"), e -> ClientPacketDistributor.sendToServer(new StorageGUIButtonMessage(39, x, y, z))).bounds(this.leftPos + 128, this.topPos + 278, 40, 20).build());
	}
}
