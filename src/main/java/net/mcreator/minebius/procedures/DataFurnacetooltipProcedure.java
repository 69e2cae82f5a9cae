/*
 * Returns the DataFurnace item tooltip, resolved from its translation key to a plain string.
 */
package net.mcreator.minebius.procedures;

import net.minecraft.network.chat.Component;

public class DataFurnacetooltipProcedure {
	public static String execute() {
		return Component.translatable("tooltip.item.DataFurnace").getString();
	}
}
