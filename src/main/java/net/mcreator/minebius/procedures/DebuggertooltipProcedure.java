/*
 * Returns the translated text of the Debugger item's tooltip key.
 */
package net.mcreator.minebius.procedures;

import net.minecraft.network.chat.Component;

public class DebuggertooltipProcedure {
	public static String execute() {
		return Component.translatable("tooltip.item.Debugger").getString();
	}
}
