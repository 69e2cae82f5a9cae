/*
 * Cuts thirteen of the world-wide storage totals down to a fifth, rounding down, and then flags
 * the world variables for syncing. Each assignment fetches the world variables again with
 * WorldVariables.get(world) and overwrites one field with the reduced value. The sync flag is set
 * once, after the last field has been written.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GameoverProcedure {
	public static void execute(LevelAccessor world) {
		// Multiplying by 0.2 and then flooring keeps 20% and drops any fraction. For example, 47
		// becomes floor(9.4) = 9. Any total from 0 up to 4 becomes 0.
		MinebiusModVariables.WorldVariables.get(world).Storage_Cobblestone = Math.floor((MinebiusModVariables.WorldVariables.get(world).Storage_Cobblestone) * 0.2);
		MinebiusModVariables.WorldVariables.get(world).Storage_Coal = Math.floor((MinebiusModVariables.WorldVariables.get(world).Storage_Coal) * 0.2);
		MinebiusModVariables.WorldVariables.get(world).Storage_Bronze = Math.floor((MinebiusModVariables.WorldVariables.get(world).Storage_Bronze) * 0.2);
		MinebiusModVariables.WorldVariables.get(world).Storage_Iron = Math.floor((MinebiusModVariables.WorldVariables.get(world).Storage_Iron) * 0.2);
		MinebiusModVariables.WorldVariables.get(world).Storage_Gold = Math.floor((MinebiusModVariables.WorldVariables.get(world).Storage_Gold) * 0.2);
		MinebiusModVariables.WorldVariables.get(world).Storage_BronzeIngot = Math.floor((MinebiusModVariables.WorldVariables.get(world).Storage_BronzeIngot) * 0.2);
		MinebiusModVariables.WorldVariables.get(world).Storage_IronIngot = Math.floor((MinebiusModVariables.WorldVariables.get(world).Storage_IronIngot) * 0.2);
		MinebiusModVariables.WorldVariables.get(world).Storage_GoldIngot = Math.floor((MinebiusModVariables.WorldVariables.get(world).Storage_GoldIngot) * 0.2);
		MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst = Math.floor((MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst) * 0.2);
		MinebiusModVariables.WorldVariables.get(world).Storage_Lapis = Math.floor((MinebiusModVariables.WorldVariables.get(world).Storage_Lapis) * 0.2);
		MinebiusModVariables.WorldVariables.get(world).Storage_Redstone = Math.floor((MinebiusModVariables.WorldVariables.get(world).Storage_Redstone) * 0.2);
		MinebiusModVariables.WorldVariables.get(world).Storage_Emerald = Math.floor((MinebiusModVariables.WorldVariables.get(world).Storage_Emerald) * 0.2);
		MinebiusModVariables.WorldVariables.get(world).Storage_Diamond = Math.floor((MinebiusModVariables.WorldVariables.get(world).Storage_Diamond) * 0.2);
		// Runs after all thirteen writes, so one sync flag covers the whole reduction. If this
		// call is removed, the new totals are written but never flagged for syncing.
		MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
	}
}
