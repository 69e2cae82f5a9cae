/*
 * Advances the shared world transfer amount one step through a fixed cycle, and sets the sync flag
 * after the change.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.world.level.LevelAccessor;

public class TransferAmountswitchProcedure {
	public static void execute(LevelAccessor world) {
		// The cycle is 1 to 10 to 64 and back to 1.
		if (MinebiusModVariables.WorldVariables.get(world).Transfer_Amount == 1) {
			MinebiusModVariables.WorldVariables.get(world).Transfer_Amount = 10;
			MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
		} else if (MinebiusModVariables.WorldVariables.get(world).Transfer_Amount == 10) {
			MinebiusModVariables.WorldVariables.get(world).Transfer_Amount = 64;
			MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
		} else {
			// Any other value, including 64 or an unexpected one such as 5, resets to 1. This
			// keeps the field inside the cycle.
			MinebiusModVariables.WorldVariables.get(world).Transfer_Amount = 1;
			MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
		}
	}
}
