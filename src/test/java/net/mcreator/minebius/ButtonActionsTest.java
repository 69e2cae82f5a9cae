/*
 * Checks the storage, miner and debugger buttons. Each test starts a game, places the block at 2
 * 64 0, and calls the matching button message's handleButtonAction on the server thread with a
 * button id. Setup writes world variables or block entity data on the server. Each test then
 * compares the labels that the display procedures return, and the stored values, after every
 * press. A repeat press with too little in storage or inventory must change nothing.
 */
package net.mcreator.minebius;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.minebius.network.DebuggerGUIButtonMessage;
import net.mcreator.minebius.network.MinebiusModVariables;
import net.mcreator.minebius.network.MinerUpgrade0ButtonMessage;
import net.mcreator.minebius.network.StorageGUIButtonMessage;
import net.mcreator.minebius.procedures.CoalscreendisplayProcedure;
import net.mcreator.minebius.procedures.LevelNormalAttemptsNextCostProcedure;
import net.mcreator.minebius.procedures.LevelPowerNextCostProcedure;
import net.mcreator.minebius.procedures.MinerDPSProcedure;
import net.mcreator.minebius.procedures.NetheriteingotscreendisplayProcedure;
import net.mcreator.minebius.procedures.NextcostHpDebuggerProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/**
 * The buttons' actions as the server runs them for a button's payload, on blocks the player has
 * placed at 2 64 0.
 */
class ButtonActionsTest {
	private Main game;

	@BeforeEach
	void joinNewWorld() {
		// This runs before every test, so each test starts its own game; game output goes to a
		// discarded buffer.
		game = Main.start(new PrintStream(new ByteArrayOutputStream(), true));
	}

	private static ServerLevel level() {
		return Minecraft.getInstance().level;
	}

	private static ServerPlayer player() {
		return Minecraft.getInstance().player;
	}

	private static MinebiusModVariables.WorldVariables worldVariables() {
		return MinebiusModVariables.WorldVariables.get(level());
	}

	private static void onServer(Runnable action) {
		// executeBlocking waits until the action has finished on the server thread, so the
		// assertions that follow see its writes.
		ServerLifecycleHooks.getCurrentServer().executeBlocking(action);
	}

	private void place(String block) {
		// Using the given block on 2 63 0 puts it at 2 64 0, the position every button call and
		// label check uses.
		game.run("give " + block);
		game.run("use 2 63 0");
	}

	private static int droppedCoal() {
		// Item counts are summed rather than entities, so coal dropped as several stacks still
		// adds up to the full amount.
		int count = 0;
		for (Entity entity : level().getAllEntities())
			if (entity instanceof ItemEntity item && item.getItem().is(Items.COAL))
				count += item.getItem().getCount();
		return count;
	}

	@Test
	void storageOutputDropsTheAmountOnlyWhenItIsStored() {
		place("minebius:storage");
		onServer(() -> {
			worldVariables().Storage_Coal = 15;
			worldVariables().Transfer_Amount = 10;
			// Button 7 drops the transfer amount: with 15 stored and 10 asked, 5 stay in storage
			// and 10 coal land on the ground.
			StorageGUIButtonMessage.handleButtonAction(player(), 7, 2, 64, 0);
		});
		assertEquals(10, droppedCoal());
		assertEquals(5, worldVariables().Storage_Coal);
		// Now 5 are stored against 10 asked, so the second press drops nothing and storage stays
		// at 5.
		onServer(() -> StorageGUIButtonMessage.handleButtonAction(player(), 7, 2, 64, 0));
		assertEquals(10, droppedCoal());
		assertEquals(5, worldVariables().Storage_Coal);
	}

	@Test
	void storageInputTakesTheAmountFromThePlayerOnlyWhenHeHasIt() {
		place("minebius:storage");
		game.run("give minecraft:coal 15");
		onServer(() -> {
			worldVariables().Transfer_Amount = 10;
			// Button 8 moves 10 of the player's 15 coal into storage; a second press finds only 5
			// and does nothing.
			StorageGUIButtonMessage.handleButtonAction(player(), 8, 2, 64, 0);
		});
		assertEquals(10, worldVariables().Storage_Coal);
		assertEquals(5, player().getInventory().countItem(Items.COAL));
		onServer(() -> StorageGUIButtonMessage.handleButtonAction(player(), 8, 2, 64, 0));
		assertEquals(10, worldVariables().Storage_Coal);
		assertEquals(5, player().getInventory().countItem(Items.COAL));
	}

	@Test
	void compactAndExactSwitchHowTheLabelsShowNumbers() {
		place("minebius:storage");
		onServer(() -> {
			worldVariables().Storage_Coal = 12345;
			worldVariables().Storage_Netherite = 1500;
		});
		// The compact form keeps one decimal: 12345 shows as 12.3K and 1500 as 1.5K.
		assertEquals("12.3K", CoalscreendisplayProcedure.execute(level(), 2, 64, 0));
		assertEquals("1.5K", NetheriteingotscreendisplayProcedure.execute(level(), 2, 64, 0));
		// Button 1 switches the labels to exact numbers, and button 0 switches them back to
		// compact.
		onServer(() -> StorageGUIButtonMessage.handleButtonAction(player(), 1, 2, 64, 0));
		assertEquals("12345", CoalscreendisplayProcedure.execute(level(), 2, 64, 0));
		onServer(() -> StorageGUIButtonMessage.handleButtonAction(player(), 0, 2, 64, 0));
		assertEquals("12.3K", CoalscreendisplayProcedure.execute(level(), 2, 64, 0));
	}

	@Test
	void minerLevelUpPaysTheLabelledCostUntilStorageRunsShort() {
		place("minebius:miner_rank_0");
		onServer(() -> worldVariables().Storage_Cobblestone = 25);
		// The § codes colour the label: green when storage covers the cost, red when it does not.
		// Here the cost goes 10, 12, 14 as the level rises.
		assertEquals("§aCost:25/10", LevelPowerNextCostProcedure.execute(level(), 2, 64, 0));
		onServer(() -> MinerUpgrade0ButtonMessage.handleButtonAction(player(), 2, 2, 64, 0));
		assertEquals("§aCost:15/12", LevelPowerNextCostProcedure.execute(level(), 2, 64, 0));
		onServer(() -> MinerUpgrade0ButtonMessage.handleButtonAction(player(), 2, 2, 64, 0));
		assertEquals("§cCost:3/14", LevelPowerNextCostProcedure.execute(level(), 2, 64, 0));
		// With 3 left against a cost of 14 the press is refused, so Level_Power stays at 2 after
		// three presses.
		onServer(() -> MinerUpgrade0ButtonMessage.handleButtonAction(player(), 2, 2, 64, 0));
		assertEquals("§cCost:3/14", LevelPowerNextCostProcedure.execute(level(), 2, 64, 0));
		assertEquals(2, level().getBlockEntity(new net.minecraft.core.BlockPos(2, 64, 0)).getPersistentData().getDoubleOr("Level_Power", 0));
		// Each label follows its own level: three normal attempts cost 15 bronze ingots.
		onServer(() -> level().getBlockEntity(new net.minecraft.core.BlockPos(2, 64, 0)).getPersistentData().putDouble("Level_NormalCount", 3));
		// The stored amount in this label prints as 0.0, unlike the whole numbers in the power
		// label.
		assertEquals("§cCost:0.0/15", LevelNormalAttemptsNextCostProcedure.execute(level(), 2, 64, 0));
	}

	@Test
	void debuggerLevelUpPaysAmethyst() {
		place("minebius:debugger");
		onServer(() -> worldVariables().Storage_Amethyst = 1);
		// Button 0 spends the single amethyst to raise Lv_HP to 1; the next cost of 1 then shows
		// in red with 0 left.
		onServer(() -> DebuggerGUIButtonMessage.handleButtonAction(player(), 0, 2, 64, 0));
		assertEquals("§cCost:0/1", NextcostHpDebuggerProcedure.execute(level(), 2, 64, 0));
		assertEquals(1, level().getBlockEntity(new net.minecraft.core.BlockPos(2, 64, 0)).getPersistentData().getDoubleOr("Lv_HP", 0));
		// Nothing is left to pay with, so the second press keeps Lv_HP at 1.
		onServer(() -> DebuggerGUIButtonMessage.handleButtonAction(player(), 0, 2, 64, 0));
		assertEquals(1, level().getBlockEntity(new net.minecraft.core.BlockPos(2, 64, 0)).getPersistentData().getDoubleOr("Lv_HP", 0));
	}

	@Test
	void overclockMultipliesWhatTheMinerDealsByItsLevel() {
		game.run("give minebius:miner_rank_0");
		// Level_Power 9 is written into the custom data of the held item before that item is
		// placed.
		onServer(() -> CustomData.update(DataComponents.CUSTOM_DATA, player().getMainHandItem(), tag -> tag.putDouble("Level_Power", 9)));
		game.run("use 2 63 0");
		onServer(() -> level().getBlockEntity(new net.minecraft.core.BlockPos(2, 64, 0)).getPersistentData().putDouble("Lv_OC", 1));
		assertEquals("5", MinerDPSProcedure.execute(level(), 2, 64, 0));
		// At Lv_OC 1, button 11 raises the shown damage from 5 to 50, and button 10 brings it back
		// to 5.
		onServer(() -> MinerUpgrade0ButtonMessage.handleButtonAction(player(), 11, 2, 64, 0));
		assertEquals("50", MinerDPSProcedure.execute(level(), 2, 64, 0));
		onServer(() -> MinerUpgrade0ButtonMessage.handleButtonAction(player(), 10, 2, 64, 0));
		assertEquals("5", MinerDPSProcedure.execute(level(), 2, 64, 0));
	}
}
