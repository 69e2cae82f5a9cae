/*
 * Reports whether the world's miner transfer amount is exactly 10, returning false for any other
 * value.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.world.level.LevelAccessor;

public class MinerLevelupAmount10Procedure {
	public static boolean execute(LevelAccessor world) {
		if (MinebiusModVariables.WorldVariables.get(world).Miner_Transfer_Amount == 10) {
			return true;
		}
		return false;
	}
}
