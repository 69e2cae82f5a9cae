/*
 * Carries a button press from the miner upgrade screen to the server. The packet holds a button id
 * and the block position it applies to, packed as four ints. handleData accepts only serverbound
 * packets and queues the work on the game thread. handleButtonAction then maps each of twelve
 * button ids to one procedure that works on the world at that position. registerMessage registers
 * the type, codec and handler during common setup, so both sides can encode and decode the packet.
 */
package net.mcreator.minebius.network;

import net.mcreator.minebius.MinebiusMod;
import net.mcreator.minebius.procedures.CompactProcedure;
import net.mcreator.minebius.procedures.ExactProcedure;
import net.mcreator.minebius.procedures.LevelupCriticalChanceMinerProcedure;
import net.mcreator.minebius.procedures.LevelupMinerBmchanceProcedure;
import net.mcreator.minebius.procedures.LevelupMinerDropYieldProcedure;
import net.mcreator.minebius.procedures.LevelupMinerPowerProcedure;
import net.mcreator.minebius.procedures.LevelupMinerSpeedProcedure;
import net.mcreator.minebius.procedures.LevelupOcdamageMinerProcedure;
import net.mcreator.minebius.procedures.MinerLevelupHorsepowerProcedure;
import net.mcreator.minebius.procedures.MinerMagicminingLevelupProcedure;
import net.mcreator.minebius.procedures.OCtoggleProcedure;
import net.mcreator.minebius.procedures.OCtoggleoffProcedure;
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
public record MinerUpgrade0ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<MinerUpgrade0ButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("minebius", "miner_upgrade_0_buttons"));
	/**
	 * The encoder writes buttonID, x, y and z as four ints, 16 bytes. The decoder must read them
	 * in that same order, and it relies on left-to-right evaluation of constructor arguments to
	 * put each value back in its own field.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MinerUpgrade0ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MinerUpgrade0ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new MinerUpgrade0ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<MinerUpgrade0ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final MinerUpgrade0ButtonMessage message, final IPayloadContext context) {
		// A packet whose flow is not serverbound is ignored, so the client never runs these
		// procedures for a packet it receives.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Work is queued on the main game thread instead of running on the network thread that
			// decoded the packet.
			context.enqueueWork(() -> {
				handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z);
			}).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * The coordinates are whatever the client sent. Apart from the loaded-chunk check, nothing
	 * here limits which block a procedure acts on.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();

		// ignore positions whose chunk is not loaded
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;

		// Ids 0 to 11 each map to exactly one procedure, and any other id does nothing. The ifs
		// are independent, but the ids are different, so at most one procedure runs for each
		// packet.
		if (buttonID == 0)
			ExactProcedure.execute(world, x, y, z);
		if (buttonID == 1)
			CompactProcedure.execute(world, x, y, z);
		if (buttonID == 2)
			LevelupMinerPowerProcedure.execute(world, x, y, z);
		if (buttonID == 3)
			LevelupOcdamageMinerProcedure.execute(world, x, y, z);
		if (buttonID == 4)
			LevelupCriticalChanceMinerProcedure.execute(world, x, y, z);
		if (buttonID == 5)
			MinerMagicminingLevelupProcedure.execute(world, x, y, z);
		if (buttonID == 6)
			LevelupMinerBmchanceProcedure.execute(world, x, y, z);
		if (buttonID == 7)
			LevelupMinerDropYieldProcedure.execute(world, x, y, z);
		if (buttonID == 8)
			MinerLevelupHorsepowerProcedure.execute(world, x, y, z);
		if (buttonID == 9)
			LevelupMinerSpeedProcedure.execute(world, x, y, z);
		// Id 10 runs OCtoggleoffProcedure and id 11 runs OCtoggleProcedure, so the screen must
		// send the id that matches the wanted state.
		if (buttonID == 10)
			OCtoggleoffProcedure.execute(world, x, y, z);
		if (buttonID == 11)
			OCtoggleProcedure.execute(world, x, y, z);

	}

	/**
	 * Must run before any miner upgrade packet is sent. Without it, neither side can decode
	 * packets of this type.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MinebiusMod.addNetworkMessage(MinerUpgrade0ButtonMessage.TYPE, MinerUpgrade0ButtonMessage.STREAM_CODEC, MinerUpgrade0ButtonMessage::handleData);
	}
}
