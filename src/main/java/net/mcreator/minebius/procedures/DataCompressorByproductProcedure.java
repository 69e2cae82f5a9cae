/*
 * Builds the compressor's byproduct-yield label, prefixed by the "gui.Compressor_yield"
 * translation. It uses the same rate as the press: Lv_Byproduct × 10 percent per unit. That rate
 * is split into guaranteed extra units and a remaining percent chance, shown as
 * "guaranteed+chance%". An empty input slot shows "-".
 */
package net.mcreator.minebius.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;

public class DataCompressorByproductProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		ItemStack Input_Item = ItemStack.EMPTY;
		double Total_Rate = 0;
		double Guaranteed = 0;
		double Chance = 0;
		String Byproduct = "";
		String Chance_String = "";
		Input_Item = itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy();
		// Any non-empty slot shows a yield, including items the press does not accept.
		if (Input_Item.getItem() != Blocks.AIR.asItem()) {
			// For example, level 13 gives 130, shown as "1+30%". Level 5 gives 50, shown as
			// "0+50%". Level 10 gives "1+0%".
			Total_Rate = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_Byproduct") * 10;
			Guaranteed = Math.floor(Total_Rate / 100);
			Chance = Total_Rate % 100;
			Byproduct = new DecimalFormat("#,##0").format(Guaranteed);
			Chance_String = new DecimalFormat("#,##0").format(Chance);
			// Level 0 gives a rate of 0 and shows a plain "0" with no chance part.
			if (Total_Rate == 0) {
				return Component.translatable("gui.Compressor_yield").getString() + "0";
			} else if (Guaranteed > 0) {
				return Component.translatable("gui.Compressor_yield").getString() + Byproduct + "+" + Chance_String + "%";
			} else {
				return Component.translatable("gui.Compressor_yield").getString() + "0" + "+" + Chance_String + "%";
			}
		} else {
			return Component.translatable("gui.Compressor_yield").getString() + "-";
		}
	}

	/**
	 * Returns the live stack in the slot, or an empty stack when the level has no capability
	 * support or the block has no item handler.
	 */
	private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int slotid) {
		{
			if (world instanceof ILevelExtension _ext) {
				IItemHandler _itemHandler = _ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
				if (_itemHandler != null)
					return _itemHandler.getStackInSlot(slotid);
			}
		}
		return ItemStack.EMPTY;
	}

	/**
	 * Returns the tag's double value from the block entity's persistent data. A missing tag reads
	 * 0, and a missing block entity gives -1.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		return -1;
	}
}
