package net.mcreator.minebius.procedures;

import net.minecraft.network.chat.Component;

public class MobiusCompressortooltipProcedure {
	public static String execute() {
		return (Component.translatable("tooltip.item.MobiusCompressor").getString());
	}
}
