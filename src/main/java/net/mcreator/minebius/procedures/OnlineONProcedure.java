/*
 * Returns true only in a Level where the block at the position receives a neighbor redstone signal
 * and Storage_livingcheck is above zero.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class OnlineONProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// An accessor that is not a Level gives false; the world variable is read only when a
		// signal is present.
		return world instanceof Level _pwrlvl ? _pwrlvl.hasNeighborSignal(BlockPos.containing(x, y, z)) && MinebiusModVariables.WorldVariables.get(world).Storage_livingcheck > 0 : false;
	}
}
