/*
 * These tests open each of the mod's blocks and items as a player would, press its buttons by
 * widget index and read the result from the text the screen line prints. The run helper clears the
 * captured output first, so each call returns only what its own lines printed, and open places the
 * block at 2 64 0 before opening it. Stored amounts are set on the server thread before a screen
 * opens, and costs appear as stored/cost, green (§a) when affordable and red (§c) when not.
 * Effects are checked in the printed screen and in the block entity's persistent data, read back
 * by blockData.
 */
package net.mcreator.minebius;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/**
 * The mod's screens as the player opens and uses them in the game, read from what the game's
 * screen line prints.
 */
class ScreensTest {
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private Main game;

	@BeforeEach
	void joinNewWorld() {
		game = Main.start(new PrintStream(output, true));
	}

	private static MinebiusModVariables.WorldVariables worldVariables() {
		return MinebiusModVariables.WorldVariables.get(Minecraft.getInstance().level);
	}

	private static void onServer(Runnable action) {
		ServerLifecycleHooks.getCurrentServer().executeBlocking(action);
	}

	/** Types the lines and gives back what the game printed for them. */
	private String run(String... lines) {
		// Without the reset a check could match text printed by an earlier step.
		output.reset();
		for (String line : lines)
			game.run(line);
		return output.toString();
	}

	/** Places the block at 2 64 0 and opens it. */
	private String open(String block) {
		// Using the top face of 2 63 0 places the block at 2 64 0; selecting slot 8 moves the hand
		// off the given block, so that the later use on 2 64 0 opens it rather than placing on it.
		run("give " + block, "use 2 63 0", "select 8");
		return run("use 2 64 0", "screen");
	}

	private static double blockData(String key) {
		// A key that was never written reads as 0, so a level of 0 and a missing level look the
		// same.
		return Minecraft.getInstance().level.getBlockEntity(new BlockPos(2, 64, 0)).getPersistentData().getDoubleOr(key, 0);
	}

	@Test
	void storageScreenShowsTheStoredAmountsAndItsButtonsActOnce() {
		onServer(() -> worldVariables().Storage_Coal = 12345);
		String screen = open("minebius:storage");
		assertTrue(screen.contains("screen Storage\n"));
		// The closed screen shows 12345 in short form, 12.3K; after the first two clicks it shows
		// the full number, and the amount 10 button is shown in place of the amount 1 button.
		assertTrue(screen.contains("text: Coal: 12.3K\n"));
		assertTrue(screen.contains("widget 3: gui.minebius.storage_gui.button_amount_10, hidden\n"));
		screen = run("click 1", "click 2", "screen");
		assertTrue(screen.contains("text: Coal: 12345\n"));
		assertTrue(screen.contains("widget 2: gui.minebius.storage_gui.button_amount_1, hidden\n"));
		assertTrue(screen.contains("widget 3: gui.minebius.storage_gui.button_amount_10\n"));
		// Output of coal, at the amount of 10 the switch set.
		assertTrue(run("click 7", "screen").contains("text: Coal: 12335\n"));
		assertTrue(run("click 39", "screen").contains("screen StorageGUIData\ntext: Cobblestone mined: 0\n"));
	}

	@Test
	void minerScreenLevelsUpBesideItsCostAndShowsItsDamage() {
		onServer(() -> worldVariables().Storage_BronzeIngot = 100);
		String screen = open("minebius:miner_rank_0");
		assertTrue(screen.contains("text: DPS: 0\n"));
		// The screen shows the stored amount against the cost: 100 bronze against 64 is green, and
		// after buying, 100 - 64 = 36 against the next cost of 640 is red.
		assertTrue(screen.contains("text: §aCost:100/64\n"));
		assertTrue(screen.contains("widget 9: gui.minebius.miner_upgrade_0.button_speed, tooltip: tooltip.Miner_Upgrade_Speed\n"), screen);
		screen = run("click 9", "screen");
		// Speed 1 halves the time between hits: twice the damage a second.
		assertTrue(screen.contains("text: DPS: 1\n"));
		assertTrue(screen.contains("text: §cCost:36/640\n"));
		assertEquals(1, blockData("Level_Speed"));
	}

	@Test
	void debuggerScreenShowsItsLogoAndLevelsUp() {
		onServer(() -> worldVariables().Storage_Amethyst = 5);
		open("minebius:debugger");
		run("give minebius:patch_rank_2_item", "tick", "select 0");
		String screen = run("put 0", "screen");
		assertTrue(screen.contains("slot 0: 1 minebius:patch_rank_2_item"));
		assertTrue(screen.contains("text: HP:"), screen);
		// Buying one attack level costs 1 of the 5 amethyst, leaving 4, shown green against the
		// next cost of 1.
		screen = run("click 1", "screen");
		assertEquals(1, blockData("Lv_Atk"));
		assertTrue(screen.contains("text: §aCost:4/1\n"), screen);
	}

	@Test
	void compressorScreenOpensItsUpgradeScreenWhichBuysLevels() {
		onServer(() -> worldVariables().Storage_GoldIngot = 10);
		String screen = open("minebius:compressor_rank_0");
		assertTrue(screen.contains("text: OFF\n"));
		run("give minecraft:coal", "select 0", "put 0");
		assertTrue(run("screen").contains("slot 0: 1 minecraft:coal"));
		// Button 0 of the compressor opens its upgrade screen, where button 0 spends all 10 gold
		// on a level and the next level's cost of 14 shows red against 0.
		screen = run("click 0", "screen");
		assertTrue(screen.contains("screen CompressorUpgradeGUI\ntext: §aCost:10/10\n"), screen);
		assertTrue(run("click 0", "screen").contains("text: §cCost:0/14\n"));
		assertEquals(1, blockData("Lv_Horsepower"));
	}

	@Test
	void dataFurnaceScreenOpensItsUpgradeScreenWhichBuysLevels() {
		onServer(() -> worldVariables().Storage_IronIngot = 20);
		assertTrue(open("minebius:data_furnace").contains("screen DataFurnaceGUI\n"));
		// Button 0 opens the upgrade screen and button 2 buys one iron level, taking 16 of the 20
		// ingots and leaving 4.
		assertTrue(run("click 0", "click 2", "screen").contains("screen DataFurnaceUpgradeGUI\n"));
		assertEquals(1, blockData("Lv_Fe"));
		assertEquals(4, worldVariables().Storage_IronIngot);
	}

	@Test
	void analyzerAnalysesAnInputWhileCoalIsStored() {
		onServer(() -> worldVariables().Storage_Coal = 1);
		open("minebius:analyzer");
		// Twenty ticks are enough for one analysis, which uses up the single stored coal and
		// leaves the result in slot 1 with a Bit value in its custom data.
		run("give minebius:ubm", "select 0", "put 0", "tick 20");
		String screen = run("screen");
		assertTrue(screen.contains("slot 1: 1 minebius:apm {minecraft:custom_data={Bit:"), screen);
		assertEquals(0, worldVariables().Storage_Coal);
		// Slot 1 is an output: putting into it prints an error, while taking from it works.
		assertTrue(run("put 1").startsWith("error:"));
		assertTrue(run("take 1").startsWith("took 1 minebius:apm"));
	}

	/**
	 * Opens a coder with a rank 0 logo in it and puts in a plate of 16 bit holding the one skill,
	 * with the amethyst to pay for it. Gives back the screen after the install.
	 */
	private String installPlate(String skillId, double val1, double val2) {
		// The plate is built on the server thread and written straight into inventory slot 1, then
		// moved into the coder's slot 1 to install it.
		onServer(() -> worldVariables().Storage_Amethyst = 200);
		open("minebius:coder");
		run("give minebius:patch_rank_0_item", "select 0", "put 0");
		onServer(() -> {
			ItemStack plate = new ItemStack(net.minecraft.core.registries.BuiltInRegistries.ITEM.getValue(net.minecraft.resources.ResourceLocation.parse("minebius:apm")));
			net.minecraft.world.item.component.CustomData.update(DataComponents.CUSTOM_DATA, plate, tag -> {
				tag.putInt("Bit", 16);
				tag.putInt("SkillCount", 1);
				tag.putString("Skill_0_ID", skillId);
				tag.putDouble("Skill_0_Val1", val1);
				tag.putDouble("Skill_0_Val2", val2);
			});
			Minecraft.getInstance().player.getInventory().setItem(1, plate);
		});
		return run("select 1", "put 1", "screen");
	}

	@Test
	void coderInstallsAPlateIntoTheLogo() {
		String screen = installPlate("Stat_ATK", 3, 0);
		assertTrue(screen.contains("slot 1: 0 minecraft:air"), screen);
		// Installing the plate of 16 bit took 16 of the 200 amethyst, and the skill's first value,
		// 3, became the logo's Atk.
		assertEquals(184, worldVariables().Storage_Amethyst);
		ItemStack logo = Minecraft.getInstance().player.containerMenu.getSlot(0).getItem();
		assertEquals(3, logo.get(DataComponents.CUSTOM_DATA).copyTag().getDoubleOr("Atk", 0));
		// Extract lays the plate back out of the logo; breaking the coder drops both.
		assertTrue(run("click 1", "screen").contains("slot 1: 1 minebius:apm"));
		// The entities line lists the dropped items, so both the logo and the plate appear there
		// with their custom data.
		String dropped = run("break 2 64 0", "entities");
		assertTrue(dropped.contains(", 1 minebius:patch_rank_0_item {") && dropped.contains(", 1 minebius:apm {"), dropped);
	}

	@Test
	void tooltipsShowTheBlocksTextAndTheLogosInstalledSkills() {
		installPlate("WitherStrike", 5, 3);
		run("take 0", "close", "select 0");
		// The plain tooltip lists the skill's ID, while holding shift shows the skill's
		// translation key instead.
		String tooltip = run("tooltip");
		assertTrue(tooltip.contains("== Installed Skills ==\n- WitherStrike\n"), tooltip);
		assertFalse(tooltip.contains("skill.minebius.wither_strike"), tooltip);
		tooltip = run("tooltip shift");
		assertTrue(tooltip.contains("== Installed Skills ==\nskill.minebius.wither_strike"), tooltip);
		assertTrue(run("give minebius:miner_rank_0", "select 1", "tooltip").contains("tooltip.item.Miner\n"));
	}

	@Test
	void bugCheckerShowsTheBugAndClosesWhenTossed() {
		onServer(() -> worldVariables().Bug = 42);
		String screen = run("give minebius:bug_checker_item", "useitem", "screen");
		assertTrue(screen.contains("screen Bugcheck\ntext: 42"), screen);
		run("drop");
		// Dropping the held checker closes the screen and also clears the open menu.
		assertNull(Minecraft.getInstance().screen);
		assertNull(Minecraft.getInstance().player.containerMenu);
	}

	@Test
	void screenOfABrokenBlockCloses() {
		open("minebius:mobius_compressor");
		assertTrue(run("screen").contains("text: 0/0\n"));
		// The screen stays open after the break itself and is gone after the following tick.
		run("break 2 64 0", "tick");
		assertNull(Minecraft.getInstance().screen);
	}
}
