/*
 * Installs the APM items in slots 1–5 into the logo item in slot 0 of a block's inventory, on the
 * server only. A low bass note ends the run with nothing changed if any occupied slot is already
 * recorded on the logo or the stored amethyst cannot pay the summed Bit cost. Otherwise it pays,
 * copies each APM's skills onto the logo under per-slot keys and empties those slots. It then
 * rebuilds the merged TotalSkill list and the Total_ keys from every recorded slot, shifts the
 * logo's six stats by the change in APM bonus, and writes the logo back to slot 0.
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

public class CoderApmSlotChangedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof Level _level && !_level.isClientSide()) {
			BlockPos pos = BlockPos.containing(x, y, z);
			BlockEntity blockEntity = world.getBlockEntity(pos);
			if (blockEntity == null)
				return;
			// IsUpdating makes a nested run return at once while this one is rewriting the
			// inventory; the finally block clears it on every exit, including the early returns
			// inside try.
			if (blockEntity.getPersistentData().getBoolean("IsUpdating").orElse(false))
				return;
			IItemHandlerModifiable inventory = null;
			if (world instanceof ILevelExtension ext) {
				inventory = (IItemHandlerModifiable) ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
			}
			if (inventory == null)
				return;
			ItemStack logo = inventory.getStackInSlot(0);
			if (logo.isEmpty())
				return;
			blockEntity.getPersistentData().putBoolean("IsUpdating", true);
			try {
				CompoundTag logoTag = logo.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
				boolean hasNewApm = false;
				double totalBitCost = 0;
				for (int i = 1; i <= 5; i++) {
					ItemStack apm = inventory.getStackInSlot(i);
					if (!apm.isEmpty()) {
						// A single slot that is already installed and occupied again aborts the
						// whole run before anything is charged or moved, even if other slots hold
						// new items.
						if (logoTag.contains("APM_Slot_" + i + "_SkillCount")) {
							_level.playSound(null, pos, SoundEvents.NOTE_BLOCK_BASS.value(), SoundSource.BLOCKS, 1, (float) 0.5);
							return;
						}
						CompoundTag apmTag = apm.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
						if (apmTag.contains("Bit") || apmTag.contains("SkillCount")) {
							hasNewApm = true;
							totalBitCost += apmTag.getInt("Bit").orElse(0);
						}
					}
				}
				if (!hasNewApm)
					return;
				MinebiusModVariables.WorldVariables storage = MinebiusModVariables.WorldVariables.get(world);
				// Payment is all or nothing: either every new APM is installed or none is.
				if (storage.Storage_Amethyst < totalBitCost) {
					_level.playSound(null, pos, SoundEvents.NOTE_BLOCK_BASS.value(), SoundSource.BLOCKS, 1, (float) 0.5);
					return;
				}
				storage.Storage_Amethyst -= totalBitCost;

				for (int i = 1; i <= 5; i++) {
					ItemStack apm = inventory.getStackInSlot(i);
					if (!apm.isEmpty()) {
						CompoundTag apmTag = apm.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
						if (apmTag.contains("Bit") || apmTag.contains("SkillCount")) {
							String type = apmTag.getString("Type").orElse("APM");
							if (type.isEmpty())
								type = "APM";
							logoTag.putString("APM_Slot_" + i + "_Type", type);
							logoTag.putInt("APM_Slot_" + i + "_Bit", apmTag.getInt("Bit").orElse(0));
							int count = apmTag.getInt("SkillCount").orElse(0);
							logoTag.putInt("APM_Slot_" + i + "_SkillCount", count);
							// Only skills with a non-empty ID are copied, but SkillCount is copied
							// unchanged, so gaps in the index can remain; the totals pass below
							// skips them again.
							for (int j = 0; j < count; j++) {
								String id = apmTag.getString("Skill_" + j + "_ID").orElse("");
								if (!id.isEmpty()) {
									double v1 = apmTag.getDouble("Skill_" + j + "_Val1").orElse(0.0);
									double v2 = apmTag.getDouble("Skill_" + j + "_Val2").orElse(0.0);
									int dupCount = apmTag.getInt("Skill_" + j + "_Count").orElse(0);
									String prefix = "APM_Slot_" + i + "_Skill_" + j + "_";
									logoTag.putString(prefix + "ID", id);
									logoTag.putDouble(prefix + "Val1", v1);
									logoTag.putDouble(prefix + "Val2", v2);
									logoTag.putInt(prefix + "Count", dupCount);
								}
							}
							inventory.setStackInSlot(i, ItemStack.EMPTY);
						}
					}
				}

				// Old totals are cleared ten indices past the stored count, so leftover entries
				// above that count are removed too.
				int oldCount = logoTag.getInt("TotalSkillsCount").orElse(0);
				for (int i = 0; i < oldCount + 10; i++) {
					logoTag.remove("TotalSkill_" + i + "_ID");
					logoTag.remove("TotalSkill_" + i + "_Val1");
					logoTag.remove("TotalSkill_" + i + "_Val2");
					logoTag.remove("TotalSkill_" + i + "_Count");
				}
				logoTag.remove("TotalSkillsCount");

				// Total_<id> keys are removed for every pool skill, so a skill that is no longer
				// installed loses its Total_ key.
				for (AnalyzingProcedure.SkillDef def : AnalyzingProcedure.POOL) {
					logoTag.remove("Total_" + def.id);
				}

				class SkillData {
					double val1 = 0, val2 = 0;
					int count = 0;
				}

				Map<String, SkillData> totals = new HashMap<>();
				double bonusHP = 0.0, bonusAtk = 0.0, bonusDef = 0.0, bonusSpd = 0.0, bonusPen = 0.0, bonusCri = 0.0;
				for (int i = 1; i <= 5; i++) {
					if (!logoTag.contains("APM_Slot_" + i + "_SkillCount"))
						continue;
					int count = logoTag.getInt("APM_Slot_" + i + "_SkillCount").orElse(0);
					for (int j = 0; j < count; j++) {
						String prefix = "APM_Slot_" + i + "_Skill_" + j + "_";
						String id = logoTag.getString(prefix + "ID").orElse("");
						if (id.isEmpty())
							continue;
						double v1 = logoTag.getDouble(prefix + "Val1").orElse(0.0);
						double v2 = logoTag.getDouble(prefix + "Val2").orElse(0.0);
						int dupCount = logoTag.getInt(prefix + "Count").orElse(0);
						AnalyzingProcedure.SkillDef def = null;
						for (AnalyzingProcedure.SkillDef d : AnalyzingProcedure.POOL) {
							if (d.id.equals(id)) {
								def = d;
								break;
							}
						}
						// On the first sighting of an ID, its values are taken as they are. Later
						// sightings add both values, except for skills whose definition sets
						// useMinForDup, which keep the smaller Val1 and still add Val2. Two
						// Stat_ATK entries of 5 and 3 give 8, or 3 with useMinForDup. An ID
						// missing from the pool merges by adding.
						totals.putIfAbsent(id, new SkillData());
						SkillData data = totals.get(id);
						if (data.count == 0) {
							data.val1 = v1;
							data.val2 = v2;
						} else {
							if (def != null && def.useMinForDup) {
								data.val1 = Math.min(data.val1, v1);
								data.val2 += v2;
							} else {
								data.val1 += v1;
								data.val2 += v2;
							}
						}
						// A stored Count of 0 or less still counts as one copy.
						data.count += Math.max(1, dupCount);
					}
				}

				int tIndex = 0;
				// HashMap order is not fixed, so the TotalSkill index of an ID can change between
				// runs.
				for (Map.Entry<String, SkillData> entry : totals.entrySet()) {
					String id = entry.getKey();
					SkillData data = entry.getValue();
					logoTag.putString("TotalSkill_" + tIndex + "_ID", id);
					logoTag.putDouble("TotalSkill_" + tIndex + "_Val1", data.val1);
					logoTag.putDouble("TotalSkill_" + tIndex + "_Val2", data.val2);
					logoTag.putInt("TotalSkill_" + tIndex + "_Count", data.count);
					// Only Stat_, KB_, Lifesteal and DeathBomb totals get a Total_ key, which
					// holds the merged Val1.
					if (id.startsWith("Stat_") || id.equals("Lifesteal") || id.startsWith("KB_") || id.equals("DeathBomb")) {
						logoTag.putDouble("Total_" + id, data.val1);
					}
					switch (id) {
						case "Stat_HP" :
							bonusHP += data.val1;
							break;
						case "Stat_ATK" :
							bonusAtk += data.val1;
							break;
						case "Stat_DEF" :
							bonusDef += data.val1;
							break;
						case "Stat_SPD" :
							bonusSpd += data.val1;
							break;
						case "Stat_PEN" :
							bonusPen += data.val1;
							break;
						case "Stat_CRI" :
							bonusCri += data.val1;
							break;
					}
					tIndex++;
				}
				logoTag.putInt("TotalSkillsCount", tIndex);

				String[] statKeys = {"HP", "Atk", "Def", "Spd", "Pen", "Cri"};
				double[] newBonuses = {bonusHP, bonusAtk, bonusDef, bonusSpd, bonusPen, bonusCri};

				for (int k = 0; k < statKeys.length; k++) {
					String key = statKeys[k];
					double newBonus = newBonuses[k];
					double oldBonus = logoTag.getDouble("APM_Bonus_" + key).orElse(0.0);
					double currentVal = logoTag.getDouble(key).orElse(0.0);
					// The previous APM bonus is taken back out before the new one is added, so
					// repeated runs do not stack: Atk 15 with an old bonus of 5 and a new bonus of
					// 8 becomes 10 + 8 = 18.
					double baseVal = currentVal - oldBonus;
					logoTag.putDouble(key, baseVal + newBonus);
					logoTag.putDouble("APM_Bonus_" + key, newBonus);
				}

				// The edited tag is a copy, so it must be set back on the stack, and the stack put
				// back in slot 0, for the changes to take effect.
				logo.set(DataComponents.CUSTOM_DATA, CustomData.of(logoTag));
				inventory.setStackInSlot(0, logo);
				_level.playSound(null, pos, SoundEvents.ANVIL_USE, SoundSource.BLOCKS, 1, (float) 1.5);

			} finally {
				blockEntity.getPersistentData().putBoolean("IsUpdating", false);
			}
		}
	}
}
