// Stand-in game: loads the mod, makes the world and the player, then reads the player's actions from standard input, one a line.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.fml.ModLoader;

public class Main {
	private final PrintStream out;
	private MinecraftServer server;

	private Main(PrintStream out) {
		this.out = out;
	}

	public static void main(String[] args) throws Exception {
		Main game = start(System.out);
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = input.readLine(); line != null; line = input.readLine())
			game.run(line);
		game.server.halt();
	}

	/** Loads the mod and joins a new world. */
	public static Main start(PrintStream out) {
		Main game = new Main(out);
		out.println("loaded mod " + ModLoader.load());
		game.join(new HashMap<>());
		out.println("joined a new world at " + playerPosition());
		return game;
	}

	private void join(Map<String, byte[]> save) {
		server = new MinecraftServer(save);
		server.executeBlocking(() -> {
			Minecraft.getInstance().player = server.placeNewPlayer();
			Minecraft.getInstance().level = server.overworld();
		});
	}

	private static String playerPosition() {
		ServerPlayer player = Minecraft.getInstance().player;
		return player.getX() + " " + player.getY() + " " + player.getZ();
	}

	/** Does what one line of input says, on the server's thread, and prints what it did or shows. */
	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].isEmpty())
			return;
		try {
			server.executeBlocking(() -> command(words));
		} catch (RuntimeException e) {
			out.println("error: " + (e.getMessage() != null ? e.getMessage() : e.toString()));
		}
	}

	private void command(String[] words) {
		ServerPlayer player = Minecraft.getInstance().player;
		switch (words[0]) {
			case "tick" -> {
				int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
				for (int i = 0; i < ticks; i++)
					server.tickServer();
				out.println("ticked " + ticks + ", game time " + server.overworld().getGameTime());
			}
			case "give" -> {
				ResourceLocation id = ResourceLocation.parse(words[1]);
				if (!BuiltInRegistries.ITEM.containsKey(id))
					throw new IllegalArgumentException("unknown item " + id);
				int count = words.length > 2 ? Integer.parseInt(words[2]) : 1;
				if (count < 1)
					throw new IllegalArgumentException("the count must be at least 1");
				ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.getValue(id), count);
				if (!player.getInventory().add(stack))
					player.level().addFreshEntity(new ItemEntity(player.level(), player.getX(), player.getY(), player.getZ(), stack));
				out.println("gave " + count + " " + id);
			}
			case "inv" -> {
				Inventory inventory = player.getInventory();
				boolean empty = true;
				for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
					if (!inventory.getItem(slot).isEmpty()) {
						out.println("slot " + slot + (slot == inventory.getSelectedSlot() ? " (held)" : "") + ": " + inventory.getItem(slot));
						empty = false;
					}
				}
				if (empty)
					out.println("the inventory is empty");
			}
			case "data" -> {
				if (words.length != 5 || !words[1].equals("block"))
					throw new IllegalArgumentException("usage: data block X Y Z");
				BlockPos pos = new BlockPos(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
				out.println(pos + ": " + server.overworld().getBlockState(pos));
				BlockEntity blockEntity = server.overworld().getBlockEntity(pos);
				if (blockEntity != null)
					out.println("block entity: " + blockEntity.saveWithFullMetadata());
			}
			case "reload" -> {
				server.removePlayer(player);
				for (String file : server.saveAllChunks())
					out.println("saved " + file + (file.startsWith("data/") ? " " + NbtIo.fromBytes(server.getSave().get(file)).get("data") : ""));
				server.halt();
				join(server.getSave());
				out.println("rejoined the world at " + playerPosition());
			}
			default -> throw new IllegalArgumentException("unknown action " + words[0]);
		}
	}
}
