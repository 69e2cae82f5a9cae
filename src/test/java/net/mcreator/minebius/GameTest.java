/*
 * Each test boots a fresh game through Main.start with its printed output captured, then drives it
 * by typed lines such as tick and reload and reads the mod's world and map variables back. Work
 * that must happen on the server thread, such as running a procedure or queueing work, is handed
 * to the current server with executeBlocking, which returns only after it has run. Together the
 * tests check the variable sync to the client, the ten-second cobble rate, persistence over a
 * reload and the timing of queued server work.
 */
package net.mcreator.minebius;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.mcreator.minebius.procedures.TransferAmountswitchProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/**
 * Drives the game as its start command does: the mod is loaded once, and each test joins a new
 * world and types the player's lines.
 */
class GameTest {
	/**
	 * Collects everything the game prints; the PrintStream is made with autoflush so output is in
	 * the buffer as soon as each line runs.
	 */
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private Main game;

	@BeforeEach
	void joinNewWorld() {
		// Runs before every test, so no test sees the ticks, variables or blocks of another.
		game = Main.start(new PrintStream(output, true));
	}

	private MinebiusModVariables.WorldVariables worldVariables() {
		return MinebiusModVariables.WorldVariables.get(Minecraft.getInstance().level);
	}

	private MinecraftServer server() {
		return ServerLifecycleHooks.getCurrentServer();
	}

	@Test
	void startedModSendsChangedVariablesToTheClient() {
		// The procedure changes the server's copy; the following tick is what carries the change
		// to the client.
		server().executeBlocking(() -> TransferAmountswitchProcedure.execute(Minecraft.getInstance().level));
		game.run("tick");
		// Off the server, get() gives the client's copy, which only the sync payload updates.
		assertEquals(10, MinebiusModVariables.WorldVariables.get(null).Transfer_Amount);
	}

	@Test
	void dataProcedureGivesCobblePerSecondEveryTenSeconds() {
		// Worked trace: the sample covering ticks 1 to 200 sees 5000 cobble over ten seconds,
		// giving 500 a second; the next sample at tick 400 sees 5999 - 5000 = 999, giving 99 after
		// truncation, and the 199 ticks before it leave the old 500 in place.
		game.run("tick 100");
		worldVariables().Stat_Total_Cobble = 5000;
		game.run("tick 100");
		assertEquals(500, worldVariables().IPS_Cobble);
		assertEquals(0, MinebiusModVariables.MapVariables.get(Minecraft.getInstance().level).Stat_Timer);
		worldVariables().Stat_Total_Cobble = 5999;
		game.run("tick 199");
		assertEquals(500, worldVariables().IPS_Cobble);
		game.run("tick");
		assertEquals(99, worldVariables().IPS_Cobble);
	}

	@Test
	void worldVariablesComeBackAfterReload() {
		server().executeBlocking(() -> {
			worldVariables().Storage_Cobblestone = 1234;
			TransferAmountswitchProcedure.execute(Minecraft.getInstance().level);
		});
		// Both values were set before the reload, so reading them back after it shows they were
		// saved and loaded, not merely still in memory.
		game.run("reload");
		assertEquals(1234, worldVariables().Storage_Cobblestone);
		assertEquals(10, worldVariables().Transfer_Amount);
	}

	@Test
	void queuedServerWorkRunsAfterItsTicksAndOnlyFromTheServer() {
		AtomicInteger runs = new AtomicInteger();
		// Queued from the server thread with a delay of 3, it runs on the third tick, which is why
		// two ticks leave the count at 0.
		server().executeBlocking(() -> MinebiusMod.queueServerWork(3, runs::incrementAndGet));
		// Queued from the test thread rather than the server: five more ticks leave the count at
		// 1, so this one never runs.
		MinebiusMod.queueServerWork(1, runs::incrementAndGet);
		game.run("tick 2");
		assertEquals(0, runs.get());
		game.run("tick");
		assertEquals(1, runs.get());
		game.run("tick 5");
		assertEquals(1, runs.get());
	}
}
