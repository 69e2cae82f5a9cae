/*
 * Tells whether the shared Transfer_Amount setting is exactly 10; every other value, including 1
 * and 64, gives false.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.world.level.LevelAccessor;

public class Amountdisplay10Procedure {
	public static boolean execute(LevelAccessor world) {
		if (MinebiusModVariables.WorldVariables.get(world).Transfer_Amount == 10) {
			return true;
		} else {
			return false;
		}
	}
}
