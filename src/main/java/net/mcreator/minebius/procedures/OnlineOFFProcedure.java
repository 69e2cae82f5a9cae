/*
 * Returns true unless the block at the position receives a neighbor redstone signal and
 * Storage_livingcheck is above zero. An accessor that is not a Level always gives true.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class OnlineOFFProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// The world variable is read only when the block is powered, because && stops at the first
		// false operand.
		return world instanceof Level _pwrlvl ? !(_pwrlvl.hasNeighborSignal(BlockPos.containing(x, y, z)) && !(MinebiusModVariables.WorldVariables.get(world).Storage_livingcheck <= 0)) : true;
	}
}
