/*
 * Labels an item stack with its Lv_Rank from custom data, rounded to a whole number by the "0"
 * pattern. A missing key shows "Rank:0".
 */
package net.mcreator.minebius.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class MobiusCobbleStatsProcedure {
	public static String execute(ItemStack itemstack) {
		return ("Rank:" + new DecimalFormat("0").format((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("Lv_Rank", 0)));
	}
}
