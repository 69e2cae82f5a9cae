/*
 * Carries a click on a data furnace upgrade screen button from client to server and runs one
 * level-up procedure for the block at x, y, z. The message is four ints, buttonID, x, y, z, read
 * back in the same order. Only serverbound packets are handled; the work is queued onto the
 * server's main thread, and an exception there disconnects the sender with its message. A position
 * in an unloaded chunk is ignored before the button is looked at.
 */
package net.mcreator.minebius.network;

import net.mcreator.minebius.MinebiusMod;
import net.mcreator.minebius.procedures.LevelupDataFurnaceAuProcedure;
import net.mcreator.minebius.procedures.LevelupDataFurnaceCuProcedure;
import net.mcreator.minebius.procedures.LevelupDataFurnaceFeProcedure;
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
public record DataFurnaceUpgradeGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<DataFurnaceUpgradeGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("minebius", "data_furnace_upgrade_gui_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, DataFurnaceUpgradeGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, DataFurnaceUpgradeGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new DataFurnaceUpgradeGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<DataFurnaceUpgradeGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final DataFurnaceUpgradeGUIButtonMessage message, final IPayloadContext context) {
		// Packets received on the client side fall through this check and are dropped.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> {
				handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z);
			}).exceptionally(e -> {
				// Failures inside the queued work reach this callback, so a failing click ends the
				// connection instead of being lost.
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

		// Button 0 runs LevelupDataFurnaceCuProcedure, 1 the Au procedure and 2 the Fe procedure.
		// Each check is separate, any other ID matches none of them, and none of these calls
		// receives the player.
		if (buttonID == 0)
			LevelupDataFurnaceCuProcedure.execute(world, x, y, z);
		if (buttonID == 1)
			LevelupDataFurnaceAuProcedure.execute(world, x, y, z);
		if (buttonID == 2)
			LevelupDataFurnaceFeProcedure.execute(world, x, y, z);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MinebiusMod.addNetworkMessage(DataFurnaceUpgradeGUIButtonMessage.TYPE, DataFurnaceUpgradeGUIButtonMessage.STREAM_CODEC, DataFurnaceUpgradeGUIButtonMessage::handleData);
	}
}
