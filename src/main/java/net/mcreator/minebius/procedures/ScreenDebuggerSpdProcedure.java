/*
 * Produces the "SPD:" readout for a block from the logo item in slot 0 of its item handler, using
 * the same base-plus-level formula as the spawn setup. Items outside the minebius:logotag tag show
 * "SPD:-".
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

public class ScreenDebuggerSpdProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		ItemStack logo = ItemStack.EMPTY;
		double speed = 0;
		double spdint = 0;
		// Without a block entity at the position, the level term reads -1 and lowers the speed by
		// 0.1.
		logo = itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy();
		if (logo.is(ItemTags.create(ResourceLocation.parse("minebius:logotag")))) {
			// Speed: base Spd from the logo in slot 0 plus Lv_Spd × 0.1.
			speed = logo.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("Spd", 0.0) + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_Spd") * 0.1;
			// Rounded to whole tenths before comparing. Any speed reaching 6 tenths shows as 0.6,
			// so 1.3 displays "SPD:0.6". The spawn setup caps only above 6 tenths.
			spdint = Math.round(speed * 10);
			if (spdint >= 6) {
				speed = 0.6;
				return "SPD:" + new DecimalFormat("0.0").format(speed);
			} else {
				return "SPD:" + new DecimalFormat("0.0").format(speed);
			}
		} else {
			return "SPD:-";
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
	 * Gives 0 for an absent key and -1 when no block entity exists at pos.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		double _retval = -1;
		BlockEntity _bEnt = world.getBlockEntity(pos);
		if (_bEnt != null)
			return _bEnt.getPersistentData().getDoubleOr(tag, 0.0);
		return _retval;
	}
}
