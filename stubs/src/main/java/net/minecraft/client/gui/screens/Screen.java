// Stand-in for Minecraft's Screen: a titled screen of the client.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	/** Whether the game's player holds Shift; the stand-in game sets it for a tooltip. */
	private static boolean shiftDown;
	protected final Component title;
	protected Minecraft minecraft;
	public int width;
	public int height;

	protected Screen(Component title) {
		this.title = title;
	}

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.width = width;
		this.height = height;
		init();
	}

	protected void init() {
	}

	/** Called when the screen is closed or replaced. */
	public void removed() {
	}

	public Component getTitle() {
		return title;
	}

	public static boolean hasShiftDown() {
		return shiftDown;
	}

	public static void setShiftDown(boolean down) {
		shiftDown = down;
	}
}
