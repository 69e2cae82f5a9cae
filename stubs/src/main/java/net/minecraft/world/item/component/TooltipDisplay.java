// Stand-in for Minecraft's TooltipDisplay: which parts of a stack's tooltip are shown. Here all of them are.
package net.minecraft.world.item.component;

public class TooltipDisplay {
	public static final TooltipDisplay DEFAULT = new TooltipDisplay();
}
