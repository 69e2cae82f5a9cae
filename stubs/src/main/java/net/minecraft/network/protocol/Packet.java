// Stand-in for Minecraft's Packet: a message from one side, handled by the other side's listener.
package net.minecraft.network.protocol;

public interface Packet<T> {
	void handle(T handler);
}
