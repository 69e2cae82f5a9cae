/*
 * Gives the formatted cobblestone-per-second figure. It copies IPS_Cobble into the shared
 * Temp_Format_Input field, then returns what MinebiusNumberFormatterProcedure produces.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.world.level.LevelAccessor;

public class DataCobblestonePerSecondProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		String format_ips = "";
		{
			// The formatter takes no number argument, so the value is handed over through this
			// shared field, set just before the call.
			MinebiusModVariables.WorldVariables.get(world).Temp_Format_Input = MinebiusModVariables.WorldVariables.get(world).IPS_Cobble;
			MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
		}
		format_ips = MinebiusNumberFormatterProcedure.execute(world, x, y, z);
		return format_ips;
	}
}
