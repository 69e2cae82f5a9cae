// Stand-in for Minecraft's client: it holds the open screen, the player and the world, which are the integrated server's.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ServerLevel level;
	public ServerPlayer player;
	public Screen screen;

	public static Minecraft getInstance() {
		return INSTANCE;
	}
}
