// Stand-in for NeoForge's ServerLifecycleHooks: the running server.
package net.neoforged.neoforge.server;

import net.minecraft.server.MinecraftServer;

public final class ServerLifecycleHooks {
	private static MinecraftServer currentServer;

	public static MinecraftServer getCurrentServer() {
		return currentServer;
	}

	/**
	 * NeoForge has no such public setter; it records the server itself as it starts and stops.
	 */
	public static void setCurrentServer(MinecraftServer server) {
		currentServer = server;
	}
}
