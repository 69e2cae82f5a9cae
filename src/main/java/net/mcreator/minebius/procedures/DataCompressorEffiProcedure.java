/*
 * Builds the compressor's cost label, prefixed by the "gui.Compressor_cost" translation. The label
 * shows the most cobblestone a single press can consume for the item in slot 0. The per-unit cost
 * ladder and the units-per-press formula mirror the press procedure.
 */
package net.mcreator.minebius.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;

public class DataCompressorEffiProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		ItemStack Input_Item = ItemStack.EMPTY;
		double Base_Req = 0;
		double Eff_Lv = 0;
		double HP_Lv = 0;
		double Output_Base = 0;
		double Total_Consume = 0;
		String format_cost = "";
		Input_Item = itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy();
		Base_Req = 0;
		// Items outside the coal-to-diamond ladder return "-" early, before any level is read.
		if (Input_Item.getItem() == Items.COAL) {
			Base_Req = 1;
		} else if (Input_Item.getItem() == Items.RAW_COPPER) {
			Base_Req = 10;
		} else if (Input_Item.getItem() == Items.RAW_IRON) {
			Base_Req = 100;
		} else if (Input_Item.getItem() == Items.RAW_GOLD) {
			Base_Req = 1000;
		} else if (Input_Item.getItem() == Items.AMETHYST_SHARD) {
			Base_Req = 10000;
		} else if (Input_Item.getItem() == Items.LAPIS_LAZULI) {
			Base_Req = 100000;
		} else if (Input_Item.getItem() == Items.REDSTONE) {
			Base_Req = 1000000;
		} else if (Input_Item.getItem() == Items.EMERALD) {
			Base_Req = 10000000;
		} else if (Input_Item.getItem() == Items.DIAMOND) {
			Base_Req = 100000000;
		} else {
			return Component.translatable("gui.Compressor_cost").getString() + "-";
		}
		Eff_Lv = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_Efficiency");
		HP_Lv = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_Horsepower");
		// For example, raw iron with efficiency 1 and horsepower 2 gives 100 × (6×3) = 1,800,
		// shown with grouping as "1,800". Actual consumption can be lower when stored cobblestone
		// runs short.
		Output_Base = (1 + 5 * Eff_Lv) * (1 + HP_Lv);
		Total_Consume = Base_Req * Output_Base;
		format_cost = new DecimalFormat("#,##0").format(Total_Consume);
		return Component.translatable("gui.Compressor_cost").getString() + format_cost;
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
