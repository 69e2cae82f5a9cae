/*
 * Builds an attack readout for the block from the item in its slot 0, which counts only if it
 * carries the minebius:logotag item tag. The item's custom-data "Atk" plus the block's Lv_Atk
 * gives the total. Totals above 1000 are split into a count of full thousands and a remainder from
 * 1 to 1000, and an untagged slot shows "ATK:-".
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

public class LevelscreenPatchatkProcedure {
    public static String execute(LevelAccessor world, double x, double y, double z) {
        ItemStack logo = ItemStack.EMPTY;
        double atk = 0;
        double attackcount = 0;
        logo = itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy();
        atk = 0;
        attackcount = 0;
        if (logo.is(ItemTags.create(ResourceLocation.parse("minebius:logotag")))) {
            atk = (logo.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("Atk", 0)
                    + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_Atk");
            // Exactly 1000 stays whole. 2500 gives AC 2 and ATK 500, 2000 gives AC 1 and ATK 1000,
            // and 1001 gives AC 1 and ATK 1.
            if (atk > 1000) {
                attackcount = Math.floor((atk - 1) / 1000);
                atk = (atk - 1) % 1000 + 1;
                return "ATK:" + new DecimalFormat("0").format(atk) + "/AC:" + new DecimalFormat("0").format(attackcount);
            }
            return "ATK:" + new DecimalFormat("0").format(atk);
        }
        return "ATK:-";
    }

    /**
     * Returns the stack through the block's item-handler capability, queried with a null side. It
     * returns EMPTY when the level lacks the extension or no handler is present.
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
        return -1;
    }
}
