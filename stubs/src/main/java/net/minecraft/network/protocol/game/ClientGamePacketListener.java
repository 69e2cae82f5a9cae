// Stand-in for Minecraft's ClientGamePacketListener: the client's handling of the game packets the server sends it.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
	void handleBlockEntityData(ClientboundBlockEntityDataPacket packet);
}
