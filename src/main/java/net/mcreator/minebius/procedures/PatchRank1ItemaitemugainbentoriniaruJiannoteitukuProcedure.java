/*
 * Gives an item stack its starting stats once and then marks it as done, so repeated calls leave
 * the stack alone. On first use the custom data ends up holding HP 10, Atk 1, Def 0, Spd 0.1, Cri
 * 0, Pen 0 and IsInit true, and keys outside these seven are untouched.
 */
package net.mcreator.minebius.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class PatchRank1ItemaitemugainbentoriniaruJiannoteitukuProcedure {
	public static void execute(ItemStack itemstack) {
		// When the stack has no CUSTOM_DATA component, getOrDefault yields the empty tag and
		// IsInit reads as false, so initialization runs.
		if (!(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBooleanOr("IsInit", false))) {
			{
				String _tagName = "HP";
				double _tagValue = 10;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "Atk";
				double _tagValue = 1;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "Def";
				double _tagValue = 0;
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
				// Written last. After it is true, the guard above stops every later call, so HP
				// and the other stats are never overwritten by this method again.
				String _tagName = "IsInit";
				boolean _tagValue = true;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean(_tagName, _tagValue));
			}
		}
	}
}
