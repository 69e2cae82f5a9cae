/*
 * Network payload for the coder screen's buttons: the client sends a button id and a block
 * position, and the server runs the matching procedure there. registerMessage gives the type,
 * codec and handleData to MinebiusMod during common setup. handleData moves the work to the main
 * thread, and handleButtonAction checks the chunk, then dispatches on the id.
 */
package net.mcreator.minebius.network;

import net.mcreator.minebius.MinebiusMod;
import net.mcreator.minebius.procedures.CoderExtractProcedure;
import net.mcreator.minebius.procedures.CoderInstallProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record CoderGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<CoderGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("minebius", "coder_gui_buttons"));
	/**
	 * Writes and reads the four ints in the same order, 16 bytes in all; for example, button 1 at
	 * (10, 64, -5) travels as 1, 10, 64, -5. Changing the order on one side only would swap
	 * fields.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, CoderGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, CoderGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new CoderGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<CoderGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final CoderGUIButtonMessage message, final IPayloadContext context) {
		// Packets arriving in the clientbound direction are dropped without effect.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> {
				handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z);
			}).exceptionally(e -> {
				// Any exception from the queued work ends the sender's connection, with the
				// exception message as the reason.
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();

		// ignore positions whose chunk is not loaded
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;

		// Id 0 runs CoderInstallProcedure and id 1 runs CoderExtractProcedure at the position; any
		// other id does nothing.
		if (buttonID == 0)
			CoderInstallProcedure.execute(world, x, y, z);
		if (buttonID == 1)
			CoderExtractProcedure.execute(world, x, y, z);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MinebiusMod.addNetworkMessage(CoderGUIButtonMessage.TYPE, CoderGUIButtonMessage.STREAM_CODEC, CoderGUIButtonMessage::handleData);
	}
}
