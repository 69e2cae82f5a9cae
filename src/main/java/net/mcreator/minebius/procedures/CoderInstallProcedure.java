/*
 * Installs the modules sitting in item slots 1 to 5 into the item in slot 0, paying their summed
 * Bit cost from the world's Storage_Amethyst. It first checks every occupied slot, then charges
 * the cost, copies each module's skills into APM_Slot_<i>_ keys on the logo and empties that slot.
 * Next it rebuilds the TotalSkill_ list and the Total_ values from all stored slots, including
 * ones installed earlier. It then shifts the six base stats by the difference between the new and
 * the recorded bonuses. The IsUpdating flag guards against overlap with the extract and slot-0
 * procedures, and finally clears it on every exit.
 */
package net.mcreator.minebius.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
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

public class CoderInstallProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        if (!(world instanceof Level level) || world.isClientSide()) return;

        BlockPos pos = BlockPos.containing(x, y, z);
        BlockEntity blockEntity = world.getBlockEntity(pos);
        if (blockEntity == null) return;
        // Returns without effect while another coder procedure holds the flag at this position.
        if (blockEntity.getPersistentData().getBoolean("IsUpdating").orElse(false)) return;

        IItemHandlerModifiable inventory = null;
        if (world instanceof ILevelExtension ext) {
            inventory = (IItemHandlerModifiable) ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
        }
        if (inventory == null) return;

        ItemStack logo = inventory.getStackInSlot(0);
        // Without a logo there is nothing to install into, and no sound plays here, unlike in
        // extract.
        if (logo.isEmpty()) return;

        // The flag is set before the checks, so every return inside try still passes through
        // finally and clears it.
        blockEntity.getPersistentData().putBoolean("IsUpdating", true);

        try {
            CompoundTag logoTag = logo.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();

            // ▼ 空きチェック & 総Bit消費計算
            boolean hasNewApm = false;
            double totalBitCost = 0;

            // An occupied slot whose number already has stored data on the logo aborts the whole
            // install with the refusal sound, before any cost is taken.
            for (int i = 1; i <= 5; i++) {
                ItemStack apm = inventory.getStackInSlot(i);
                if (!apm.isEmpty()) {
                    if (logoTag.contains("APM_Slot_" + i + "_SkillCount")) {
                        level.playSound(null, pos,
                                SoundEvents.NOTE_BLOCK_BASS.value(),
                                SoundSource.BLOCKS, 1.0F, 0.5F);
                        return;
                    }
                    CompoundTag apmTag = apm.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
                    // Only items carrying Bit or SkillCount count as modules, and any other item
                    // is ignored and left in its slot. A module without Bit adds 0 to the cost.
                    if (apmTag.contains("Bit") || apmTag.contains("SkillCount")) {
                        hasNewApm = true;
                        totalBitCost += apmTag.getInt("Bit").orElse(0);
                    }
                }
            }
            // With no module found, the method returns silently and finally still resets the flag.
            if (!hasNewApm) return;

            // ▼ Bit 消費チェック
            MinebiusModVariables.WorldVariables storage = MinebiusModVariables.WorldVariables.get(world);
            // Payment is all or nothing: for modules costing 3 and 4 Bit, 7 must be in storage, or
            // nothing is installed.
            if (storage.Storage_Amethyst < totalBitCost) {
                level.playSound(null, pos,
                        SoundEvents.NOTE_BLOCK_BASS.value(),
                        SoundSource.BLOCKS, 1.0F, 0.5F);
                return;
            }
            // The cost is taken before copying. The loop below uses the same module test on the
            // same slots, so the modules priced here are the ones installed.
            storage.Storage_Amethyst -= totalBitCost;

            // ▼ 全スロット一括ロゴへコピー ＆ スロット空に
            for (int i = 1; i <= 5; i++) {
                ItemStack apm = inventory.getStackInSlot(i);
                if (!apm.isEmpty()) {
                    CompoundTag apmTag = apm.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
                    if (apmTag.contains("Bit") || apmTag.contains("SkillCount")) {
                        // As in extract, a missing or empty Type is stored as APM.
                        String type = apmTag.getString("Type").orElse("APM");
                        if (type.isEmpty()) type = "APM";

                        logoTag.putString("APM_Slot_" + i + "_Type", type);
                        logoTag.putInt("APM_Slot_" + i + "_Bit", apmTag.getInt("Bit").orElse(0));
                        int count = apmTag.getInt("SkillCount").orElse(0);
                        logoTag.putInt("APM_Slot_" + i + "_SkillCount", count);

                        // Skills with an empty ID are not copied, yet SkillCount keeps the full
                        // count, so a stored slot can have gaps. The summing loop skips such gaps,
                        // and extract reads them back as an empty ID with zero values.
                        for (int j = 0; j < count; j++) {
                            String id = apmTag.getString("Skill_"+j+"_ID").orElse("");
                            if (!id.isEmpty()) {
                                double v1 = apmTag.getDouble("Skill_"+j+"_Val1").orElse(0.0);
                                double v2 = apmTag.getDouble("Skill_"+j+"_Val2").orElse(0.0);
                                int dupCount = apmTag.getInt("Skill_"+j+"_Count").orElse(0);

                                String prefix = "APM_Slot_"+i+"_Skill_"+j+"_";
                                logoTag.putString(prefix+"ID", id);
                                logoTag.putDouble(prefix+"Val1", v1);
                                logoTag.putDouble(prefix+"Val2", v2);
                                logoTag.putInt(prefix+"Count", dupCount);
                            }
                        }
                        // APMはロゴに保存された後、スロットから削除する
                        inventory.setStackInSlot(i, ItemStack.EMPTY);
                    }
                }
            }

            // ▼ 総和計算
            int oldCount = logoTag.getInt("TotalSkillsCount").orElse(0);
            // Old sums are cleared first, including ten indexes past the recorded count, so a
            // shorter new list leaves no stale entries.
            for (int i=0; i<oldCount+10; i++){
                logoTag.remove("TotalSkill_"+i+"_ID");
                logoTag.remove("TotalSkill_"+i+"_Val1");
                logoTag.remove("TotalSkill_"+i+"_Val2");
                logoTag.remove("TotalSkill_"+i+"_Count");
            }
            logoTag.remove("TotalSkillsCount");
            for (AnalyzingProcedure.SkillDef def : AnalyzingProcedure.POOL) logoTag.remove("Total_" + def.id);

            // Holds one accumulator per skill id across all five stored slots. The count starts at
            // 0 so that the first occurrence can be detected.
            class SkillData { double val1 = 0; double val2 = 0; int count = 0; }
            Map<String, SkillData> totals = new HashMap<>();

            double bonusHP=0, bonusAtk=0, bonusDef=0, bonusSpd=0, bonusPen=0, bonusCri=0;

            // The sums are read from the logo rather than the items, so modules installed by
            // earlier calls are summed together with the new ones.
            for (int i = 1; i <= 5; i++) {
                if (logoTag.contains("APM_Slot_" + i + "_SkillCount")) {
                    int count = logoTag.getInt("APM_Slot_" + i + "_SkillCount").orElse(0);
                    for (int j = 0; j < count; j++) {
                        String prefix = "APM_Slot_" + i + "_Skill_" + j + "_";
                        String id = logoTag.getString(prefix + "ID").orElse("");
                        if (id.isEmpty()) continue;

                        double v1 = logoTag.getDouble(prefix + "Val1").orElse(0.0);
                        double v2 = logoTag.getDouble(prefix + "Val2").orElse(0.0);
                        int dupCount = logoTag.getInt(prefix + "Count").orElse(0);

                        AnalyzingProcedure.SkillDef def = null;
                        // Searches the shared pool in order. An id not found there leaves def
                        // null, and its Val1 is then summed.
                        for(AnalyzingProcedure.SkillDef d : AnalyzingProcedure.POOL) if(d.id.equals(id)) { def = d; break; }

                        totals.putIfAbsent(id, new SkillData());
                        SkillData data = totals.get(id);
                        // The first occurrence copies both values. Later ones add to Val2, and
                        // they also add to Val1 unless the pool marks the skill useMinForDup, in
                        // which case the smaller Val1 is kept. For example, Val1 of 5 and then 3
                        // gives 8, or 3 under useMinForDup.
                        if (data.count == 0) {
                            data.val1 = v1; data.val2 = v2;
                        } else {
                            if (def != null && def.useMinForDup) {
                                data.val1 = Math.min(data.val1, v1); data.val2 += v2;
                            } else {
                                data.val1 += v1; data.val2 += v2;
                            }
                        }
                        // A stored Count below 1 still counts as one copy, so Counts of 0 and 2
                        // give a total of 3.
                        data.count += Math.max(1, dupCount);
                    }
                }
            }

            // NBT保存と加算ロジック
            int tIndex = 0;
            // Indexes follow HashMap iteration order, so a skill's position in the TotalSkill_
            // list is not tied to slot order.
            for (Map.Entry<String, SkillData> entry : totals.entrySet()) {
                String id = entry.getKey(); SkillData data = entry.getValue();
                logoTag.putString("TotalSkill_"+tIndex+"_ID", id);
                logoTag.putDouble("TotalSkill_"+tIndex+"_Val1", data.val1);
                logoTag.putDouble("TotalSkill_"+tIndex+"_Val2", data.val2);
                logoTag.putInt("TotalSkill_"+tIndex+"_Count", data.count);

                // Only ids starting with Stat_ or KB_, plus Lifesteal and DeathBomb, get a flat
                // Total_<id> value, and that value is the merged Val1.
                if (id.startsWith("Stat_") || id.equals("Lifesteal") || id.startsWith("KB_") || id.equals("DeathBomb"))
                    logoTag.putDouble("Total_"+id, data.val1);

                // Each of the six Stat_ ids feeds one stat key below, and other ids add no stat
                // bonus.
                switch(id) {
                    case "Stat_HP": bonusHP += data.val1; break;
                    case "Stat_ATK": bonusAtk += data.val1; break;
                    case "Stat_DEF": bonusDef += data.val1; break;
                    case "Stat_SPD": bonusSpd += data.val1; break;
                    case "Stat_PEN": bonusPen += data.val1; break;
                    case "Stat_CRI": bonusCri += data.val1; break;
                }
                tIndex++;
            }
            logoTag.putInt("TotalSkillsCount", tIndex);

            String[] statKeys = {"HP", "Atk", "Def", "Spd", "Pen", "Cri"};
            double[] newBonuses = {bonusHP, bonusAtk, bonusDef, bonusSpd, bonusPen, bonusCri};

            // The recorded bonus is removed before the new one is added, so repeated installs do
            // not stack. Atk 25 with a recorded bonus of 5 and a new bonus of 8 becomes 20 + 8 =
            // 28. A new bonus of 0 still writes its key, which extract later removes.
            for(int k=0; k<statKeys.length; k++) {
                String key = statKeys[k];
                double newBonus = newBonuses[k];
                double oldBonus = logoTag.getDouble("APM_Bonus_" + key).orElse(0.0);
                double currentVal = logoTag.getDouble(key).orElse(0.0);
                double baseVal = currentVal - oldBonus;
                logoTag.putDouble(key, baseVal + newBonus);
                logoTag.putDouble("APM_Bonus_" + key, newBonus);
            }

            logo.set(DataComponents.CUSTOM_DATA, CustomData.of(logoTag));
            inventory.setStackInSlot(0, logo);
            level.playSound(null, pos, SoundEvents.ANVIL_USE, SoundSource.BLOCKS, 1.0F, 1.5F);

        } finally {
            blockEntity.getPersistentData().putBoolean("IsUpdating", false);
        }
    }
}
