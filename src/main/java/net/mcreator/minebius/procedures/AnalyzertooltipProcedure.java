/*
 * Returns the translated Analyzer tooltip text as a plain string.
 */
package net.mcreator.minebius.procedures;

import net.minecraft.network.chat.Component;

public class AnalyzertooltipProcedure {
	public static String execute() {
		return Component.translatable("tooltip.item.Analyzer").getString();
	}
}
