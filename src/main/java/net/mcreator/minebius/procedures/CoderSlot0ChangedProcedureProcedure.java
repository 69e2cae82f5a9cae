/*
 * Makes item slots 1 to 5 mirror the modules recorded on the item in slot 0, on the server only.
 * An empty slot 0 clears all five slots. Otherwise each slot either gets a freshly built apm or
 * apd item holding that slot's stored Bit, Type and skills, or is emptied when nothing is stored
 * there. The logo's data is only read, never changed, so the rebuilt items are copies of what
 * stays installed. It shares the IsUpdating guard with the install and extract procedures.
 */
package net.mcreator.minebius.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class CoderSlot0ChangedProcedureProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        if (!(world instanceof Level level) || world.isClientSide()) return;

        BlockPos pos = BlockPos.containing(x, y, z);
        BlockEntity blockEntity = world.getBlockEntity(pos);
        if (blockEntity == null) return;
        // Returns while an install, an extract or another rebuild is writing to these slots.
        if (blockEntity.getPersistentData().getBoolean("IsUpdating").orElse(false)) return;

        IItemHandlerModifiable inventory = null;
        if (world instanceof ILevelExtension ext) {
            inventory = (IItemHandlerModifiable) ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
        }
        if (inventory == null) return;

        blockEntity.getPersistentData().putBoolean("IsUpdating", true);
        try {
            ItemStack logo = inventory.getStackInSlot(0);

            if (logo.isEmpty()) {
                // Removing the logo discards whatever sits in slots 1 to 5, including items that
                // were never installed.
                for (int i = 1; i <= 5; i++) inventory.setStackInSlot(i, ItemStack.EMPTY);
            } else {
                CompoundTag logoTag = logo.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();

                // ▼ 全スロットのアイテム復元または削除
                for (int i = 1; i <= 5; i++) {
                    // スロットに保存データが存在するか
                    if (logoTag.contains("APM_Slot_" + i + "_Type") || logoTag.contains("APM_Slot_" + i + "_SkillCount")) {
                        // Either header key marks slot i as stored. A missing Type falls back to
                        // APM, and a missing SkillCount gives zero skills.
                        String type = logoTag.getString("APM_Slot_" + i + "_Type").orElse("APM");
                        if (type.isEmpty()) type = "APM";

                        int bit = logoTag.getInt("APM_Slot_" + i + "_Bit").orElse(0);
                        int count = logoTag.getInt("APM_Slot_" + i + "_SkillCount").orElse(0);

                        String itemId = "APD".equals(type) ? "minebius:apd" : "minebius:apm";
                        ItemStack apm = new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(itemId)));
                        // Starts from an empty tag, so the rebuilt item carries only the keys
                        // written here.
                        CompoundTag apmTag = new CompoundTag();

                        apmTag.putInt("Bit", bit);
                        apmTag.putString("Type", type);
                        apmTag.putInt("SkillCount", count);

                        // Skill keys are copied without removal, and absent values come back as an
                        // empty ID, 0.0 or 0.
                        for (int j = 0; j < count; j++) {
                            String prefix = "APM_Slot_" + i + "_Skill_" + j + "_";
                            apmTag.putString("Skill_" + j + "_ID", logoTag.getString(prefix + "ID").orElse(""));
                            apmTag.putDouble("Skill_" + j + "_Val1", logoTag.getDouble(prefix + "Val1").orElse(0.0));
                            apmTag.putDouble("Skill_" + j + "_Val2", logoTag.getDouble(prefix + "Val2").orElse(0.0));
                            apmTag.putInt("Skill_" + j + "_Count", logoTag.getInt(prefix + "Count").orElse(0));
                        }
                        apm.set(DataComponents.CUSTOM_DATA, CustomData.of(apmTag));
                        inventory.setStackInSlot(i, apm);
                    } else {
                        // データがなければ空にする
                        inventory.setStackInSlot(i, ItemStack.EMPTY);
                    }
                }
            }
        } finally {
            blockEntity.getPersistentData().putBoolean("IsUpdating", false);
        }
    }
}
