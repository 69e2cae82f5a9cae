// Stand-in game: loads the mod, makes the world and the player, then reads the player's actions from standard input, one a line.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.NbtIo;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;

/**
 * Drives a game from text. start loads the mod and joins a new world. Each input line then runs on
 * the server's thread as one action, such as ticking, giving items, using or breaking blocks,
 * reading or clicking the open screen, or saving and rejoining. A failing action prints an error
 * instead of ending the run. Unlike Minecraft's Main, which parses launch options and opens the
 * game window, nothing is drawn here: a screen reports its text, widgets and slots as lines of
 * output.
 */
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
		Minecraft.getInstance().setScreen(null);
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
		ServerLevel level = server.overworld();
		switch (words[0]) {
			case "tick" -> {
				int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
				for (int i = 0; i < ticks; i++) {
					server.tickServer();
					Minecraft.getInstance().renderFrame();
				}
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
			case "select" -> {
				int slot = Integer.parseInt(words[1]);
				if (slot < 0 || slot > 8)
					throw new IllegalArgumentException("the hotbar slot must be 0 to 8");
				player.getInventory().setSelectedSlot(slot);
				out.println("selected slot " + slot + ": " + player.getMainHandItem());
			}
			case "face" -> {
				Direction direction = direction(words[1]);
				if (direction.getStepY() != 0) {
					player.setXRot(direction.getStepY() * -90);
				} else {
					player.setXRot(0);
					player.setYRot((float) Math.toDegrees(Math.atan2(-direction.getStepX(), direction.getStepZ())));
				}
				out.println("facing " + direction.getSerializedName());
			}
			case "use" -> {
				BlockPos pos = blockPos(words, 1);
				BlockState state = level.getBlockState(pos);
				ItemStack held = player.getMainHandItem();
				BlockHitResult hit = new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5), Direction.UP, pos, false);
				// Sneaking with an item in hand skips the block's own use.
				boolean sneaking = words.length > 4 && words[4].equals("sneak") && !held.isEmpty();
				InteractionResult result = sneaking ? InteractionResult.PASS : state.getBlock().useItemOn(held, state, level, pos, player, InteractionHand.MAIN_HAND, hit);
				if (result == InteractionResult.TRY_WITH_EMPTY_HAND)
					result = state.getBlock().useWithoutItem(state, level, pos, player, hit);
				if (!result.consumesAction() && !held.isEmpty())
					result = held.getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
				out.println("used " + state + " at " + pos + ": " + result);
			}
			case "useitem" -> out.println("used " + player.getMainHandItem() + ": " + player.getMainHandItem().getItem().use(level, player, InteractionHand.MAIN_HAND));
			case "break" -> {
				BlockPos pos = blockPos(words, 1);
				BlockState state = level.getBlockState(pos);
				if (state.isAir())
					throw new IllegalArgumentException("there is no block at " + pos);
				level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
				// The dropped item is always the block's own item, with no tool check. Breaking a
				// block in Minecraft lets the block's loot table decide what drops.
				Block.popResource(level, pos, new ItemStack(state.getBlock()));
				out.println("broke " + state + " at " + pos);
			}
			case "summon" -> {
				EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getValue(ResourceLocation.parse(words[1]));
				Entity entity = type == null ? null : type.spawn(level, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), EntitySpawnReason.COMMAND);
				if (entity == null)
					throw new IllegalArgumentException("cannot summon " + words[1]);
				out.println("summoned " + describe(entity));
			}
			case "attack" -> {
				Entity target = entity(level, words[1]);
				player.attack(target);
				out.println("attacked " + describe(target));
			}
			case "effect" -> {
				if (!(entity(level, words[1]) instanceof LivingEntity target))
					throw new IllegalArgumentException("entity " + words[1] + " cannot have effects");
				ResourceLocation id = ResourceLocation.parse(words[2]);
				int seconds = words.length > 3 ? Integer.parseInt(words[3]) : 30;
				target.addEffect(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.get(id).orElseThrow(() -> new IllegalArgumentException("unknown effect " + id)), seconds * 20, 0));
				out.println("gave " + id + " for " + seconds + " seconds to " + describe(target));
			}
			case "drop" -> {
				Inventory inventory = player.getInventory();
				ItemStack held = inventory.removeItemNoUpdate(inventory.getSelectedSlot());
				if (held.isEmpty())
					throw new IllegalArgumentException("nothing is held");
				ItemEntity dropped = player.drop(held, false);
				out.println(dropped != null ? "dropped " + describe(dropped) : "kept " + held);
			}
			case "tooltip" -> {
				Screen.setShiftDown(words.length > 1 && words[1].equals("shift"));
				try {
					for (Component line : player.getMainHandItem().getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.NORMAL))
						out.println(line.getString());
				} finally {
					Screen.setShiftDown(false);
				}
			}
			case "screen" -> {
				Screen screen = openScreen();
				GuiGraphics graphics = new GuiGraphics();
				screen.render(graphics, 0, 0, 1.0F);
				out.println("screen " + screen.getTitle().getString());
				for (String text : graphics.drawnText())
					out.println("text: " + text);
				for (int i = 0; i < screen.children().size(); i++)
					out.println("widget " + i + ": " + screen.children().get(i));
				if (screen instanceof AbstractContainerScreen<?> containerScreen)
					for (Slot slot : containerScreen.getMenu().slots)
						if (slot.container != player.getInventory() || slot.hasItem())
							out.println("slot " + slot.index + ": " + slot.getItem());
			}
			case "click" -> {
				int number = Integer.parseInt(words[1]);
				if (number < 0 || number >= openScreen().children().size() || !(openScreen().children().get(number) instanceof Button button) || !button.visible || !button.active)
					throw new IllegalArgumentException("there is no button " + number + " to press");
				button.onPress();
				out.println("pressed " + button.getMessage().getString());
			}
			case "put" -> {
				Slot slot = menuSlot(player, words[1]);
				Inventory inventory = player.getInventory();
				ItemStack held = inventory.getItem(inventory.getSelectedSlot());
				if (held.isEmpty() || slot.hasItem() || !slot.mayPlace(held))
					throw new IllegalArgumentException("slot " + slot.index + " does not take " + held);
				slot.set(inventory.removeItemNoUpdate(inventory.getSelectedSlot()));
				out.println("put " + slot.getItem() + " into slot " + slot.index);
			}
			case "take" -> {
				Slot slot = menuSlot(player, words[1]);
				if (!slot.hasItem() || !slot.mayPickup(player))
					throw new IllegalArgumentException("nothing can be taken from slot " + slot.index);
				ItemStack taken = slot.remove(slot.getItem().getCount());
				slot.onTake(player, taken);
				out.println("took " + taken + " from slot " + slot.index);
				if (!player.getInventory().add(taken))
					player.drop(taken, false);
			}
			case "close" -> {
				openScreen().onClose();
				out.println("closed the screen");
			}
			case "entities" -> {
				for (Entity entity : level.getAllEntities())
					out.println(describe(entity));
			}
			case "data" -> {
				if (words.length == 3 && words[1].equals("entity")) {
					out.println(entity(level, words[2]).saveWithId());
					return;
				}
				if (words.length != 5 || !words[1].equals("block"))
					throw new IllegalArgumentException("usage: data block X Y Z, or data entity N");
				BlockPos pos = blockPos(words, 2);
				out.println(pos + ": " + level.getBlockState(pos));
				BlockEntity blockEntity = level.getBlockEntity(pos);
				if (blockEntity != null)
					out.println("block entity: " + blockEntity.saveWithFullMetadata(RegistryAccess.EMPTY));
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

	private static Screen openScreen() {
		if (Minecraft.getInstance().screen == null)
			throw new IllegalArgumentException("no screen is open");
		return Minecraft.getInstance().screen;
	}

	/** A slot of the open menu, as the server has it. */
	private static Slot menuSlot(ServerPlayer player, String number) {
		AbstractContainerMenu menu = player.containerMenu;
		int index = Integer.parseInt(number);
		if (menu == null || index < 0 || index >= menu.slots.size())
			throw new IllegalArgumentException("the open menu has no slot " + number);
		return menu.getSlot(index);
	}

	private static BlockPos blockPos(String[] words, int first) {
		return new BlockPos(Integer.parseInt(words[first]), Integer.parseInt(words[first + 1]), Integer.parseInt(words[first + 2]));
	}

	private static Direction direction(String name) {
		for (Direction direction : Direction.values())
			if (direction.getSerializedName().equals(name))
				return direction;
		throw new IllegalArgumentException("unknown direction " + name);
	}

	private static Entity entity(ServerLevel level, String number) {
		int id = Integer.parseInt(number);
		for (Entity entity : level.getAllEntities())
			if (entity.getId() == id && !entity.isRemoved())
				return entity;
		throw new IllegalArgumentException("no entity " + id);
	}

	/** Number, type, position, then health and target, or the stack of a dropped item. */
	private static String describe(Entity entity) {
		String text = entity.getId() + " " + entity.getType() + " at " + entity.getX() + " " + entity.getY() + " " + entity.getZ();
		if (entity instanceof LivingEntity living)
			text += ", health " + living.getHealth() + "/" + living.getMaxHealth();
		if (entity instanceof Mob mob && mob.getTarget() != null)
			text += ", target " + mob.getTarget().getId();
		if (entity instanceof ItemEntity item)
			text += ", " + item.getItem();
		return text + (entity.isRemoved() ? ", removed" : "");
	}
}
