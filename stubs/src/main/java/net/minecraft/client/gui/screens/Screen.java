// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

public abstract class Screen {
	/** No key is held down in the stand-in. */
	public static boolean hasShiftDown() {
		return false;
	}
}
