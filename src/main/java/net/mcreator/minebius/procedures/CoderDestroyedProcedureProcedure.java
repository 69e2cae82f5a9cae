/*
 * Drops the logo in slot 0 and any items in slots 1–5 of a block's inventory as item entities at
 * the block's position, on the server only.
 */
package net.mcreator.minebius.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class CoderDestroyedProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos pos = BlockPos.containing(x, y, z);
		IItemHandlerModifiable inventory = null;

		if (world instanceof ILevelExtension ext) {
			inventory = (IItemHandlerModifiable) ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
		}

		// Without an item handler at the position, nothing is dropped.
		if (inventory == null)
			return;

		// The client side skips the drops, so the items are spawned only by the server.
		if (world instanceof Level _level && !_level.isClientSide()) {
			ItemStack logo = inventory.getStackInSlot(0);
			// The logo in slot 0 and whatever still sits in slots 1–5 are dropped.
			if (!logo.isEmpty()) {
				Block.popResource(_level, pos, logo);
			}
			for (int i = 1; i <= 5; i++) {
				ItemStack apm = inventory.getStackInSlot(i);
				if (!apm.isEmpty()) {
					Block.popResource(_level, pos, apm);
				}
			}
		}
	}
}
