/*
 * Returns the translated text for "tooltip.item.Miner" as a plain string.
 */
package net.mcreator.minebius.procedures;

import net.minecraft.network.chat.Component;

public class MinerTooltipProcedure {
	public static String execute() {
		return (Component.translatable("tooltip.item.Miner").getString());
	}
}
