package net.mcreator.minebius.client.gui;

import net.mcreator.minebius.world.inventory.MinerUpgrade0Menu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class MinerUpgrade0Screen extends AbstractContainerScreen<MinerUpgrade0Menu> {
	public MinerUpgrade0Screen(MinerUpgrade0Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
