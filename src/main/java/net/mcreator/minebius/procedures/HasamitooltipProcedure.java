/*
 * Returns the localized tooltip string for the itemtooltip.netheriteshiar translation key.
 */
package net.mcreator.minebius.procedures;

import net.minecraft.network.chat.Component;

public class HasamitooltipProcedure {
	public static String execute() {
		return Component.translatable("itemtooltip.netheriteshiar").getString();
	}
}
