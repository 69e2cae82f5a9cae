/*
 * One scripted scene drives the entities' renderers: a rank 0 stone is placed at 2 64 0, a bug and
 * a patch are summoned beside it, and the bug is aimed at the stone. After one tick the test
 * checks that the frame printed no error, that the idle and action animation states of both
 * entities have started, and that the bug's renderer builds a render state from the entity. Forty
 * ticks later the cut animation must have stopped again.
 */
package net.mcreator.minebius;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import net.mcreator.minebius.client.renderer.BugsRank0Renderer;
import net.mcreator.minebius.entity.BugsRank0Entity;
import net.mcreator.minebius.entity.PatchRank0Entity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/**
 * The entities' renderers as the game's client frame runs them after each tick.
 */
class RenderingTest {
	@Test
	void patchAndBugAreRenderedEachFrameWithTheirAnimationStates() {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		Main game = Main.start(new PrintStream(output, true));
		// Using the top face of 2 63 0 places the given stone at 2 64 0, the block the bug is
		// later aimed at.
		for (String line : new String[]{"give minebius:mobiuscobblestoneblock_rank_0", "use 2 63 0", "summon minebius:bugs_rank_0 2.5 64 1.5", "summon minebius:patch_rank_0 2.5 64 1.5"})
			game.run(line);
		BugsRank0Entity bug = null;
		PatchRank0Entity patch = null;
		// One bug and one patch were summoned, so the scan finds exactly one of each; with more,
		// only the last listed would be kept.
		for (Entity entity : Minecraft.getInstance().level.getAllEntities()) {
			if (entity instanceof BugsRank0Entity found)
				bug = found;
			if (entity instanceof PatchRank0Entity found)
				patch = found;
		}
		// The lambdas below need an effectively final variable, and bug is reassigned in the loop
		// above.
		BugsRank0Entity cutter = bug;
		// The bug's target is the stone beside it, which it cuts at once.
		ServerLifecycleHooks.getCurrentServer().executeBlocking(() -> cutter.getPersistentData().putDouble("Target_X", 2));
		ServerLifecycleHooks.getCurrentServer().executeBlocking(() -> cutter.getPersistentData().putDouble("Target_Y", 64));
		game.run("tick");
		// Passing the whole output as the message shows the printed error when the check fails.
		assertFalse(output.toString().contains("error"), output.toString());
		assertTrue(bug.animationState0.isStarted());
		assertTrue(bug.animationState3.isStarted());
		assertTrue(patch.animationState0.isStarted());
		assertTrue(patch.animationState2.isStarted());
		var renderer = assertInstanceOf(BugsRank0Renderer.class, Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(bug));
		// With a partial tick of 1.0 the state's age is the entity's tick count plus one, for
		// example 5 ticks giving an ageInTicks of 6.
		LivingEntityRenderState state = renderer.createRenderState(bug, 1.0F);
		assertEquals(bug.tickCount + 1, state.ageInTicks);
		// The cut lasts one cooldown of 40 ticks.
		game.run("tick 40");
		assertFalse(output.toString().contains("error"), output.toString());
		assertFalse(bug.animationState3.isStarted());
	}
}
