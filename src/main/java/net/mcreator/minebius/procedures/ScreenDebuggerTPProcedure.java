/*
 * Produces the "TP:" readout for a block from the logo speed formula, shown as a one-decimal ratio
 * of speed tenths to 6. Items outside the minebius:logotag tag show "TP:-".
 */
package net.mcreator.minebius.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ScreenDebuggerTPProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		ItemStack logo = ItemStack.EMPTY;
		double speed = 0;
		double tp = 0;
		logo = itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy();
		if (logo.is(ItemTags.create(ResourceLocation.parse("minebius:logotag")))) {
			speed = logo.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("Spd", 0.0) + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_Spd") * 0.1;
			// Not floored: speed 1.3 gives 13 / 6.0 ≈ 2.17 and shows "TP:2.2", while the spawn
			// setup stores floor((13 - 1) / 6) = 2.
			tp = Math.round(speed * 10) / 6.0;
			// A ratio of exactly 1 (speed 0.6) or below shows "TP:0".
			if (tp > 1) {
				return "TP:" + new DecimalFormat("0.0").format(tp);
			} else {
				return "TP:0";
			}
		} else {
			return "TP:-";
		}
	}

	/**
	 * Returns the given slot of the block's item handler, or the empty stack when there is none.
	 */
	private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int index) {
		if (world instanceof net.neoforged.neoforge.common.extensions.ILevelExtension extLevel) {
			net.neoforged.neoforge.items.IItemHandler itemHandler = extLevel
					.getCapability(net.neoforged.neoforge.capabilities.Capabilities.ItemHandler.BLOCK, pos, null);
			if (itemHandler != null)
				return itemHandler.getStackInSlot(index);
		}
		return ItemStack.EMPTY;
	}

	/**
	 * Gives 0 for an absent key and -1 when no block entity exists at pos, which lowers the speed
	 * by 0.1.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		double _retval = -1;
		BlockEntity _bEnt = world.getBlockEntity(pos);
		if (_bEnt != null)
			return _bEnt.getPersistentData().getDoubleOr(tag, 0.0);
		return _retval;
	}
}
