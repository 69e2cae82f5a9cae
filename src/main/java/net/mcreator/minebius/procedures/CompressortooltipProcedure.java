/*
 * Returns the Compressor item tooltip, resolved from its translation key to a plain string.
 */
package net.mcreator.minebius.procedures;

import net.minecraft.network.chat.Component;

public class CompressortooltipProcedure {
	public static String execute() {
		return Component.translatable("tooltip.item.Compressor").getString();
	}
}
