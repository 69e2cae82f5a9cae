/*
 * Copies the world's stored coal into the shared formatter input, marks it for sync, and returns
 * the formatted text.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.world.level.LevelAccessor;

public class MinerCoalProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		MinebiusModVariables.WorldVariables.get(world).Temp_Format_Input = MinebiusModVariables.WorldVariables.get(world).Storage_Coal;
		MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
		return MinebiusNumberFormatterProcedure.execute(world, x, y, z);
	}
}
