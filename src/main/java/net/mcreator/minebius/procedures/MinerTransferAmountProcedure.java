/*
 * Cycles the world's Miner_Transfer_Amount through 1, 10 and 100. The value is marked sync dirty
 * after each change so clients see it.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.world.level.LevelAccessor;

public class MinerTransferAmountProcedure {
	public static void execute(LevelAccessor world) {
		if (MinebiusModVariables.WorldVariables.get(world).Miner_Transfer_Amount == 1) {
			MinebiusModVariables.WorldVariables.get(world).Miner_Transfer_Amount = 10;
			MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
		} else if (MinebiusModVariables.WorldVariables.get(world).Miner_Transfer_Amount == 10) {
			MinebiusModVariables.WorldVariables.get(world).Miner_Transfer_Amount = 100;
			MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
		} else {
			// Values other than 1 or 10, including 100 and 0, all reset the amount to 1.
			MinebiusModVariables.WorldVariables.get(world).Miner_Transfer_Amount = 1;
			MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
		}
	}
}
