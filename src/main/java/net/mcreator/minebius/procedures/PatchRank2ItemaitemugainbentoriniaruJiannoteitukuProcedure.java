/*
 * Seeds an item stack's custom data with one fixed stat set and records that this was done, so the
 * work happens at most once per stack. A fresh stack gets HP 30, Atk 1, Def 5, Spd 0.1, Cri 0, Pen
 * 0 and IsInit true, while existing unrelated keys stay.
 */
package net.mcreator.minebius.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class PatchRank2ItemaitemugainbentoriniaruJiannoteitukuProcedure {
	public static void execute(ItemStack itemstack) {
		// Missing custom data counts as the empty tag, where IsInit defaults to false, so a
		// brand-new stack is always initialized.
		if (!(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBooleanOr("IsInit", false))) {
			{
				String _tagName = "HP";
				double _tagValue = 30;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "Atk";
				double _tagValue = 1;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "Def";
				double _tagValue = 5;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "Spd";
				double _tagValue = 0.1;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "Cri";
				double _tagValue = 0;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "Pen";
				double _tagValue = 0;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				// Setting the flag after the stats means a stack reads as initialized only once
				// all six values are in place; later calls then skip the whole block.
				String _tagName = "IsInit";
				boolean _tagValue = true;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean(_tagName, _tagValue));
			}
		}
	}
}
