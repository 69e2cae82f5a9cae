/*
 * Moves every module stored on the item in slot 0 back out into item slots 1 to 5, on the server
 * only. It reads the logo's custom data and builds an apm or apd item for each stored slot from
 * its APM_Slot_<i>_ keys, then strips those keys. It also clears the TotalSkill_ and Total_ sums
 * and subtracts the stat bonuses recorded under APM_Bonus_. The IsUpdating flag in the block
 * entity's persistent data is shared with the install and slot-0 procedures: each returns at its
 * guard while the flag is set, and this one holds it during its inventory writes.
 */
package net.mcreator.minebius.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class CoderExtractProcedure {

    public static void execute(LevelAccessor world, double x, double y, double z) {
        // Client calls, and accessors that are not a full Level, do nothing, so sounds and slot
        // changes happen only on the server.
        if (!(world instanceof Level level) || world.isClientSide()) return;

        BlockPos pos = BlockPos.containing(x, y, z);
        BlockEntity blockEntity = world.getBlockEntity(pos);
        if (blockEntity == null) return;
        // Another coder procedure is mid-update at this block, and acting now would interleave two
        // sets of slot writes.
        if (blockEntity.getPersistentData().getBoolean("IsUpdating").orElse(false)) return;

        IItemHandlerModifiable inventory = null;
        if (world instanceof ILevelExtension ext) {
            // A null side asks for the block's item handler with no direction. The result is cast
            // so that slots can be overwritten directly.
            inventory = (IItemHandlerModifiable) ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
        }
        if (inventory == null) return;

        ItemStack logo = inventory.getStackInSlot(0);
        // With an empty logo slot there is nothing to extract from. The low bass note at pitch 0.5
        // is the refusal signal used by these procedures.
        if (logo.isEmpty()) {
            level.playSound(null, pos,
                    SoundEvents.NOTE_BLOCK_BASS.value(),
                    SoundSource.BLOCKS, 1.0F, 0.5F);
            return;
        }

        // ▼ 1. 空きチェック
        CompoundTag logoTag = logo.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        // Every stored slot must have a free item slot, and a single occupied target aborts the
        // whole extraction before anything changes. The logo data was taken with copyTag, so later
        // edits reach the logo only when it is written back at the end.
        boolean hasApmToExtract = false;
        for (int i = 1; i <= 5; i++) {
            if (logoTag.contains("APM_Slot_" + i + "_SkillCount")) {
                hasApmToExtract = true;
                if (!inventory.getStackInSlot(i).isEmpty()) {
                    level.playSound(null, pos,
                            SoundEvents.NOTE_BLOCK_BASS.value(),
                            SoundSource.BLOCKS, 1.0F, 0.5F);
                    return;
                }
            }
        }
        // The logo has no stored slots, so nothing is extracted.
        if (!hasApmToExtract) {
            level.playSound(null, pos,
                    SoundEvents.NOTE_BLOCK_BASS.value(),
                    SoundSource.BLOCKS, 1.0F, 0.5F);
            return;
        }

        // The flag is set only after all checks pass, and the finally block clears it whatever
        // happens inside try.
        blockEntity.getPersistentData().putBoolean("IsUpdating", true);
        try {

            // ▼ 2. 全スロット抽出 → NBT コピー → ロゴから削除
            for (int i = 1; i <= 5; i++) {
                if (logoTag.contains("APM_Slot_" + i + "_SkillCount")) {
                    // A missing or empty Type falls back to APM. Only the exact string APD
                    // produces an apd item.
                    String type = logoTag.getString("APM_Slot_" + i + "_Type").orElse("APM");
                    if (type.isEmpty()) type = "APM";
                    int bit = logoTag.getInt("APM_Slot_" + i + "_Bit").orElse(0);
                    int count = logoTag.getInt("APM_Slot_" + i + "_SkillCount").orElse(0);

                    String itemId = "APD".equals(type) ? "minebius:apd" : "minebius:apm";
                    ItemStack apm = new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(itemId)));
                    CompoundTag apmTag = apm.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();

                    apmTag.putInt("Bit", bit);
                    apmTag.putString("Type", type);
                    apmTag.putInt("SkillCount", count);

                    // Each skill is copied from APM_Slot_<i>_Skill_<j>_ to Skill_<j>_ on the new
                    // item, and its source keys are deleted once read. For slot 3 with SkillCount
                    // 2, the keys of APM_Slot_3_Skill_0_ and APM_Slot_3_Skill_1_ move to Skill_0_
                    // and Skill_1_.
                    for (int j = 0; j < count; j++) {
                        String prefix = "APM_Slot_" + i + "_Skill_" + j + "_";
                        apmTag.putString("Skill_" + j + "_ID", logoTag.getString(prefix + "ID").orElse(""));
                        apmTag.putDouble("Skill_" + j + "_Val1", logoTag.getDouble(prefix + "Val1").orElse(0.0));
                        apmTag.putDouble("Skill_" + j + "_Val2", logoTag.getDouble(prefix + "Val2").orElse(0.0));
                        apmTag.putInt("Skill_" + j + "_Count", logoTag.getInt(prefix + "Count").orElse(0));

                        // ロゴから削除
                        logoTag.remove(prefix + "ID");
                        logoTag.remove(prefix + "Val1");
                        logoTag.remove(prefix + "Val2");
                        logoTag.remove(prefix + "Count");
                    }
                    apm.set(DataComponents.CUSTOM_DATA, CustomData.of(apmTag));
                    // This overwrites slot i, which the check above found empty.
                    inventory.setStackInSlot(i, apm);

                    // Once Type and SkillCount are gone, slot i no longer counts as stored for the
                    // install check or for the slot-0 rebuild.
                    logoTag.remove("APM_Slot_" + i + "_Type");
                    logoTag.remove("APM_Slot_" + i + "_Bit");
                    logoTag.remove("APM_Slot_" + i + "_SkillCount");
                }
            }

            // ▼ 総和データ削除
            int oldCount = logoTag.getInt("TotalSkillsCount").orElse(0);
            // The loop also clears ten indexes past the recorded count. With TotalSkillsCount 3,
            // indexes 0 to 12 are removed.
            for (int i = 0; i < oldCount + 10; i++) {
                logoTag.remove("TotalSkill_" + i + "_ID");
                logoTag.remove("TotalSkill_" + i + "_Val1");
                logoTag.remove("TotalSkill_" + i + "_Val2");
                logoTag.remove("TotalSkill_" + i + "_Count");
            }
            logoTag.remove("TotalSkillsCount");
            // The Total_<id> values written at install are dropped for every id in the shared
            // pool.
            for (AnalyzingProcedure.SkillDef def : AnalyzingProcedure.POOL) {
                logoTag.remove("Total_" + def.id);
            }

            // ▼ 3. ステータス補正の巻き戻し
            String[] statKeys = {"HP", "Atk", "Def", "Spd", "Pen", "Cri"};
            // This undoes the bonus the install step added: with HP 30 and APM_Bonus_HP 10, HP
            // becomes 20. A zero or absent bonus leaves the stat alone, but its bonus key is still
            // removed.
            for (String key : statKeys) {
                double oldBonus = logoTag.getDouble("APM_Bonus_" + key).orElse(0.0);
                if (oldBonus != 0.0) {
                    double currentVal = logoTag.getDouble(key).orElse(0.0);
                    logoTag.putDouble(key, currentVal - oldBonus);
                }
                logoTag.remove("APM_Bonus_" + key);
            }

            // ▼ 4. ロゴを保存
            logo.set(DataComponents.CUSTOM_DATA, CustomData.of(logoTag));
            // The edited copy takes effect only once it is set on the stack and the stack is put
            // back into slot 0.
            inventory.setStackInSlot(0, logo);

            level.playSound(null, pos, SoundEvents.PISTON_EXTEND, SoundSource.BLOCKS, 0.5F, 1.5F);

        } finally {
            blockEntity.getPersistentData().putBoolean("IsUpdating", false);
        }
    }
}
