/*
 * Returns the localized text for the "tooltip.item.Storage" key as a plain string.
 */
package net.mcreator.minebius.procedures;

import net.minecraft.network.chat.Component;

public class StoragetooltipProcedure {
	public static String execute() {
		return Component.translatable("tooltip.item.Storage").getString();
	}
}
