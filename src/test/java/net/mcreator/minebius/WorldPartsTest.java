/*
 * Each test joins a new world and types a player's lines, then checks the mod's blocks, entities
 * and effects through the world variables, the entities' and block entities' persistent data and
 * the entities' health and attributes. Values that game code reads while it runs are written on
 * the server thread through onServer. buildMine sets up the mining layout that the miner and bug
 * tests share, entities lists the live entities of one class, and blockData reads a block entity's
 * number by key. The worked numbers behind each expected value are traced beside its check.
 */
package net.mcreator.minebius;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.minebius.entity.BugsRank0Entity;
import net.mcreator.minebius.entity.PatchRank0Entity;
import net.mcreator.minebius.entity.PatchRank7Entity;
import net.mcreator.minebius.init.MinebiusModBlocks;
import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/**
 * The mod's blocks, items, entities and effects as the player meets them in the game: each test
 * joins a new world and types the player's lines.
 */
class WorldPartsTest {
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private Main game;

	@BeforeEach
	void joinNewWorld() {
		game = Main.start(new PrintStream(output, true));
	}

	private static ServerLevel level() {
		// The client's level field is typed ServerLevel here, so the server's entities and block
		// entities can be read from it.
		return Minecraft.getInstance().level;
	}

	private static MinebiusModVariables.WorldVariables worldVariables() {
		return MinebiusModVariables.WorldVariables.get(level());
	}

	private static void onServer(Runnable action) {
		ServerLifecycleHooks.getCurrentServer().executeBlocking(action);
	}

	private void run(String... lines) {
		for (String line : lines)
			game.run(line);
	}

	private static <T extends Entity> List<T> entities(Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Entity entity : level().getAllEntities())
			if (type.isInstance(entity) && !entity.isRemoved())
				found.add(type.cast(entity));
		return found;
	}

	private static double blockData(BlockPos pos, String key) {
		// A missing key reads as 0.
		return level().getBlockEntity(pos).getPersistentData().getDoubleOr(key, 0);
	}

	/** A rank 0 stone at 2 64 0, a storage at 5 64 5 and a miner at 3 64 0 facing the stone. */
	private void buildMine() {
		// The three items land in hotbar slots 0 to 2, so each select picks the next one before it
		// is placed; using the top face of a block at y 63 places at y 64.
		run("give minebius:mobiuscobblestoneblock_rank_0", "give minebius:storage", "give minebius:miner_rank_0", "use 2 63 0", "select 1", "use 5 63 5", "select 2", "face east",
				"use 3 63 0");
	}

	@Test
	void minerMinesTheStoneItFacesIntoStorage() {
		buildMine();
		// The livingcheck flag is 1 while a storage stands and drops to 0 once it is broken.
		assertEquals(1, worldVariables().Storage_livingcheck);
		// Ten hits of one damage, one every 40 ticks, break a stone of 10 HP once.
		run("tick 399");
		assertEquals(0, worldVariables().Storage_Cobblestone);
		run("tick");
		assertEquals(1, worldVariables().Storage_Cobblestone);
		assertEquals(1, worldVariables().Stat_Total_Cobble);
		run("break 5 64 5");
		assertEquals(0, worldVariables().Storage_livingcheck);
	}

	@Test
	void enoughBugSpawnsBugsThatCutTheMinedBlock() {
		buildMine();
		onServer(() -> {
			worldVariables().Bug = 250;
			worldVariables().Storage_Cobblestone = 17;
		});
		run("tick 40");
		// Two spawns at 100 each; the rest waits for the next hit.
		assertEquals(50, worldVariables().Bug);
		List<BugsRank0Entity> bugs = entities(BugsRank0Entity.class);
		assertEquals(2, bugs.size());
		for (BugsRank0Entity bug : bugs) {
			assertEquals(2, bug.getPersistentData().getDoubleOr("Target_X", 0));
			assertEquals(64, bug.getPersistentData().getDoubleOr("Target_Y", 0));
			// Each bug spawns more than 30 blocks from the stone's centre at 2.5 64 0.5, compared
			// squared as 900.
			assertTrue(bug.distanceToSqr(2.5, 64, 0.5) > 30 * 30);
		}
		run("tick 600");
		assertTrue(level().getBlockState(new BlockPos(2, 64, 0)).isAir());
		// Game over keeps a fifth of the storage and removes the bugs.
		assertEquals(3, worldVariables().Storage_Cobblestone);
		assertEquals(0, entities(BugsRank0Entity.class).size());
	}

	@Test
	void patchFromItsEggOnADebuggerTakesTheDebuggersLevels() {
		run("give minebius:debugger", "give minebius:patch_rank_0_spawn_egg");
		// The levels are written into the custom data of the held debugger item, which the placed
		// debugger then carries.
		onServer(() -> CustomData.update(DataComponents.CUSTOM_DATA, Minecraft.getInstance().player.getMainHandItem(), tag -> {
			tag.putDouble("Lv_HP", 3);
			tag.putDouble("Lv_Atk", 4);
			tag.putDouble("Lv_Def", 2);
		}));
		// Sneak-using the egg on the debugger at 2 64 0 spawns the patch there, its Home_X being
		// the block's centre, 2.5.
		run("use 2 63 0", "select 1", "use 2 64 0 sneak");
		PatchRank0Entity patch = entities(PatchRank0Entity.class).get(0);
		assertEquals(15, patch.getMaxHealth());
		assertEquals(15, patch.getHealth());
		assertEquals(4, patch.getAttributeValue(Attributes.ATTACK_DAMAGE));
		assertEquals(2, patch.getPersistentData().getDoubleOr("DEF", 0));
		assertEquals(2.5, patch.getPersistentData().getDoubleOr("Home_X", 0));
	}

	@Test
	void killedBugRaisesBugCount() {
		run("summon minebius:bugs_rank_0 4.5 64 4.5");
		BugsRank0Entity bug = entities(BugsRank0Entity.class).get(0);
		// Nine hits leave the bug alive and BC at 0; the tenth kills it and raises BC to 1.
		for (int hit = 0; hit < 9; hit++)
			run("attack " + bug.getId());
		assertEquals(0, MinebiusModVariables.MapVariables.get(level()).BC);
		run("attack " + bug.getId());
		assertTrue(bug.isRemoved());
		assertEquals(1, MinebiusModVariables.MapVariables.get(level()).BC);
	}

	@Test
	void rank7LandingHitsEveryMonsterAroundButItsTarget() {
		run("give minebius:debugger", "give minebius:patch_rank_7_spawn_egg");
		onServer(() -> CustomData.update(DataComponents.CUSTOM_DATA, Minecraft.getInstance().player.getMainHandItem(), tag -> tag.putDouble("Lv_Atk", 2)));
		run("use 2 63 0", "select 1", "use 2 64 0 sneak", "summon minebius:bugs_rank_0 0.5 64 3.5", "summon minebius:bugs_rank_0 2.5 64 4.5", "summon minebius:bugs_rank_0 5.5 64 2.5");
		PatchRank7Entity patch = entities(PatchRank7Entity.class).get(0);
		List<BugsRank0Entity> bugs = entities(BugsRank0Entity.class);
		// The leap's last tick: the target is listed between the other two.
		onServer(() -> {
			patch.getPersistentData().putInt("Isolate_State", 1);
			patch.getPersistentData().putInt("Isolate_JumpTick", 60);
			patch.getPersistentData().putString("Isolate_TargetUUID", bugs.get(1).getStringUUID());
		});
		run("tick");
		assertTrue(bugs.get(0).getHealth() < 10);
		assertEquals(10, bugs.get(1).getHealth());
		assertTrue(bugs.get(2).getHealth() < 10);
		double isolateId = patch.getPersistentData().getDoubleOr("Isolate_ID", 0);
		assertNotEquals(0, isolateId);
		// The patch and its target share the same nonzero Isolate_ID after the landing.
		assertEquals(isolateId, bugs.get(1).getPersistentData().getDoubleOr("Isolate_ID", 0));
	}

	@Test
	void patchWithATeleportChargeLandsAboveTheBlocksAtItsTarget() {
		// The two stones end up at -1 64 5 and -1 65 5, so the top of the column is 66, where the
		// patch lands; its Z goes from 0.5 to 5.5.
		run("give minecraft:stone 2", "use -1 63 5", "use -1 64 5", "summon minebius:patch_rank_0 -0.5 64 0.5");
		PatchRank0Entity patch = entities(PatchRank0Entity.class).get(0);
		onServer(() -> patch.getPersistentData().putDouble("TP", 1));
		// Ten seconds on its way: it leaps five blocks ahead, into the column of -1 5.
		run("tick 200");
		assertEquals(5.5, patch.getZ());
		assertEquals(66, patch.getY());
	}

	@Test
	void patchItemInTheInventoryGetsItsRanksStats() {
		// One tick in the inventory fills in the rank 3 item's stats and marks it as initialised.
		run("give minebius:patch_rank_3_item", "tick");
		CustomData data = Minecraft.getInstance().player.getMainHandItem().get(DataComponents.CUSTOM_DATA);
		assertEquals(20, data.copyTag().getDoubleOr("HP", 0));
		assertEquals(0.3, data.copyTag().getDoubleOr("Spd", 0));
		assertTrue(data.copyTag().getBooleanOr("IsInit", false));
	}

	@Test
	void valuableEntityPaysIntoStorageWhenKilled() {
		run("summon minebius:bugs_rank_0 4.5 64 4.5");
		BugsRank0Entity bug = entities(BugsRank0Entity.class).get(0);
		onServer(() -> bug.getPersistentData().putDouble("Valuation", 200));
		run("effect " + bug.getId() + " minebius:valuation");
		for (int hit = 0; hit < 10; hit++)
			run("attack " + bug.getId());
		MinebiusModVariables.WorldVariables stored = worldVariables();
		// Any ore in storage counts, since which ores a kill pays into is not fixed by the test.
		assertTrue(stored.Storage_Cobblestone + stored.Storage_Coal + stored.Storage_Bronze + stored.Storage_Iron + stored.Storage_Gold + stored.Storage_Amethyst + stored.Storage_Lapis
				+ stored.Storage_Redstone + stored.Storage_Emerald + stored.Storage_Diamond > 0);
	}

	@Test
	void compressorPressesStoredCobblestoneOnlyWhilePowered() {
		run("give minebius:storage", "give minebius:compressor_rank_0", "give minecraft:redstone_block", "use 5 63 5", "select 1", "use 2 63 0");
		BlockPos compressor = new BlockPos(2, 64, 0);
		onServer(() -> {
			((net.minecraft.world.WorldlyContainer) level().getBlockEntity(compressor)).setItem(0, new ItemStack(Items.COAL));
			worldVariables().Storage_Coal = 1;
			worldVariables().Storage_Cobblestone = 10;
		});
		// With fuel and cobblestone ready but no redstone block beside it, twenty ticks press
		// nothing.
		run("tick 20");
		assertEquals(10, worldVariables().Storage_Cobblestone);
		run("select 2", "use 3 63 0", "tick 10");
		// One coal buys five charges; a charge presses one cobblestone into five coal.
		assertEquals(9, worldVariables().Storage_Cobblestone);
		assertEquals(5, worldVariables().Storage_Coal);
		assertEquals(4, blockData(compressor, "Fuel_Charge"));
	}

	@Test
	void blockEntitiesAndTheirTicksComeBackAfterReload() {
		run("give minebius:mobiuscobblestoneblock_rank_0", "give minebius:miner_rank_0", "use 2 63 0", "select 1", "face east");
		// The miner item in hand is given Level_Power 4 before it is placed, and the placed block
		// keeps it, as the check after the reload shows.
		onServer(() -> CustomData.update(DataComponents.CUSTOM_DATA, Minecraft.getInstance().player.getMainHandItem(), tag -> tag.putDouble("Level_Power", 4)));
		run("use 3 63 0", "tick 40", "reload");
		BlockPos miner = new BlockPos(3, 64, 0);
		assertEquals(MinebiusModBlocks.MINER_RANK_0.get(), level().getBlockState(miner).getBlock());
		assertEquals(4, blockData(miner, "Level_Power"));
		// One hit of 5 after the first 40 ticks, saved and loaded by the reload.
		assertEquals(5, blockData(miner, "Mining_Progress"));
		run("tick 40");
		BlockEntity blockEntity = level().getBlockEntity(miner);
		// The second hit of 5 breaks the stone of 10 HP: the mining tick went on after the reload.
		assertEquals(0, blockEntity.getPersistentData().getDoubleOr("Mining_Progress", -1));
		assertEquals(1, worldVariables().Storage_Cobblestone);
	}
}
