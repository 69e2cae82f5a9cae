/*
 * Resolves the tooltip.item.Coder translation key to its display text.
 */
package net.mcreator.minebius.procedures;

import net.minecraft.network.chat.Component;

public class CodertooltipProcedure {
	public static String execute() {
		return Component.translatable("tooltip.item.Coder").getString();
	}
}
