/*
 * Turns one tagged item in a block's input slot into an analysed board carrying random skills, on
 * the server side only. execute throttles per block entity, then checks the slots, the input tag
 * and the world coal store. It then rolls tier-many skills from POOL, merges repeats by id, and
 * writes Bit, SkillCount and the Skill_ keys into the result's custom data, which
 * AnalyzedItemTooltipProcedure reads back. Each success spends one coal and one input item; checks
 * after the throttle leave the slots and the coal untouched when they fail.
 */
package net.mcreator.minebius.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class AnalyzingProcedure {

    // スキル定義 (トンデモ解析付き)
    public static class SkillDef {
        /**
         * Used as the merge key during rolling and matched against skill ids by the tooltip.
         */
        public final String id;
        /**
         * Inclusive roll range for the first value.
         */
        public final int v1Min, v1Max;
        /**
         * Inclusive roll range for the second value; 0 to 0 means the skill has none and always
         * rolls v2 = 0.
         */
        public final int v2Min, v2Max;
        public final boolean useMinForDup; // 重複処理: trueならMin値、falseなら合算

        public SkillDef(String id, int v1Min, int v1Max, int v2Min, int v2Max, boolean useMinForDup) {
            this.id = id;
            this.v1Min = v1Min; this.v1Max = v1Max;
            this.v2Min = v2Min; this.v2Max = v2Max;
            this.useMinForDup = useMinForDup;
        }
    }

    /**
     * Each roll picks one entry with equal chance, 1 in 21 with this list.
     */
    public static final SkillDef[] POOL = {
        // Val1: 成功率, Val2: 時間/回数(重複時合算)
        new SkillDef("WitherStrike", 1, 5, 2, 10, true),
        new SkillDef("FireStrike", 1, 5, 2, 10, true),
        new SkillDef("PoisonStrike", 1, 5, 2, 10, true),
        new SkillDef("WeaknessStrike", 1, 5, 2, 10, true),
        new SkillDef("SlownessStrike", 1, 5, 2, 10, true),
        new SkillDef("WitherHurt", 1, 5, 2, 10, true),
        new SkillDef("FireHurt", 1, 5, 2, 10, true),
        new SkillDef("PoisonHurt", 1, 5, 2, 10, true),
        new SkillDef("WeaknessHurt", 1, 5, 2, 10, true),
        new SkillDef("SlownessHurt", 1, 5, 2, 10, true),
        new SkillDef("AuraDamage", 1, 5, 10, 100, true),
        new SkillDef("AuraHeal", 1, 5, 5, 15, true),

        // Val1: 値, Val2: 0(重複時合算)
        new SkillDef("Lifesteal", 5, 20, 0, 0, false),
        new SkillDef("Stat_HP", 10, 50, 0, 0, false),
        new SkillDef("Stat_ATK", 5, 20, 0, 0, false),
        new SkillDef("Stat_DEF", 5, 20, 0, 0, false),
        new SkillDef("Stat_PEN", 5, 20, 0, 0, false),
        new SkillDef("Stat_CRI", 5, 20, 0, 0, false),
        new SkillDef("KB_Bonus", 1, 5, 0, 0, false),
        new SkillDef("KB_Resist", 1, 5, 0, 0, false),
        new SkillDef("DeathBomb", 5, 20, 0, 0, false)
    };

    @SuppressWarnings("deprecation")
	public static void execute(LevelAccessor world, double x, double y, double z) {
        // Only the server rolls and changes the inventory; a client-side call returns at once.
        if (world instanceof Level level && level.isClientSide())
            return;

        BlockPos pos = BlockPos.containing(x, y, z);
        BlockEntity blockEntity = world.getBlockEntity(pos);
        
        if (blockEntity == null)
            return;

        long currentTime = 0;
        if (world instanceof Level level)
            currentTime = level.getGameTime();

        long lastTime = blockEntity.getPersistentData().getLong("LastProcessTime").orElse(0L);
        
        // Runs at most once per 10 game ticks per block entity. The timestamp is stored in the
        // entity's persistent data before the later checks, so a rejected attempt still starts the
        // wait.
        if (currentTime - lastTime < 10)
            return;
            
        blockEntity.getPersistentData().putLong("LastProcessTime", currentTime);

        IItemHandlerModifiable inventory = null;
        if (world instanceof ILevelExtension levelExtension) {
            // The handler must support setStackInSlot, hence the cast; a block without a handler
            // returns at the null check.
            inventory = (IItemHandlerModifiable) levelExtension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
        }

        if (inventory == null) {
            return;
        }

        // Slot 0 holds the input and slot 1 the output.
        ItemStack input = inventory.getStackInSlot(0);
        ItemStack output = inventory.getStackInSlot(1);

        // Runs only when the output slot is empty, so a finished board is never overwritten.
        if (!input.isEmpty() && output.isEmpty()) {
            if (!input.is(ItemTags.create(ResourceLocation.parse("minebius:ubdtag")))) {
                return;
            }
            
            MinebiusModVariables.WorldVariables storage = MinebiusModVariables.WorldVariables.get(world);
            // A low bass note signals that no coal is stored, and nothing is consumed.
            if (storage.Storage_Coal < 1) {
                if (world instanceof Level level) {
                    level.playSound(null, pos, SoundEvents.NOTE_BLOCK_BASS.value(), SoundSource.BLOCKS, 1, 0.5f);
                }
                return;
            }

            // A path containing "disc" selects the riskier disc rolls and the apd output; anything
            // else gives apm.
            boolean isDisc = BuiltInRegistries.ITEM.getKey(input.getItem()).getPath().contains("disc");
            // tier ranges from 1 to 5 and sets both the number of rolls and the bit value. For
            // example, tier 3 gives 1 << 5 = 32, and the full range is 8 to 128.
            int tier = (int) (Math.random() * 5) + 1;
            int bitValue = (1 << (tier + 2));

            class SkillData { double val1 = 0; double val2 = 0; int count = 0; }
            Map<String, SkillData> rolls = new HashMap<>();

            for (int i = 0; i < tier; i++) {
                SkillDef def = POOL[(int)(Math.random() * POOL.length)];
                
                // Uniform integer in the inclusive range, e.g. 1 to 5 gives floor(r*5)+1.
                double v1 = Math.floor(Math.random() * (def.v1Max - def.v1Min + 1)) + def.v1Min;
                double v2 = (def.v2Max > 0) ? Math.floor(Math.random() * (def.v2Max - def.v2Min + 1)) + def.v2Min : 0;

                // トンデモ計算
                if (isDisc) {
                    // Disc rolls have a 30% curse chance. Success-rate skills gain 3 on v1,
                    // pushing it past v1Max (5 becomes 8), and have v2 negated; other skills have
                    // v1 negated.
                    if (Math.random() < 0.3) { 
                        if (def.useMinForDup) { v1 += 3; v2 = -v2; } 
                        else { v1 = -v1; } 
                    } 
                    else if (Math.random() < 0.4) {
                        // Otherwise a fresh 40% draw applies, so about 28% of disc rolls double v2
                        // or v1, and the rest stay as rolled.
                        if (def.useMinForDup) v2 *= 2; else v1 *= 2;
                    }
                } else {
                    // Non-disc rolls scale the main value by 0.8, floored with a minimum of 1: a
                    // v2 of 7 becomes 5, and a Stat_HP of 10 becomes 8.
                    if (def.useMinForDup) v2 = Math.max(1, Math.floor(v2 * 0.8));
                    else v1 = Math.max(1, Math.floor(v1 * 0.8));
                }

                // One SkillData per id collects the repeats within this analysis.
                rolls.putIfAbsent(def.id, new SkillData());
                SkillData data = rolls.get(def.id);
                data.count++;

                // The first roll is stored as is and repeats merge by the skill's rule. Two
                // FireStrike rolls (4, 6) and (2, 8) end as v1 2, v2 14, count 2; two Stat_ATK
                // rolls of 10 and 12 give 22.
                if (data.count == 1) {
                    data.val1 = v1; data.val2 = v2;
                } else {
                    if (def.useMinForDup) {
                        // 最小値維持・回数合算
                        data.val1 = Math.min(data.val1, v1);
                        data.val2 += v2;
                    } else {
                        // 値合算
                        data.val1 += v1;
                    }
                }
            }

            // Coal is spent only after every check has passed.
            storage.Storage_Coal -= 1;
            String outputId = isDisc ? "minebius:apd" : "minebius:apm";
            ItemStack result = new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(outputId)));
            // Starts from the new stack's own custom data, so any defaults it carries are kept.
            CompoundTag tag = result.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();

            tag.putInt("Bit", bitValue);
            int index = 0;
            // HashMap order decides the Skill_ indexes, so slot order is not the roll order.
            // SkillCount is the number of distinct ids, which is at most tier.
            for (Map.Entry<String, SkillData> entry : rolls.entrySet()) {
                tag.putString("Skill_" + index + "_ID", entry.getKey());
                tag.putDouble("Skill_" + index + "_Val1", entry.getValue().val1);
                tag.putDouble("Skill_" + index + "_Val2", entry.getValue().val2);
                tag.putInt("Skill_" + index + "_Count", entry.getValue().count);
                index++;
            }
            tag.putInt("SkillCount", index);

            // The tag is a copy, so it has to be set back as a component to take effect.
            result.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
            inventory.setStackInSlot(1, result);
            
            // The input is copied, shrunk and set back so the change goes through the handler; a
            // stack of one becomes empty.
            ItemStack shrunk = input.copy();
            shrunk.shrink(1);
            inventory.setStackInSlot(0, shrunk);

            if (world instanceof Level level) {
                // A higher-pitched pickup sound marks success.
                level.playSound(null, pos, SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.BLOCKS, 1, 1.5f);
            }
        }
    }
}
