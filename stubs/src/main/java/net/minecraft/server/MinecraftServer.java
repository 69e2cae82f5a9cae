// Stand-in for Minecraft's integrated server: one world, its players, the tick order, and the world's save kept in memory.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.minecraft.nbt.NbtIo;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class MinecraftServer {
	private static final String PLAYER_FILE = "playerdata/player.dat";
	private final Map<String, byte[]> save;
	private final ServerLevel overworld;
	private volatile Thread runningThread;
	/**
	 * This thread only runs tasks handed to executeBlocking; unlike Minecraft's server loop
	 * nothing ticks by itself, so tickServer must be called from outside.
	 */
	private final ExecutorService serverThread = Executors.newSingleThreadExecutor(task -> {
		runningThread = new Thread(SidedThreadGroups.SERVER, task, "Server thread");
		runningThread.setDaemon(true);
		return runningThread;
	});

	/** Starts a server on the given save (empty for a new world). */
	public MinecraftServer(Map<String, byte[]> save) {
		this.save = save;
		ServerLifecycleHooks.setCurrentServer(this);
		this.overworld = new ServerLevel(this, Level.OVERWORLD, save);
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public Iterable<ServerLevel> getAllLevels() {
		// Only the overworld in this stub, where Minecraft also keeps the nether and the end.
		return List.of(overworld);
	}

	public List<ServerPlayer> getPlayers() {
		return overworld.players();
	}

	public Map<String, byte[]> getSave() {
		return save;
	}

	public boolean isSameThread() {
		return Thread.currentThread() == runningThread;
	}

	/** Runs the task on the server's thread and waits for it. */
	public void executeBlocking(Runnable task) {
		if (isSameThread()) {
			task.run();
			return;
		}
		try {
			serverThread.submit(task).get();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		} catch (ExecutionException e) {
			if (e.getCause() instanceof RuntimeException runtime)
				throw runtime;
			throw new IllegalStateException(e.getCause());
		}
	}

	public void tickServer() {
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
		for (ServerLevel level : getAllLevels()) {
			NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(level));
			level.tick();
			NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(level));
		}
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}

	/** Brings the player in, as saved when it last left, or new at 0.5 64 0.5. */
	public ServerPlayer placeNewPlayer() {
		ServerPlayer player = new ServerPlayer(overworld);
		player.setPos(0.5, Level.GROUND_Y + 1, 0.5);
		if (save.containsKey(PLAYER_FILE))
			player.load(new ValueInput(NbtIo.fromBytes(save.get(PLAYER_FILE))));
		overworld.addFreshEntity(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public void removePlayer(ServerPlayer player) {
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		save.put(PLAYER_FILE, NbtIo.toBytes(player.saveWithId()));
		player.remove(net.minecraft.world.entity.Entity.RemovalReason.UNLOADED_WITH_PLAYER);
	}

	/** Saves every level; gives back the files written. */
	public List<String> saveAllChunks() {
		// Minecraft's saveAllChunks takes log, flush and force flags and returns a boolean; this
		// stub takes none and lists the files written.
		List<String> written = new ArrayList<>();
		for (ServerLevel level : getAllLevels())
			written.addAll(level.save());
		return written;
	}

	public void halt() {
		serverThread.shutdown();
		if (ServerLifecycleHooks.getCurrentServer() == this)
			ServerLifecycleHooks.setCurrentServer(null);
	}
}
