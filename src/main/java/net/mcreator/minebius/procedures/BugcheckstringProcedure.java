/*
 * Builds a "bug/cost" progress string by passing the Bug world value and then the computed cost
 * through MinebiusNumberFormatterProcedure. Before each formatter call, the value is written into
 * the shared Temp_Format_Input world variable, so each write has to come right before its call.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.world.level.LevelAccessor;

public class BugcheckstringProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		double Cost = 0;
		String Bug_Text = "";
		String Cost_Text = "";
		MinebiusModVariables.WorldVariables.get(world).Temp_Format_Input = MinebiusModVariables.WorldVariables.get(world).Bug;
		MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
		Bug_Text = MinebiusNumberFormatterProcedure.execute(world, x, y, z);
		// Cost grows by 10 per BC count: with BC = 3 it is 130.
		Cost = (Math.floor((100 + MinebiusModVariables.MapVariables.get(world).BC * 10)));
		MinebiusModVariables.WorldVariables.get(world).Temp_Format_Input = Cost;
		MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
		Cost_Text = MinebiusNumberFormatterProcedure.execute(world, x, y, z);
		return (Bug_Text + "/" + Cost_Text);
	}
}
