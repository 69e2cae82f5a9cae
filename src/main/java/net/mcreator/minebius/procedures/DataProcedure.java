/*
 * Runs after every level tick and, for the overworld only, advances a shared tick counter stored
 * in the map variables. Every 200 ticks it turns the growth of two running totals into per-second
 * rates. It then stores the current totals as the new baseline and resets the counter. Both
 * variable sets are marked for sync after they change so clients receive the new values.
 */
package net.mcreator.minebius.procedures;

import javax.annotation.Nullable;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@EventBusSubscriber
public class DataProcedure {
	@SubscribeEvent
	public static void onWorldTick(LevelTickEvent.Post event) {
		// Every level that ticks reaches this handler, but the dimension check in execute keeps
		// other dimensions from advancing the shared counter.
		execute(event, event.getLevel());
	}

	/**
	 * Entry point for callers without an event; it runs the same logic as the tick handler.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// A WorldGenLevel is resolved through its backing level, and any other accessor counts as
		// the overworld.
		if ((world instanceof Level _lvl ? _lvl.dimension() : world instanceof WorldGenLevel _wgl ? _wgl.getLevel().dimension() : Level.OVERWORLD) == Level.OVERWORLD) {
			(MinebiusModVariables.MapVariables.get(world)).Stat_Timer = (MinebiusModVariables.MapVariables.get(world).Stat_Timer) + 1;
			MinebiusModVariables.MapVariables.get(world).markSyncDirty();
			// At 20 ticks per second, 200 ticks is ten seconds, so each delta is divided by 10.
			// Example: cobble total rose from 500 to 1,234, so 734 / 10 = 73.4, which is floored
			// to 73.
			if ((MinebiusModVariables.MapVariables.get(world).Stat_Timer) >= 200) {
				(MinebiusModVariables.WorldVariables.get(world)).IPS_Cobble = Math.floor(((MinebiusModVariables.WorldVariables.get(world).Stat_Total_Cobble) - (MinebiusModVariables.WorldVariables.get(world).Prev_Cobble)) / 10);
				(MinebiusModVariables.WorldVariables.get(world)).Prev_Cobble = MinebiusModVariables.WorldVariables.get(world).Stat_Total_Cobble;
				(MinebiusModVariables.WorldVariables.get(world)).IPS_Coal_Consumed = Math.floor(((MinebiusModVariables.WorldVariables.get(world).Stat_Total_Coal_Consumed) - (MinebiusModVariables.WorldVariables.get(world).Prev_Coal_Consumed)) / 10);
				(MinebiusModVariables.WorldVariables.get(world)).Prev_Coal_Consumed = MinebiusModVariables.WorldVariables.get(world).Stat_Total_Coal_Consumed;
				// The baseline is saved before the counter resets, so each window only measures
				// growth since the previous one.
				MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
				(MinebiusModVariables.MapVariables.get(world)).Stat_Timer = 0;
				MinebiusModVariables.MapVariables.get(world).markSyncDirty();
				MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			}
		}
	}
}
