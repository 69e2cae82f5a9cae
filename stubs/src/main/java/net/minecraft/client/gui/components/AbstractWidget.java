// Stand-in for Minecraft's AbstractWidget: a widget with a message, shown while visible and usable while active.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	private final Component message;
	private Tooltip tooltip;
	public boolean visible = true;
	public boolean active = true;

	protected AbstractWidget(int x, int y, int width, int height, Component message) {
		this.message = message;
	}

	public Component getMessage() {
		return message;
	}

	public void setTooltip(Tooltip tooltip) {
		this.tooltip = tooltip;
	}

	@Override
	public String toString() {
		return getMessage().getString() + (visible ? "" : ", hidden") + (active ? "" : ", inactive") + (tooltip != null ? ", tooltip: " + tooltip : "");
	}
}
