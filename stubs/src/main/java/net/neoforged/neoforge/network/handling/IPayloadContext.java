// Stand-in for NeoForge's IPayloadContext: where a payload came from and who it is for.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
	PacketFlow flow();

	/** The player of the client: the sender of a serverbound payload, the receiver of a clientbound one. */
	Player player();

	Connection connection();

	CompletableFuture<Void> enqueueWork(Runnable task);
}
