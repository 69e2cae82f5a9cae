/*
 * Returns the itemtooltip.logo.rock translation resolved to a plain String.
 */
package net.mcreator.minebius.procedures;

import net.minecraft.network.chat.Component;

public class PatchRank0ItemTeBienaQingBaoProcedure {
	public static String execute() {
		return (Component.translatable("itemtooltip.logo.rock").getString());
	}
}
