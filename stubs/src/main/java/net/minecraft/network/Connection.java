// Stand-in for Minecraft's Connection: the link between the client and the server, which are one program here.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

public class Connection {
	/** There is no real link to drop: the reason is reported and the game goes on. */
	public void disconnect(Component reason) {
		System.err.println("disconnected: " + reason.getString());
	}
}
