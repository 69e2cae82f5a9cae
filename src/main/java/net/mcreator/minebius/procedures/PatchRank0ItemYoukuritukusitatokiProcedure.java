/*
 * Stamps six numeric stats, HP, Atk, Def, Spd, Cri and Pen, into an item stack's custom data
 * component. The values depend on which of the eight patch rank items, rank 0 through rank 7, the
 * stack holds. The branches compare the stack's item by identity against each registered item, and
 * the first match writes all six keys. A stack of any other item is left unchanged. Each key is
 * written through its own CustomData.update call, so keys this method does not name keep whatever
 * they held. Because every value is a fixed constant, calling the method again on the same stack
 * rewrites identical numbers.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.init.MinebiusModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class PatchRank0ItemYoukuritukusitatokiProcedure {
	public static void execute(ItemStack itemstack) {
		// Rank 0 gets HP 10, Atk 1, Def 0, Spd 0.1, Cri 0, Pen 0. The branches below use the same
		// six keys in the same order and differ only in their constants.
		if ((itemstack.getItem()) == MinebiusModItems.PATCH_RANK_0_ITEM.get()) {
			{
				// Each stat sits in its own block so _tagName and _tagValue can be reused and stay
				// effectively final for the lambda.
				String _tagName = "HP";
				// putDouble stores even whole numbers as doubles, so HP 10 is saved as 10.0 and
				// must be read back as a double.
				double _tagValue = 10;
				// Zero stats are written explicitly too. A processed stack therefore carries all
				// six keys, where 0 means "set to zero" rather than "missing".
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
		} else if ((itemstack.getItem()) == MinebiusModItems.PATCH_RANK_1_ITEM.get()) {
			{
				// Rank 1 matches rank 0 except Atk 2 and Spd 0.2, both doubled. HP stays 10, and
				// Def, Cri and Pen stay 0.
				String _tagName = "HP";
				double _tagValue = 10;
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
				double _tagValue = 0.2;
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
		} else if ((itemstack.getItem()) == MinebiusModItems.PATCH_RANK_2_ITEM.get()) {
			{
				// Rank 2 gives HP 20, Def 10, Atk 1, Spd 0.1, Cri 0 and Pen 0. Its Atk is lower
				// than rank 1's, so the values do not rise with the rank number.
				String _tagName = "HP";
				double _tagValue = 20;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "Atk";
				double _tagValue = 1;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "Def";
				double _tagValue = 10;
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
		} else if ((itemstack.getItem()) == MinebiusModItems.PATCH_RANK_3_ITEM.get()) {
			{
				// Rank 3 gives HP 10, Atk 3, Spd 0.3, Cri 10, Def 0 and Pen 0. Its Spd of 0.3 is
				// the highest of any rank.
				String _tagName = "HP";
				double _tagValue = 10;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "Atk";
				double _tagValue = 3;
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
				double _tagValue = 10;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "Pen";
				double _tagValue = 0;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
		} else if ((itemstack.getItem()) == MinebiusModItems.PATCH_RANK_4_ITEM.get()) {
			{
				// Rank 4 gives HP 10, Atk 8, Pen 5, Spd 0.1, Def 0 and Cri 0. It is the first
				// branch with a non-zero Pen.
				String _tagName = "HP";
				double _tagValue = 10;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "Atk";
				double _tagValue = 8;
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
				double _tagValue = 5;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
		} else if ((itemstack.getItem()) == MinebiusModItems.PATCH_RANK_5_ITEM.get()) {
			{
				// Rank 5 gives HP 20, Atk 2, Def 2, Spd 0.2, Cri 0 and Pen 0.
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
				double _tagValue = 2;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "Spd";
				double _tagValue = 0.2;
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
		} else if ((itemstack.getItem()) == MinebiusModItems.PATCH_RANK_6_ITEM.get()) {
			{
				// Rank 6 gives HP 30, Atk 5, Def 2, Spd 0.1, Cri 20 and Pen 2. Its Cri of 20 is
				// the largest of all branches, and only ranks 3 and 6 set Cri above 0.
				String _tagName = "HP";
				double _tagValue = 30;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "Atk";
				double _tagValue = 5;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "Def";
				double _tagValue = 2;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "Spd";
				double _tagValue = 0.1;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "Cri";
				double _tagValue = 20;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "Pen";
				double _tagValue = 2;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
		} else if ((itemstack.getItem()) == MinebiusModItems.PATCH_RANK_7_ITEM.get()) {
			{
				// Rank 7 gives HP 50, Atk 10, Def 10, Spd 0.1, Cri 0 and Pen 30. Its HP, Atk and
				// Pen exceed every other rank, and its Def ties rank 2.
				String _tagName = "HP";
				double _tagValue = 50;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "Atk";
				double _tagValue = 10;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "Def";
				double _tagValue = 10;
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
				double _tagValue = 30;
				// This is the last write of the rank 7 branch. A stack matching none of the eight
				// items falls through with its custom data untouched.
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
		}
	}
}
