/*
 * Puts initial stat values into an item stack's custom data once, guarded by an IsInit flag that
 * it sets at the end. A fresh stack ends with HP 20, Atk 2, Def 0, Spd 0.3, Cri 20, Pen 0 and
 * IsInit true; other keys in the tag are left as they were.
 */
package net.mcreator.minebius.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class PatchRank3ItemaitemugainbentoriniaruJiannoteitukuProcedure {
	public static void execute(ItemStack itemstack) {
		// Without a CUSTOM_DATA component the empty tag is read, IsInit becomes false by default,
		// and the stats below are written.
		if (!(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBooleanOr("IsInit", false))) {
			{
				String _tagName = "HP";
				double _tagValue = 20;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "Atk";
				double _tagValue = 2;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "Def";
				double _tagValue = 0;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "Spd";
				double _tagValue = 0.3;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "Cri";
				double _tagValue = 20;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "Pen";
				double _tagValue = 0;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				// Stored only after every stat, so once set the guard turns every later call into
				// a no-op and leaves existing values unchanged.
				String _tagName = "IsInit";
				boolean _tagValue = true;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean(_tagName, _tagValue));
			}
		}
	}
}
