/*
 * Builds the HP label for a block's screen from the item in slot 0 of that block's inventory. Only
 * items in the minebius:logotag tag count. The item's stored HP is added to five times the block's
 * Lv_HP level. Totals above 1000 are split into an HP part from 1 to 1000 and an RP count of extra
 * thousands.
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
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;

public class DebuggerScreenHPProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		ItemStack logo = ItemStack.EMPTY;
		double HP = 0;
		double Revive = 0;
		logo = itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy();
		HP = 0;
		Revive = 0;
		if (logo.is(ItemTags.create(ResourceLocation.parse("minebius:logotag")))) {
			// getBlockNBTNumber returns -1 when there is no block entity, which lowers HP by 5 in
			// that case.
			HP = (logo.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("HP", 0) + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_HP") * 5;
			if (HP > 1000) {
				// Subtracting 1 keeps exact multiples of 1000 at full HP. 2500 becomes
				// HP:500/RP:2, and 2000 becomes HP:1000/RP:1.
				Revive = Math.floor((HP - 1) / 1000);
				HP = ((HP - 1) % 1000) + 1;
				return "HP:" + new DecimalFormat("0").format(HP) + "/RP:" + new DecimalFormat("0").format(Revive);
			}
			return "HP:" + new DecimalFormat("0").format(HP);
		}
		// The slot is empty or the item is not tagged.
		return "HP:-";
	}

	/**
	 * Gives an empty stack when the level has no item-handler capability at that position.
	 */
	private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int slot) {
		if (world instanceof ILevelExtension ext) {
			IItemHandler itemHandler = ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
			if (itemHandler != null)
				return itemHandler.getStackInSlot(slot);
		}
		return ItemStack.EMPTY;
	}

	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		// -1 means no block entity was found, which is different from a stored 0.
		return -1;
	}
}
