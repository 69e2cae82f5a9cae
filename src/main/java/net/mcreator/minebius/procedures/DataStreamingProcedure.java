/*
 * Runs the same ten-second rate calculation as the overworld tick procedure but has no event
 * subscription, so it only runs when something calls execute. Each call counts as one tick on the
 * same shared counter. Calling it alongside the tick handler would therefore reach 200 sooner.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;

public class DataStreamingProcedure {
	public static void execute(LevelAccessor world) {
		// The counter only changes in the overworld; a WorldGenLevel resolves through its backing
		// level, and any other accessor counts as the overworld.
		if ((world instanceof Level _lvl ? _lvl.dimension() : world instanceof WorldGenLevel _wgl ? _wgl.getLevel().dimension() : Level.OVERWORLD) == Level.OVERWORLD) {
			(MinebiusModVariables.MapVariables.get(world)).Stat_Timer = (MinebiusModVariables.MapVariables.get(world).Stat_Timer) + 1;
			MinebiusModVariables.MapVariables.get(world).markSyncDirty();
			// The reset further down happens only here, so the counter climbs from 0 to 200 and
			// then starts again.
			if ((MinebiusModVariables.MapVariables.get(world).Stat_Timer) >= 200) {
				(MinebiusModVariables.WorldVariables.get(world)).IPS_Cobble = Math.floor(((MinebiusModVariables.WorldVariables.get(world).Stat_Total_Cobble) - (MinebiusModVariables.WorldVariables.get(world).Prev_Cobble)) / 10);
				(MinebiusModVariables.WorldVariables.get(world)).Prev_Cobble = MinebiusModVariables.WorldVariables.get(world).Stat_Total_Cobble;
				(MinebiusModVariables.WorldVariables.get(world)).IPS_Coal_Consumed = Math.floor(((MinebiusModVariables.WorldVariables.get(world).Stat_Total_Coal_Consumed) - (MinebiusModVariables.WorldVariables.get(world).Prev_Coal_Consumed)) / 10);
				(MinebiusModVariables.WorldVariables.get(world)).Prev_Coal_Consumed = MinebiusModVariables.WorldVariables.get(world).Stat_Total_Coal_Consumed;
				// The totals become the new baselines before the counter resets, so the next
				// window measures only fresh growth.
				MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
				(MinebiusModVariables.MapVariables.get(world)).Stat_Timer = 0;
				MinebiusModVariables.MapVariables.get(world).markSyncDirty();
				MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			}
		}
	}
}
