/*
 * Writes starting stats into an item stack's custom data the first time it is handled, then flags
 * the stack so later calls change nothing. On a fresh stack the tag ends with HP 10, Atk 1, Def 0,
 * Spd 0.1, Cri 0, Pen 0 and IsInit true, and any other keys already present are kept.
 */
package net.mcreator.minebius.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class PatchRank0ItemaitemugainbentoriniaruJiannoteitukuProcedure {
	public static void execute(ItemStack itemstack) {
		// A stack with no custom data reads as the empty tag, so IsInit falls back to false and
		// the defaults get written.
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
				// The flag is stored after the six stats, so once it is true the check above skips
				// every later call and stat values stored afterwards are not reset here.
				String _tagName = "IsInit";
				boolean _tagValue = true;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean(_tagName, _tagValue));
			}
		}
	}
}
