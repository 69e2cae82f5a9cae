/*
 * Keeps the mod's shared counters and settings in two SavedData classes and mirrors them to
 * clients. Server code gets a value through WorldVariables.get or MapVariables.get, changes it,
 * then calls markSyncDirty, which flags the data both for saving and for sending. After every
 * server tick, each level's flagged world variables go to the players in that level and flagged
 * map variables go to every player, and each flag is cleared. A player who logs in gets both at
 * once. On a client, get returns a static clientSide copy that each SavedDataSyncMessage replaces.
 */
package net.mcreator.minebius.network;

import net.mcreator.minebius.MinebiusMod;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * The mod's global variables. WorldVariables belong to each level, MapVariables to the whole
 * save (kept by the overworld). Both are saved with the world, and sent to the players at the
 * end of a server tick in which markSyncDirty() was called, and when a player joins.
 */
@EventBusSubscriber
public class MinebiusModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		MinebiusMod.addNetworkMessage(SavedDataSyncMessage.TYPE, SavedDataSyncMessage.STREAM_CODEC, SavedDataSyncMessage::handleData);
	}

	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			// The 0 and 1 used here must agree with the decoder, which builds MapVariables for 0
			// and WorldVariables for anything else.
			PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(0, MapVariables.get(player.level())));
			// Only the login level's world variables are sent. The client holds a single
			// clientSide copy, so it shows whichever level's values arrived last.
			PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(1, WorldVariables.get(player.level())));
		}
	}

	@SubscribeEvent
	public static void onServerTick(ServerTickEvent.Post event) {
		// This runs at the end of the tick, so all changes made during it leave in at most one
		// packet per level.
		for (ServerLevel level : event.getServer().getAllLevels()) {
			WorldVariables worldVariables = WorldVariables.get(level);
			// The flag is set only by markSyncDirty; a field changed without that call is neither
			// sent nor marked for saving.
			if (worldVariables.syncDirty) {
				PacketDistributor.sendToPlayersInDimension(level, new SavedDataSyncMessage(1, worldVariables));
				worldVariables.syncDirty = false;
			}
		}
		// From any server level, MapVariables.get resolves to the overworld's storage, so this is
		// the instance every level sees.
		MapVariables mapVariables = MapVariables.get(event.getServer().overworld());
		if (mapVariables.syncDirty) {
			PacketDistributor.sendToAllPlayers(new SavedDataSyncMessage(0, mapVariables));
			mapVariables.syncDirty = false;
		}
	}

	public static class WorldVariables extends SavedData {
		/**
		 * Stored per level under minebius_worldvars. The codec loads through the CompoundTag
		 * constructor and saves through save, and WorldVariables::new gives an all-default
		 * instance for a level with no saved data.
		 */
		public static final SavedDataType<WorldVariables> TYPE = new SavedDataType<>("minebius_worldvars", WorldVariables::new,
				CompoundTag.CODEC.xmap(WorldVariables::new, variables -> variables.save(new CompoundTag())), null);
		/**
		 * Client-side mirror. It starts at the defaults and is replaced, not updated, by each sync
		 * packet, so a reference kept across a sync goes stale.
		 */
		static WorldVariables clientSide = new WorldVariables();
		/**
		 * Neither saved nor sent; it stays true from markSyncDirty until the end of the next
		 * server tick.
		 */
		boolean syncDirty;
		/**
		 * Counts held in the shared storage, as doubles; input procedures raise them by
		 * Transfer_Amount.
		 */
		public double Storage_Cobblestone = 0;
		public double Storage_Coal = 0;
		public double Storage_Bronze = 0;
		public double Storage_Iron = 0;
		public double Storage_Gold = 0;
		public double Storage_Lapis = 0;
		public double Storage_Redstone = 0;
		public double Storage_Diamond = 0;
		public double Storage_Emerald = 0;
		public double Storage_Amethyst = 0;
		public double Storage_NetherQuartz = 0;
		public double Storage_Glowstonedust = 0;
		public double Storage_AncientDebris = 0;
		public double Storage_Netherite = 0;
		public double Storage_BronzeIngot = 0;
		public double Storage_IronIngot = 0;
		public double Storage_GoldIngot = 0;
		public double Storage_livingcheck = 0;
		/**
		 * Defaults to 1, both here and in read, unlike the counts. Input procedures cast it to int
		 * and move that many items per click.
		 */
		public double Transfer_Amount = 1;
		public double Miner_Transfer_Amount = 1;
		/**
		 * Scratch value: a caller stores a number here just before calling
		 * MinebiusNumberFormatterProcedure, which takes no value argument.
		 * DataCobblestonePerSecondProcedure copies IPS_Cobble here this way.
		 */
		public double Temp_Format_Input = 0;
		public double Stat_Total_Cobble = 0;
		public double Stat_Total_Coal_Consumed = 0;
		public double Prev_Cobble = 0;
		public double Prev_Coal_Consumed = 0;
		public double IPS_Cobble = 0;
		public double IPS_Coal_Consumed = 0;
		public double Bug = 0;

		public WorldVariables() {
		}

		WorldVariables(CompoundTag nbt) {
			read(nbt);
		}

		/**
		 * Each key is the field's own name. A key missing from nbt gives the default passed to
		 * getDoubleOr, so older saves without a field still load.
		 */
		public void read(CompoundTag nbt) {
			Storage_Cobblestone = nbt.getDoubleOr("Storage_Cobblestone", 0);
			Storage_Coal = nbt.getDoubleOr("Storage_Coal", 0);
			Storage_Bronze = nbt.getDoubleOr("Storage_Bronze", 0);
			Storage_Iron = nbt.getDoubleOr("Storage_Iron", 0);
			Storage_Gold = nbt.getDoubleOr("Storage_Gold", 0);
			Storage_Lapis = nbt.getDoubleOr("Storage_Lapis", 0);
			Storage_Redstone = nbt.getDoubleOr("Storage_Redstone", 0);
			Storage_Diamond = nbt.getDoubleOr("Storage_Diamond", 0);
			Storage_Emerald = nbt.getDoubleOr("Storage_Emerald", 0);
			Storage_Amethyst = nbt.getDoubleOr("Storage_Amethyst", 0);
			Storage_NetherQuartz = nbt.getDoubleOr("Storage_NetherQuartz", 0);
			Storage_Glowstonedust = nbt.getDoubleOr("Storage_Glowstonedust", 0);
			Storage_AncientDebris = nbt.getDoubleOr("Storage_AncientDebris", 0);
			Storage_Netherite = nbt.getDoubleOr("Storage_Netherite", 0);
			Storage_BronzeIngot = nbt.getDoubleOr("Storage_BronzeIngot", 0);
			Storage_IronIngot = nbt.getDoubleOr("Storage_IronIngot", 0);
			Storage_GoldIngot = nbt.getDoubleOr("Storage_GoldIngot", 0);
			Storage_livingcheck = nbt.getDoubleOr("Storage_livingcheck", 0);
			Transfer_Amount = nbt.getDoubleOr("Transfer_Amount", 1);
			Miner_Transfer_Amount = nbt.getDoubleOr("Miner_Transfer_Amount", 1);
			Temp_Format_Input = nbt.getDoubleOr("Temp_Format_Input", 0);
			Stat_Total_Cobble = nbt.getDoubleOr("Stat_Total_Cobble", 0);
			Stat_Total_Coal_Consumed = nbt.getDoubleOr("Stat_Total_Coal_Consumed", 0);
			Prev_Cobble = nbt.getDoubleOr("Prev_Cobble", 0);
			Prev_Coal_Consumed = nbt.getDoubleOr("Prev_Coal_Consumed", 0);
			IPS_Cobble = nbt.getDoubleOr("IPS_Cobble", 0);
			IPS_Coal_Consumed = nbt.getDoubleOr("IPS_Coal_Consumed", 0);
			Bug = nbt.getDoubleOr("Bug", 0);
		}

		/**
		 * Writes into the given tag and returns it, for both disk saves and sync packets. It must
		 * use the same keys as read, or a value falls back to its default on the next load or
		 * sync.
		 */
		public CompoundTag save(CompoundTag nbt) {
			nbt.putDouble("Storage_Cobblestone", Storage_Cobblestone);
			nbt.putDouble("Storage_Coal", Storage_Coal);
			nbt.putDouble("Storage_Bronze", Storage_Bronze);
			nbt.putDouble("Storage_Iron", Storage_Iron);
			nbt.putDouble("Storage_Gold", Storage_Gold);
			nbt.putDouble("Storage_Lapis", Storage_Lapis);
			nbt.putDouble("Storage_Redstone", Storage_Redstone);
			nbt.putDouble("Storage_Diamond", Storage_Diamond);
			nbt.putDouble("Storage_Emerald", Storage_Emerald);
			nbt.putDouble("Storage_Amethyst", Storage_Amethyst);
			nbt.putDouble("Storage_NetherQuartz", Storage_NetherQuartz);
			nbt.putDouble("Storage_Glowstonedust", Storage_Glowstonedust);
			nbt.putDouble("Storage_AncientDebris", Storage_AncientDebris);
			nbt.putDouble("Storage_Netherite", Storage_Netherite);
			nbt.putDouble("Storage_BronzeIngot", Storage_BronzeIngot);
			nbt.putDouble("Storage_IronIngot", Storage_IronIngot);
			nbt.putDouble("Storage_GoldIngot", Storage_GoldIngot);
			nbt.putDouble("Storage_livingcheck", Storage_livingcheck);
			nbt.putDouble("Transfer_Amount", Transfer_Amount);
			nbt.putDouble("Miner_Transfer_Amount", Miner_Transfer_Amount);
			nbt.putDouble("Temp_Format_Input", Temp_Format_Input);
			nbt.putDouble("Stat_Total_Cobble", Stat_Total_Cobble);
			nbt.putDouble("Stat_Total_Coal_Consumed", Stat_Total_Coal_Consumed);
			nbt.putDouble("Prev_Cobble", Prev_Cobble);
			nbt.putDouble("Prev_Coal_Consumed", Prev_Coal_Consumed);
			nbt.putDouble("IPS_Cobble", IPS_Cobble);
			nbt.putDouble("IPS_Coal_Consumed", IPS_Coal_Consumed);
			nbt.putDouble("Bug", Bug);
			return nbt;
		}

		/**
		 * setDirty gets the data written on the next save, and syncDirty gets it sent at the end
		 * of the tick; call this after each server-side change.
		 */
		public void markSyncDirty() {
			this.setDirty();
			this.syncDirty = true;
		}

		/**
		 * The server's copy for a server level; anywhere else, the copy last sent to this client.
		 */
		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.getDataStorage().computeIfAbsent(TYPE);
			// Every other level, including the client's, gets the mirror. Changing it there never
			// reaches the server, and its syncDirty is never read.
			return clientSide;
		}
	}

	public static class MapVariables extends SavedData {
		/**
		 * Stored under minebius_mapvars, and only in the overworld's storage, since get always
		 * looks there.
		 */
		public static final SavedDataType<MapVariables> TYPE = new SavedDataType<>("minebius_mapvars", MapVariables::new,
				CompoundTag.CODEC.xmap(MapVariables::new, variables -> variables.save(new CompoundTag())), null);
		static MapVariables clientSide = new MapVariables();
		boolean syncDirty;
		public double BC = 0;
		public double Stat_Timer = 0;

		public MapVariables() {
		}

		MapVariables(CompoundTag nbt) {
			read(nbt);
		}

		public void read(CompoundTag nbt) {
			BC = nbt.getDoubleOr("BC", 0);
			Stat_Timer = nbt.getDoubleOr("Stat_Timer", 0);
		}

		public CompoundTag save(CompoundTag nbt) {
			nbt.putDouble("BC", BC);
			nbt.putDouble("Stat_Timer", Stat_Timer);
			return nbt;
		}

		public void markSyncDirty() {
			this.setDirty();
			this.syncDirty = true;
		}

		/**
		 * One copy for the whole save, kept by the overworld; off the server, the copy last sent
		 * to this client.
		 */
		public static MapVariables get(LevelAccessor world) {
			// Whatever dimension is passed, the overworld's storage is used, so all dimensions
			// share one instance; if none exists yet, one is created with defaults.
			if (world instanceof ServerLevel level)
				return level.getServer().overworld().getDataStorage().computeIfAbsent(TYPE);
			return clientSide;
		}
	}

	/**
	 * Carries one set of variables to a client: type 0 for the map variables, 1 for the world
	 * variables.
	 */
	public record SavedDataSyncMessage(int dataType, SavedData data) implements CustomPacketPayload {
		public static final Type<SavedDataSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MinebiusMod.MODID, "saved_data_sync"));
		public static final StreamCodec<FriendlyByteBuf, SavedDataSyncMessage> STREAM_CODEC = StreamCodec.of((FriendlyByteBuf buffer, SavedDataSyncMessage message) -> {
			buffer.writeInt(message.dataType);
			// Anything that is not MapVariables is cast to WorldVariables. dataType is written
			// separately and the decoder goes by it alone, so it must match the object's class.
			buffer.writeNbt(message.data instanceof MapVariables mapVariables ? mapVariables.save(new CompoundTag()) : ((WorldVariables) message.data).save(new CompoundTag()));
		}, (FriendlyByteBuf buffer) -> {
			int dataType = buffer.readInt();
			CompoundTag nbt = buffer.readNbt();
			return new SavedDataSyncMessage(dataType, dataType == 0 ? new MapVariables(nbt) : new WorldVariables(nbt));
		});

		@Override
		public Type<SavedDataSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final SavedDataSyncMessage message, final IPayloadContext context) {
			// Only clients take these; a copy that arrives at the server is dropped.
			if (context.flow() == PacketFlow.CLIENTBOUND) {
				context.enqueueWork(() -> {
					// The copy is swapped on the client's main thread: type 0 replaces the map
					// mirror, and any other type replaces the world mirror.
					if (message.dataType == 0)
						MapVariables.clientSide = (MapVariables) message.data;
					else
						WorldVariables.clientSide = (WorldVariables) message.data;
				});
			}
		}
	}
}
