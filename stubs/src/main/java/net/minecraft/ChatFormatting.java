// Stand-in for Minecraft's ChatFormatting: colours of text (the stand-in draws no colours).
package net.minecraft;

public enum ChatFormatting {
	DARK_GRAY, GRAY, AQUA, RED, GOLD, YELLOW
}
