/*
 * Carries a storage-GUI button press to the server as four ints: a button index and a block
 * position. STREAM_CODEC writes and reads the fields in a fixed order. On the server, handleData
 * queues handleButtonAction on the main thread. That method refuses unloaded positions and then
 * calls the procedure mapped to the button index. registerMessage registers the type, codec and
 * handler with the mod during common setup, so the packet exists before any GUI can send it.
 */
package net.mcreator.minebius.network;

import net.mcreator.minebius.MinebiusMod;
import net.mcreator.minebius.procedures.CompactProcedure;
import net.mcreator.minebius.procedures.ExactProcedure;
import net.mcreator.minebius.procedures.GodataProcedure;
import net.mcreator.minebius.procedures.InputAmethystProcedure;
import net.mcreator.minebius.procedures.InputAncientdebriProcedure;
import net.mcreator.minebius.procedures.InputBronzeProcedure;
import net.mcreator.minebius.procedures.InputBronzeingotProcedure;
import net.mcreator.minebius.procedures.InputCoalProcedure;
import net.mcreator.minebius.procedures.InputDiamondProcedure;
import net.mcreator.minebius.procedures.InputEmeraldProcedure;
import net.mcreator.minebius.procedures.InputGlowstoneProcedure;
import net.mcreator.minebius.procedures.InputGoldProcedure;
import net.mcreator.minebius.procedures.InputGoldingotProcedure;
import net.mcreator.minebius.procedures.InputIronProcedure;
import net.mcreator.minebius.procedures.InputIroningotProcedure;
import net.mcreator.minebius.procedures.InputLapisProcedure;
import net.mcreator.minebius.procedures.InputNetheriteProcedure;
import net.mcreator.minebius.procedures.InputQuartzProcedure;
import net.mcreator.minebius.procedures.InputRedstoneProcedure;
import net.mcreator.minebius.procedures.InputcobblestoneProcedure;
import net.mcreator.minebius.procedures.OutputAmethystProcedure;
import net.mcreator.minebius.procedures.OutputAncientdebriProcedure;
import net.mcreator.minebius.procedures.OutputBronzeProcedure;
import net.mcreator.minebius.procedures.OutputBronzeingotProcedure;
import net.mcreator.minebius.procedures.OutputCoalProcedure;
import net.mcreator.minebius.procedures.OutputDiamondProcedure;
import net.mcreator.minebius.procedures.OutputEmeraldProcedure;
import net.mcreator.minebius.procedures.OutputGlowstoneProcedure;
import net.mcreator.minebius.procedures.OutputGoldProcedure;
import net.mcreator.minebius.procedures.OutputGoldingotProcedure;
import net.mcreator.minebius.procedures.OutputIronProcedure;
import net.mcreator.minebius.procedures.OutputIroningotProcedure;
import net.mcreator.minebius.procedures.OutputLapisProcedure;
import net.mcreator.minebius.procedures.OutputNetheriteProcedure;
import net.mcreator.minebius.procedures.OutputQuartzProcedure;
import net.mcreator.minebius.procedures.OutputRedstoneProcedure;
import net.mcreator.minebius.procedures.OutputcobblestoneProcedure;
import net.mcreator.minebius.procedures.TransferAmountswitchProcedure;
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
public record StorageGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Channel id under the "minebius" namespace; client and server must register the same id for
	 * the payload to be recognised.
	 */
	public static final Type<StorageGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("minebius", "storage_gui_buttons"));
	/**
	 * Both lambdas must keep the order buttonID, x, y, z: the reader fills the record's
	 * constructor arguments in the order the ints were written, so swapping any pair would
	 * silently move the position or pick the wrong button.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, StorageGUIButtonMessage> STREAM_CODEC = StreamCodec.of(
	(RegistryFriendlyByteBuf buffer, StorageGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	},
	(RegistryFriendlyByteBuf buffer) -> new StorageGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));
	@Override
	public Type<StorageGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final StorageGUIButtonMessage message, final IPayloadContext context) {
		// Only client-to-server packets are acted on; a copy arriving in the other direction is
		// ignored, since the actions change server-side world state.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The network thread must not touch the world, so the work is queued for the main
			// thread; the position and id come straight from the packet without further range
			// checks.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z))
					.exceptionally(e -> {
						// Any exception thrown by a procedure ends that player's connection, with
						// the exception message as the shown reason.
						context.connection().disconnect(Component.literal(e.getMessage()));
						return null;
					});
		}
	}

	/**
	 * Ids run from 0 to 39 and each id matches one branch; any other id does nothing. Input
	 * procedures also receive the player, while Output procedures get only the world and position.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// The checks are separate ifs rather than else-ifs; this still works because each id
		// appears in only one branch.
		if (buttonID == 0) {

			CompactProcedure.execute(world, x, y, z);
		}
		if (buttonID == 1) {

			ExactProcedure.execute(world, x, y, z);
		}
		// Ids 2, 3 and 4 all call the same world-only switch, so pressing any of the three buttons
		// has the same effect.
		if (buttonID == 2) {

			TransferAmountswitchProcedure.execute(world);
		}
		if (buttonID == 3) {

			TransferAmountswitchProcedure.execute(world);
		}
		if (buttonID == 4) {

			TransferAmountswitchProcedure.execute(world);
		}
		if (buttonID == 5) {

			InputcobblestoneProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {

			OutputcobblestoneProcedure.execute(world, x, y, z);
		}
		if (buttonID == 7) {

			OutputCoalProcedure.execute(world, x, y, z);
		}
		if (buttonID == 8) {

			InputCoalProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {

			OutputBronzeProcedure.execute(world, x, y, z);
		}
		if (buttonID == 10) {

			InputBronzeProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 11) {

			OutputIronProcedure.execute(world, x, y, z);
		}
		if (buttonID == 12) {

			InputIronProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 13) {

			InputGoldProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 14) {

			OutputGoldProcedure.execute(world, x, y, z);
		}
		if (buttonID == 15) {

			InputLapisProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 16) {

			OutputLapisProcedure.execute(world, x, y, z);
		}
		if (buttonID == 17) {

			OutputRedstoneProcedure.execute(world, x, y, z);
		}
		if (buttonID == 18) {

			InputRedstoneProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 19) {

			OutputDiamondProcedure.execute(world, x, y, z);
		}
		if (buttonID == 20) {

			InputDiamondProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 21) {

			OutputEmeraldProcedure.execute(world, x, y, z);
		}
		if (buttonID == 22) {

			InputEmeraldProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 23) {

			OutputAmethystProcedure.execute(world, x, y, z);
		}
		if (buttonID == 24) {

			InputAmethystProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 25) {

			OutputQuartzProcedure.execute(world, x, y, z);
		}
		if (buttonID == 26) {

			InputQuartzProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 27) {

			OutputGlowstoneProcedure.execute(world, x, y, z);
		}
		if (buttonID == 28) {

			InputGlowstoneProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 29) {

			OutputAncientdebriProcedure.execute(world, x, y, z);
		}
		if (buttonID == 30) {

			InputAncientdebriProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 31) {

			OutputNetheriteProcedure.execute(world, x, y, z);
		}
		if (buttonID == 32) {

			InputNetheriteProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 33) {

			OutputBronzeingotProcedure.execute(world, x, y, z);
		}
		if (buttonID == 34) {

			InputBronzeingotProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 35) {

			OutputIroningotProcedure.execute(world, x, y, z);
		}
		if (buttonID == 36) {

			InputIroningotProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 37) {

			OutputGoldingotProcedure.execute(world, x, y, z);
		}
		if (buttonID == 38) {

			InputGoldingotProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 39) {

			// Unlike the material buttons, id 39 passes both the position and the player.
			GodataProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Runs on the common setup event, which fires on both client and server, so both sides know
	 * the payload type.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
	MinebiusMod.addNetworkMessage(StorageGUIButtonMessage.TYPE, StorageGUIButtonMessage.STREAM_CODEC, StorageGUIButtonMessage::handleData);
	}
}
