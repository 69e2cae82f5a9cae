// Stand-in for Minecraft's ServerLevel: the game's one world. It ticks its entities and saves itself into the world's save.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;
	private final Map<String, byte[]> save;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, Map<String, byte[]> save) {
		super(dimension, false);
		this.server = server;
		this.save = save;
		this.dataStorage = new DimensionDataStorage(save);
		byte[] saved = save.get(file());
		if (saved != null)
			load(NbtIo.fromBytes(saved));
	}

	public MinecraftServer getServer() {
		return server;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	@Override
	public ServerLevel getLevel() {
		return this;
	}

	public Iterable<Entity> getAllEntities() {
		return List.copyOf(entities);
	}

	public List<ServerPlayer> players() {
		return entities.stream().filter(e -> e instanceof ServerPlayer && !e.isRemoved()).map(e -> (ServerPlayer) e).toList();
	}

	public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Nothing is drawn; the particles would go to every player of the level.
		return players().size();
	}

	/** Sends the block to the client, with its block entity's update packet if it gives one. */
	@Override
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		// The packet reaches the client at once here, where Minecraft sends block entity packets
		// with the chunk's changes later in the tick.
		BlockEntity blockEntity = getBlockEntity(pos);
		Packet<ClientGamePacketListener> packet = blockEntity != null ? blockEntity.getUpdatePacket() : null;
		if (packet != null)
			packet.handle(Minecraft.getInstance());
	}

	public void tick() {
		gameTime++;
		// Due ticks run in the order blockTicks gives them, where Minecraft runs them by trigger
		// time, priority and scheduling order.
		for (ScheduledTick due : List.copyOf(blockTicks)) {
			if (due.time() > gameTime)
				continue;
			blockTicks.remove(due);
			BlockState state = getBlockState(due.pos());
			if (state.is(due.block()))
				due.block().tick(state, this, due.pos(), random);
		}
		for (Entity entity : List.copyOf(entities)) {
			if (entity.isRemoved())
				continue;
			if (!NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity)).isCanceled()) {
				entity.tick();
				NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
			}
		}
		entities.removeIf(Entity::isRemoved);
	}

	private String file() {
		return "dimensions/" + dimension().location().getPath() + ".dat";
	}

	/** Writes the blocks, block entities and entities (players apart) and the dirty saved data; gives back the files written. */
	public List<String> save() {
		CompoundTag tag = new CompoundTag();
		tag.putLong("GameTime", gameTime);
		ListTag blockList = new ListTag();
		blocks.forEach((pos, state) -> {
			CompoundTag saved = writeBlockState(state);
			saved.putInt("x", pos.getX());
			saved.putInt("y", pos.getY());
			saved.putInt("z", pos.getZ());
			blockList.add(saved);
		});
		tag.put("Blocks", blockList);
		ListTag blockEntityList = new ListTag();
		for (BlockEntity blockEntity : blockEntities.values())
			blockEntityList.add(blockEntity.saveWithFullMetadata(RegistryAccess.EMPTY));
		tag.put("BlockEntities", blockEntityList);
		ListTag entityList = new ListTag();
		for (Entity entity : entities)
			if (!entity.isRemoved() && !(entity instanceof ServerPlayer))
				entityList.add(entity.saveWithId());
		tag.put("Entities", entityList);
		ListTag tickList = new ListTag();
		for (ScheduledTick due : blockTicks) {
			CompoundTag saved = new CompoundTag();
			saved.putInt("x", due.pos().getX());
			saved.putInt("y", due.pos().getY());
			saved.putInt("z", due.pos().getZ());
			saved.putString("i", BuiltInRegistries.BLOCK.getKey(due.block()).toString());
			saved.putInt("t", (int) (due.time() - gameTime));
			tickList.add(saved);
		}
		tag.put("BlockTicks", tickList);
		save.put(file(), NbtIo.toBytes(tag));
		List<String> written = new ArrayList<>(List.of(file()));
		written.addAll(dataStorage.saveAndJoin());
		return written;
	}

	private void load(CompoundTag tag) {
		gameTime = tag.getLongOr("GameTime", 0);
		for (var saved : tag.getListOrEmpty("Blocks")) {
			CompoundTag block = saved.asCompound().orElseThrow();
			blocks.put(readPos(block), readBlockState(block));
		}
		for (var saved : tag.getListOrEmpty("BlockEntities")) {
			CompoundTag blockEntity = saved.asCompound().orElseThrow();
			BlockPos pos = readPos(blockEntity);
			BlockEntity.loadStatic(pos, getBlockState(pos), blockEntity).ifPresent(this::setBlockEntity);
		}
		for (var saved : tag.getListOrEmpty("BlockTicks")) {
			CompoundTag due = saved.asCompound().orElseThrow();
			scheduleTick(readPos(due), BuiltInRegistries.BLOCK.getValue(ResourceLocation.parse(due.getStringOr("i", ""))), due.getIntOr("t", 0));
		}
		for (var saved : tag.getListOrEmpty("Entities"))
			EntityType.create(saved.asCompound().orElseThrow(), this).ifPresent(this::addFreshEntity);
	}

	/** The x, y and z that blocks and block entities are saved with. */
	private static BlockPos readPos(CompoundTag tag) {
		return new BlockPos(tag.getIntOr("x", 0), tag.getIntOr("y", 0), tag.getIntOr("z", 0));
	}

	private static CompoundTag writeBlockState(BlockState state) {
		CompoundTag tag = new CompoundTag();
		tag.putString("Name", BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString());
		CompoundTag properties = new CompoundTag();
		for (Property<?> property : state.getProperties())
			properties.putString(property.getName(), property.getNameOf(state.getValue(property)));
		// Written even when empty in this stub, where Minecraft leaves Properties out for a state
		// with no properties.
		tag.put("Properties", properties);
		return tag;
	}

	private static BlockState readBlockState(CompoundTag tag) {
		Block block = BuiltInRegistries.BLOCK.getValue(ResourceLocation.parse(tag.getStringOr("Name", "minecraft:air")));
		BlockState state = block.defaultBlockState();
		CompoundTag properties = tag.getCompoundOrEmpty("Properties");
		for (String name : properties.keySet()) {
			Property<?> property = block.getStateDefinition().getProperty(name);
			if (property != null)
				state = withValue(state, property, properties.getStringOr(name, ""));
		}
		return state;
	}

	private static <T extends Comparable<T>> BlockState withValue(BlockState state, Property<T> property, String name) {
		for (T value : property.getPossibleValues())
			if (property.getName(value).equals(name))
				return state.setValue(property, value);
		return state;
	}
}
