/*
 * Adds skill lines to item tooltips on the client. onItemTooltip picks one of two layouts by item
 * tag or registry path. Single boards read the Bit and Skill_ keys that AnalyzingProcedure writes
 * into custom data; combined boards read TotalSkill_ keys under a header. Each skill is matched to
 * its AnalyzingProcedure.POOL entry, whose ranges drive getV1Color and getV2Color, and to a
 * translation key from SKILL_TRANSLATION_KEYS. Holding Shift switches most skills from a bare id
 * to a translated line with coloured values, and the class keeps no state between calls.
 */
package net.mcreator.minebius.procedures;

import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/**
 * Registered for the client side only, which matches its use of Screen to read the Shift key
 * state.
 */
@EventBusSubscriber(Dist.CLIENT)
public class AnalyzedItemTooltipProcedure {

    // スキルIDから翻訳キーへの対応表
    private static final Map<String, String> SKILL_TRANSLATION_KEYS = Map.ofEntries(
        Map.entry("WitherStrike", "skill.minebius.wither_strike"),
        Map.entry("FireStrike", "skill.minebius.fire_strike"),
        Map.entry("PoisonStrike", "skill.minebius.poison_strike"),
        Map.entry("WeaknessStrike", "skill.minebius.weakness_strike"),
        Map.entry("SlownessStrike", "skill.minebius.slowness_strike"),
        Map.entry("WitherHurt", "skill.minebius.wither_hurt"),
        Map.entry("FireHurt", "skill.minebius.fire_hurt"),
        Map.entry("PoisonHurt", "skill.minebius.poison_hurt"),
        Map.entry("WeaknessHurt", "skill.minebius.weakness_hurt"),
        Map.entry("SlownessHurt", "skill.minebius.slowness_hurt"),
        Map.entry("AuraDamage", "skill.minebius.aura_damage"),
        Map.entry("AuraHeal", "skill.minebius.aura_heal"),
        Map.entry("Lifesteal", "skill.minebius.lifesteal"),
        Map.entry("Stat_HP", "skill.minebius.stat_hp"),
        Map.entry("Stat_ATK", "skill.minebius.stat_atk"),
        Map.entry("Stat_DEF", "skill.minebius.stat_def"),
        Map.entry("Stat_PEN", "skill.minebius.stat_pen"),
        Map.entry("Stat_CRI", "skill.minebius.stat_cri"),
        Map.entry("KB_Bonus", "skill.minebius.kb_bonus"),
        Map.entry("KB_Resist", "skill.minebius.kb_resist"),
        Map.entry("DeathBomb", "skill.minebius.death_bomb")
    );

    /**
     * Colours a skill's first value against its pool range. An unknown id (def null) is always aqua;
     * otherwise a negative value is red.
     */
    private static ChatFormatting getV1Color(double v1, AnalyzingProcedure.SkillDef def) {
        if (def == null) return ChatFormatting.AQUA;
        if (v1 < 0) return ChatFormatting.RED;
        
        // For success-rate skills a low value is marked gold and the top of the range dark grey.
        // Anything above v1Max, such as the disc +3 roll, is red. With WitherStrike (1 to 5), 1 is
        // gold, 3 aqua, 5 dark grey and 8 red.
        if (def.useMinForDup) { // 成功率
            if (v1 > def.v1Max) return ChatFormatting.RED; // 異常値
            if (v1 <= def.v1Min) return ChatFormatting.GOLD; // 最小値
            if (v1 >= def.v1Max) return ChatFormatting.DARK_GRAY; // 最大値
        } else {
            // Other skills reward high values. With Stat_HP (10 to 50), 50 or any summed total
            // above it is gold, and 10 or less (e.g. the 0.8-scaled 8) is dark grey.
            if (v1 >= def.v1Max) return ChatFormatting.GOLD;
            if (v1 <= def.v1Min) return ChatFormatting.DARK_GRAY;
        }
        return ChatFormatting.AQUA;
    }

    private static ChatFormatting getV2Color(double v2, AnalyzingProcedure.SkillDef def) {
        // A v2Max of 0 marks a skill without a second value, so its v2 is never ranked. With
        // AuraDamage (10 to 100), a summed 140 is gold, 10 dark grey and a disc-negated -40 red.
        if (def == null || def.v2Max == 0) return ChatFormatting.AQUA;
        if (v2 < 0) return ChatFormatting.RED;
        if (v2 >= def.v2Max) return ChatFormatting.GOLD;
        if (v2 <= def.v2Min) return ChatFormatting.DARK_GRAY;
        return ChatFormatting.AQUA;
    }

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack item = event.getItemStack();
        // Only the path is taken, without the namespace, so the contains checks below match any
        // item whose path includes these substrings.
        String itemPath = BuiltInRegistries.ITEM.getKey(item.getItem()).getPath();

        // A. APD/APM (一枚板) の表示
        if (item.is(ItemTags.create(ResourceLocation.parse("minebius:apdtag"))) 
         || itemPath.contains("apm") || itemPath.contains("apd")) 
        {
            // The copied tag is only read here, so nothing is written back to the stack.
            CompoundTag tag = item.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
            // Without a Bit key nothing is added, so an unanalysed board keeps its default
            // tooltip.
            if (tag.contains("Bit")) {
                int bit = tag.getInt("Bit").orElse(0);
                boolean isShift = Screen.hasShiftDown();
                
                event.getToolTip().add(Component.translatable("item.minebius.bit_label", String.valueOf(bit)).withStyle(ChatFormatting.GOLD));
                // SkillCount bounds the index loop; a missing key gives 0 and no skill lines.
                int count = tag.getInt("SkillCount").orElse(0);
                
                for (int i = 0; i < count; i++) {
                    // An empty or missing id slot is skipped rather than ending the loop.
                    String id = tag.getString("Skill_" + i + "_ID").orElse("");
                    if (!id.isEmpty()) {
                        double v1 = tag.getDouble("Skill_" + i + "_Val1").orElse(0.0);
                        double v2 = tag.getDouble("Skill_" + i + "_Val2").orElse(0.0);
                        int dupCount = tag.getInt("Skill_" + i + "_Count").orElse(0);
                        
                        // Linear search of the pool by id; def stays null for ids not in the pool,
                        // which both colour helpers show as aqua.
                        AnalyzingProcedure.SkillDef def = null;
                        for (AnalyzingProcedure.SkillDef d : AnalyzingProcedure.POOL) {
                            if (d.id.equals(id)) { def = d; break; }
                        }
                        // The line turns red when either value is negative or a success-rate value
                        // is above its range, e.g. FireStrike v1 7 > 5; otherwise it is aqua. The
                        // colours of the values inside the line are set separately.
                        boolean isCurse = false;
                        if (v1 < 0 || v2 < 0) isCurse = true;
                        if (def != null && def.useMinForDup && v1 > def.v1Max) isCurse = true;
                        ChatFormatting baseColor = isCurse ? ChatFormatting.RED : ChatFormatting.AQUA;
                        
                        // Stat_ skills and Lifesteal show their detailed line even without Shift.
                        boolean isAlwaysShow = id.startsWith("Stat_") || id.equals("Lifesteal");
                        
                        if (!isShift && !isAlwaysShow) {
                            // The short form shows the raw skill id, not a translated name.
                            MutableComponent shortName = Component.literal("- " + id).withStyle(baseColor);
                            // A count of 2 or more appends a suffix, e.g. " *3" for three merged
                            // rolls.
                            if (dupCount > 1) shortName.append(Component.literal(" *" + dupCount).withStyle(ChatFormatting.GRAY));
                            event.getToolTip().add(shortName);
                        } else {
                            // Ids missing from the map fall back to the unknown key.
                            String key = SKILL_TRANSLATION_KEYS.getOrDefault(id, "skill.minebius.unknown");
                            // A plus sign is added only for positive flat stats and knockback
                            // skills; negative values already carry "-" and zero gets no sign.
                            String sign = (v1 > 0 && (id.startsWith("Stat_") || id.equals("KB_Bonus") || id.equals("KB_Resist"))) ? "+" : "";
                            // The cast truncates toward zero, e.g. 12.9 shows as 12 and -3.7 as
                            // -3.
                            String displayV1 = sign + (int)v1;
                            
                            MutableComponent compV1 = Component.literal(displayV1).withStyle(getV1Color(v1, def));
                            MutableComponent compV2 = Component.literal(String.valueOf((int)v2)).withStyle(getV2Color(v2, def));
                            
                            // These skills have no second value, so their translation gets one
                            // argument; the others get v1 and v2 in that order.
                            boolean isSingleArg = id.startsWith("Stat_") || id.equals("KB_Bonus") || id.equals("KB_Resist") || id.equals("Lifesteal") || id.equals("DeathBomb");
                            MutableComponent detail;
                            if (isSingleArg) {
                                // The outer style colours the surrounding text, while the argument
                                // components keep their own colours.
                                detail = Component.translatable(key, compV1).withStyle(baseColor);
                            } else {
                                detail = Component.translatable(key, compV1, compV2).withStyle(baseColor);
                            }
                            if (dupCount > 1) detail.append(Component.literal(" *" + dupCount).withStyle(ChatFormatting.GRAY));
                            event.getToolTip().add(detail);
                        }
                    }
                }
                // The hint appears whenever there is a count and Shift is up, even when every
                // skill was already shown in detail.
                if (!isShift && count > 0) {
                    event.getToolTip().add(Component.literal(""));
                    event.getToolTip().add(Component.literal("[Shift]キーで詳細を表示...").withStyle(ChatFormatting.DARK_GRAY));
                }
            }
        }
        else
        // B. Logo/Patch (合成済み一枚板) の表示
        if (item.is(ItemTags.create(ResourceLocation.parse("minebius:logotag"))) 
         || itemPath.contains("logo") || itemPath.contains("patch")) 
        {
            // This branch is reached only when branch A's tag and path tests fail, so an item
            // matching both uses layout A.
            CompoundTag tag = item.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
            // Unlike branch A, no Bit key is needed; TotalSkillsCount alone decides whether
            // anything is shown.
            int totalCount = tag.getInt("TotalSkillsCount").orElse(0);
            
            if (totalCount > 0) {
                boolean isShift = Screen.hasShiftDown();
                // A blank line and a header separate the skill list from the item's other tooltip
                // lines.
                event.getToolTip().add(Component.literal(""));
                event.getToolTip().add(Component.literal("== Installed Skills ==").withStyle(ChatFormatting.YELLOW));

                // Same per-skill logic as branch A, applied to the TotalSkill_ keys.
                for (int i = 0; i < totalCount; i++) {
                    String id = tag.getString("TotalSkill_" + i + "_ID").orElse("");
                    if (!id.isEmpty()) {
                        double v1 = tag.getDouble("TotalSkill_" + i + "_Val1").orElse(0.0);
                        double v2 = tag.getDouble("TotalSkill_" + i + "_Val2").orElse(0.0);
                        int dupCount = tag.getInt("TotalSkill_" + i + "_Count").orElse(0);

                        AnalyzingProcedure.SkillDef def = null;
                        for (AnalyzingProcedure.SkillDef d : AnalyzingProcedure.POOL) {
                            if (d.id.equals(id)) { def = d; break; }
                        }
                        boolean isCurse = false;
                        if (v1 < 0 || v2 < 0) isCurse = true;
                        if (def != null && def.useMinForDup && v1 > def.v1Max) isCurse = true;
                        ChatFormatting baseColor = isCurse ? ChatFormatting.RED : ChatFormatting.AQUA;

                        boolean isAlwaysShow = id.startsWith("Stat_") || id.equals("Lifesteal");

                        if (!isShift && !isAlwaysShow) {
                            MutableComponent shortName = Component.literal("- " + id).withStyle(baseColor);
                            if (dupCount > 1) shortName.append(Component.literal(" *" + dupCount).withStyle(ChatFormatting.GRAY));
                            event.getToolTip().add(shortName);
                        } else {
                            String key = SKILL_TRANSLATION_KEYS.getOrDefault(id, "skill.minebius.unknown");
                            String sign = (v1 > 0 && (id.startsWith("Stat_") || id.equals("KB_Bonus") || id.equals("KB_Resist"))) ? "+" : "";
                            String displayV1 = sign + (int)v1;

                            MutableComponent compV1 = Component.literal(displayV1).withStyle(getV1Color(v1, def));
                            MutableComponent compV2 = Component.literal(String.valueOf((int)v2)).withStyle(getV2Color(v2, def));
                            
                            boolean isSingleArg = id.startsWith("Stat_") || id.equals("KB_Bonus") || id.equals("KB_Resist") || id.equals("Lifesteal") || id.equals("DeathBomb");
                            MutableComponent detail;
                            if (isSingleArg) {
                                detail = Component.translatable(key, compV1).withStyle(baseColor);
                            } else {
                                detail = Component.translatable(key, compV1, compV2).withStyle(baseColor);
                            }
                            if (dupCount > 1) detail.append(Component.literal(" *" + dupCount).withStyle(ChatFormatting.GRAY));
                            event.getToolTip().add(detail);
                        }
                    }
                }
                // Same Shift hint as branch A.
                if (!isShift && totalCount > 0) {
                    event.getToolTip().add(Component.literal(""));
                    event.getToolTip().add(Component.literal("[Shift]キーで詳細を表示...").withStyle(ChatFormatting.DARK_GRAY));
                }
            }
        }
    }
}
