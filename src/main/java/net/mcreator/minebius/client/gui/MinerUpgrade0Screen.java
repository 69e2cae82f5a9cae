/*
 * Miner upgrade screen with eleven text lines of live values and next costs, and twelve buttons in
 * a three-row grid, ten of which have tooltips. Each frame the labels pass the menu's world and
 * block coordinates to the value and NextCost procedures, while the tooltips are built once in
 * init from procedures that take no arguments. Every button sends a MinerUpgrade0ButtonMessage
 * holding its number and the coordinates to the server. The coordinates are final fields copied
 * from the menu in the constructor.
 */
package net.mcreator.minebius.client.gui;

import net.mcreator.minebius.network.MinerUpgrade0ButtonMessage;
import net.mcreator.minebius.procedures.LevelBmchanceNextCostProcedure;
import net.mcreator.minebius.procedures.LevelCriticalchanceNextCostProcedure;
import net.mcreator.minebius.procedures.LevelDropYieldNextCostProcedure;
import net.mcreator.minebius.procedures.LevelOcNextCostProcedure;
import net.mcreator.minebius.procedures.LevelPowerNextCostProcedure;
import net.mcreator.minebius.procedures.LevelSpeedNextCostProcedure;
import net.mcreator.minebius.procedures.MinerCoalProcedure;
import net.mcreator.minebius.procedures.MinerDPSProcedure;
import net.mcreator.minebius.procedures.MinerMagicminingNextcostProcedure;
import net.mcreator.minebius.procedures.MinerNextcostHorsepowerProcedure;
import net.mcreator.minebius.procedures.MiningproggProcedure;
import net.mcreator.minebius.procedures.TooltipCMProcedure;
import net.mcreator.minebius.procedures.TooltipCriticalProcedure;
import net.mcreator.minebius.procedures.TooltipDropYieldProcedure;
import net.mcreator.minebius.procedures.TooltipEfficiencyProcedure;
import net.mcreator.minebius.procedures.TooltipMMProcedure;
import net.mcreator.minebius.procedures.TooltipMiningPowerProcedure;
import net.mcreator.minebius.procedures.TooltipMiningSpeedProcedure;
import net.mcreator.minebius.procedures.TooltiponofftextProcedure;
import net.mcreator.minebius.procedures.TooltipupgradeOCProcedure;
import net.mcreator.minebius.world.inventory.MinerUpgrade0Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class MinerUpgrade0Screen extends AbstractContainerScreen<MinerUpgrade0Menu> {
	private final Level world;
	private final int x, y, z;

	public MinerUpgrade0Screen(MinerUpgrade0Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Copied once from the menu; the same world and coordinates feed every label procedure and
		// every button message.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.imageWidth = 176;
		// These sizes define the panel that super.init centres; with a 480-pixel-wide window,
		// leftPos is (480 - 176) / 2 = 152, and the buttons' bounds are offsets from it.
		this.imageHeight = 166;
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The screens have no background art.
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Fixed prefixes are joined to the procedure results with +. All eleven lines run their
		// procedures every frame, so the values follow the block while the screen is open.
		guiGraphics.drawString(this.font, "DPS: " + MinerDPSProcedure.execute(world, x, y, z), 8, 6, -12829636, false);
		guiGraphics.drawString(this.font, "Coal: " + MinerCoalProcedure.execute(world, x, y, z), 8, 16, -12829636, false);
		// MiningproggProcedure takes no arguments, so this line does not depend on the block.
		guiGraphics.drawString(this.font, MiningproggProcedure.execute(), 8, 26, -12829636, false);
		// The next eight lines come from the NextCost procedures, stacked 10 pixels apart down to
		// y 106; the default title is not drawn because super is not called.
		guiGraphics.drawString(this.font, LevelPowerNextCostProcedure.execute(world, x, y, z), 8, 36, -12829636, false);
		guiGraphics.drawString(this.font, LevelOcNextCostProcedure.execute(world, x, y, z), 8, 46, -12829636, false);
		guiGraphics.drawString(this.font, LevelCriticalchanceNextCostProcedure.execute(world, x, y, z), 8, 56, -12829636, false);
		guiGraphics.drawString(this.font, MinerMagicminingNextcostProcedure.execute(world, x, y, z), 8, 66, -12829636, false);
		guiGraphics.drawString(this.font, LevelBmchanceNextCostProcedure.execute(world, x, y, z), 8, 76, -12829636, false);
		guiGraphics.drawString(this.font, LevelDropYieldNextCostProcedure.execute(world, x, y, z), 8, 86, -12829636, false);
		guiGraphics.drawString(this.font, MinerNextcostHorsepowerProcedure.execute(world, x, y, z), 8, 96, -12829636, false);
		guiGraphics.drawString(this.font, LevelSpeedNextCostProcedure.execute(world, x, y, z), 8, 106, -12829636, false);
	}

	/**
	 * Each button sends its message to the server, which runs the action.
	 */
	@Override
	public void init() {
		// Runs first so that leftPos and topPos are set from the centred panel before any button
		// uses them.
		super.init();
		// Buttons sit in four 40-by-20 columns at x 8, 48, 88 and 128, with rows at y 80, 102 and
		// 124. Each number is row × 4 + column, so speed, in row 2 column 1, sends 9. The first
		// two buttons get no tooltip.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.miner_upgrade_0.button_exact"), e -> ClientPacketDistributor.sendToServer(new MinerUpgrade0ButtonMessage(0, x, y, z))).bounds(this.leftPos + 8, this.topPos + 80, 40, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.minebius.miner_upgrade_0.button_compact"), e -> ClientPacketDistributor.sendToServer(new MinerUpgrade0ButtonMessage(1, x, y, z))).bounds(this.leftPos + 48, this.topPos + 80, 40, 20).build());
		// From here each button is built into a local variable so a tooltip can be attached before
		// it is added to the screen.
		Button button_power = Button.builder(Component.translatable("gui.minebius.miner_upgrade_0.button_power"), e -> ClientPacketDistributor.sendToServer(new MinerUpgrade0ButtonMessage(2, x, y, z))).bounds(this.leftPos + 88, this.topPos + 80, 40, 20).build();
		// Tooltip text is computed once here, with no world or position, and wrapped as a literal
		// rather than a translation key; it changes only when init runs again, as on resize.
		button_power.setTooltip(Tooltip.create(Component.literal(TooltipMiningPowerProcedure.execute())));
		this.addRenderableWidget(button_power);
		// oc_damage is number 3, the last column of row 0 at x 128, ending at 168 inside the
		// 176-wide panel.
		Button button_oc_damage = Button.builder(Component.translatable("gui.minebius.miner_upgrade_0.button_oc_damage"), e -> ClientPacketDistributor.sendToServer(new MinerUpgrade0ButtonMessage(3, x, y, z))).bounds(this.leftPos + 128, this.topPos + 80, 40, 20).build();
		button_oc_damage.setTooltip(Tooltip.create(Component.literal(TooltipupgradeOCProcedure.execute())));
		this.addRenderableWidget(button_oc_damage);
		// Row 1 begins here: critical is row 1 column 0, so 1 × 4 + 0 = 4.
		Button button_critical = Button.builder(Component.translatable("gui.minebius.miner_upgrade_0.button_critical"), e -> ClientPacketDistributor.sendToServer(new MinerUpgrade0ButtonMessage(4, x, y, z))).bounds(this.leftPos + 8, this.topPos + 102, 40, 20).build();
		button_critical.setTooltip(Tooltip.create(Component.literal(TooltipCriticalProcedure.execute())));
		this.addRenderableWidget(button_critical);
		Button button_magic_mining = Button.builder(Component.translatable("gui.minebius.miner_upgrade_0.button_magic_mining"), e -> ClientPacketDistributor.sendToServer(new MinerUpgrade0ButtonMessage(5, x, y, z))).bounds(this.leftPos + 48, this.topPos + 102, 40, 20).build();
		button_magic_mining.setTooltip(Tooltip.create(Component.literal(TooltipMMProcedure.execute())));
		this.addRenderableWidget(button_magic_mining);
		Button button_chain_mining = Button.builder(Component.translatable("gui.minebius.miner_upgrade_0.button_chain_mining"), e -> ClientPacketDistributor.sendToServer(new MinerUpgrade0ButtonMessage(6, x, y, z))).bounds(this.leftPos + 88, this.topPos + 102, 40, 20).build();
		button_chain_mining.setTooltip(Tooltip.create(Component.literal(TooltipCMProcedure.execute())));
		this.addRenderableWidget(button_chain_mining);
		Button button_drop_yield = Button.builder(Component.translatable("gui.minebius.miner_upgrade_0.button_drop_yield"), e -> ClientPacketDistributor.sendToServer(new MinerUpgrade0ButtonMessage(7, x, y, z))).bounds(this.leftPos + 128, this.topPos + 102, 40, 20).build();
		button_drop_yield.setTooltip(Tooltip.create(Component.literal(TooltipDropYieldProcedure.execute())));
		this.addRenderableWidget(button_drop_yield);
		// Row 2 begins at y 124, 22 pixels below row 1: horsepower is 2 × 4 + 0 = 8.
		Button button_horsepower = Button.builder(Component.translatable("gui.minebius.miner_upgrade_0.button_horsepower"), e -> ClientPacketDistributor.sendToServer(new MinerUpgrade0ButtonMessage(8, x, y, z))).bounds(this.leftPos + 8, this.topPos + 124, 40, 20).build();
		button_horsepower.setTooltip(Tooltip.create(Component.literal(TooltipEfficiencyProcedure.execute())));
		this.addRenderableWidget(button_horsepower);
		Button button_speed = Button.builder(Component.translatable("gui.minebius.miner_upgrade_0.button_speed"), e -> ClientPacketDistributor.sendToServer(new MinerUpgrade0ButtonMessage(9, x, y, z))).bounds(this.leftPos + 48, this.topPos + 124, 40, 20).build();
		button_speed.setTooltip(Tooltip.create(Component.literal(TooltipMiningSpeedProcedure.execute())));
		this.addRenderableWidget(button_speed);
		// The off and on buttons, numbers 10 and 11, both take their tooltip text from
		// TooltiponofftextProcedure, and each call builds its own Tooltip.
		Button button_oc_off = Button.builder(Component.translatable("gui.minebius.miner_upgrade_0.button_oc_off"), e -> ClientPacketDistributor.sendToServer(new MinerUpgrade0ButtonMessage(10, x, y, z))).bounds(this.leftPos + 88, this.topPos + 124, 40, 20).build();
		button_oc_off.setTooltip(Tooltip.create(Component.literal(TooltiponofftextProcedure.execute())));
		this.addRenderableWidget(button_oc_off);
		Button button_oc_on = Button.builder(Component.translatable("gui.minebius.miner_upgrade_0.button_oc_on"), e -> ClientPacketDistributor.sendToServer(new MinerUpgrade0ButtonMessage(11, x, y, z))).bounds(this.leftPos + 128, this.topPos + 124, 40, 20).build();
		button_oc_on.setTooltip(Tooltip.create(Component.literal(TooltiponofftextProcedure.execute())));
		this.addRenderableWidget(button_oc_on);
	}
}
