/*
 * Sets up a freshly spawned entity from the block one below its spawn point. It reads the item in
 * slot 0 of that block's item handler and the block entity's Lv_ values, turns them into stats,
 * and writes them to attributes and the entity's persistent data. Stats past their caps are split
 * off into extra counters (Revive, Attack_Count, TP) instead of raising the attribute further. The
 * same block position is stored as Home_X/Y/Z and read again to copy the item's skill list onto
 * the entity.
 */
package net.mcreator.minebius.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Patch_SpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Calc_HP = 0;
		double Calc_Atk = 0;
		double Calc_Def = 0;
		double Calc_Spd = 0;
		double Calc_Pen = 0;
		double Calc_Cri = 0;
		double Revive = 0;
		double Attack_Count = 0;
		double TP = 0;
		double SPDINT = 0;
		ItemStack Logoitem = ItemStack.EMPTY;
		{
			Entity _ent = entity;
			_ent.getPersistentData().putDouble("Home_X", x);
		}
		{
			Entity _ent = entity;
			// Home_Y points at the block below the spawn position, the same block that every later
			// lookup in this method reads.
			_ent.getPersistentData().putDouble("Home_Y", y - 1);
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().putDouble("Home_Z", z);
		}
		// Copied so the stat reads below work on a snapshot and never touch the stack held in the
		// block.
		Logoitem = itemFromBlockInventory(world, BlockPos.containing(x, y - 1, z), 0).copy();
		// Each stat is the item's custom-data value plus the block's level bonus. HP and Cri gain
		// 5 per level, Spd gains 0.1 per level, and the others gain 1. A missing key reads as 0,
		// but with no block entity at that position the level term becomes -1 times its
		// multiplier.
		Calc_HP = Logoitem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("HP", 0.0) + getBlockNBTNumber(world, BlockPos.containing(x, y - 1, z), "Lv_HP") * 5;
		Calc_Atk = Logoitem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("Atk", 0.0) + getBlockNBTNumber(world, BlockPos.containing(x, y - 1, z), "Lv_Atk");
		Calc_Def = Logoitem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("Def", 0.0) + getBlockNBTNumber(world, BlockPos.containing(x, y - 1, z), "Lv_Def");
		Calc_Spd = Logoitem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("Spd", 0.0) + getBlockNBTNumber(world, BlockPos.containing(x, y - 1, z), "Lv_Spd") * 0.1;
		Calc_Pen = Logoitem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("Pen", 0.0) + getBlockNBTNumber(world, BlockPos.containing(x, y - 1, z), "Lv_Pen");
		Calc_Cri = Logoitem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("Cri", 0.0) + getBlockNBTNumber(world, BlockPos.containing(x, y - 1, z), "Lv_Cri") * 5;
		// --- 무한 스케일링 분리 ---
		if (Calc_HP > 1000) {
			// HP above 1000 is folded into extra lives. For 2500, Revive = floor(2499/1000) = 2
			// and HP becomes 2499 % 1000 + 1 = 500, so HP ends in 1..1000. Exactly 1000 is left
			// unchanged, with Revive 0.
			Revive = Math.floor((Calc_HP - 1) / 1000);
			Calc_HP = (Calc_HP - 1) % 1000 + 1;
		}
		if (Calc_Atk > 1000) {
			// Same fold for attack: 1500 gives Attack_Count = floor(1499/1000) = 1 and Atk = 1499
			// % 1000 + 1 = 500.
			Attack_Count = Math.floor((Calc_Atk - 1) / 1000);
			Calc_Atk = (Calc_Atk - 1) % 1000 + 1;
		}
		// Speed is compared in whole tenths. 1.3 gives SPDINT 13, TP = floor(12/6) = 2, and a
		// speed capped at 0.6. A SPDINT of exactly 6 is not above the cap and keeps the computed
		// speed.
		SPDINT = Math.round(Calc_Spd * 10);
		if (SPDINT > 6) {
			TP = Math.floor((SPDINT - 1) / 6);
			Calc_Spd = 0.6;
		}
		// Each attribute is set only when the entity has it, so other entities keep their
		// defaults. DEF, PEN and CRI have no attribute and live only in persistent data.
		if (entity instanceof LivingEntity _livEnt12 && _livEnt12.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
			_livEnt12.getAttribute(Attributes.MAX_HEALTH).setBaseValue(Calc_HP);
		if (entity instanceof LivingEntity _livEnt13 && _livEnt13.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
			_livEnt13.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(Calc_Atk);
		if (entity instanceof LivingEntity _livEnt14 && _livEnt14.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
			_livEnt14.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(Calc_Spd);
		{
			Entity _ent = entity;
			_ent.getPersistentData().putDouble("PEN", Calc_Pen);
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().putDouble("DEF", Calc_Def);
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().putDouble("CRI", Calc_Cri);
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().putDouble("Revive", Revive);
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().putDouble("Attack_Count", Attack_Count);
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().putDouble("TP", TP);
		}
		// Runs after MAX_HEALTH is set, so the entity starts at its new full health rather than
		// its previous value.
		if (entity instanceof LivingEntity _entity)
			_entity.setHealth(entity instanceof LivingEntity _livEnt40 ? _livEnt40.getMaxHealth() : -1);
		// --- 로고 아이템의 스킬 데이터를 엔티티에 복사 ---
		BlockPos logoPos = BlockPos.containing(x, y - 1, z);
		// The inventory is looked up again as a modifiable handler. With no handler or an empty
		// slot 0, none of the APM keys are written, IsApmPatch included.
		net.neoforged.neoforge.items.IItemHandlerModifiable inv = null;
		if (world instanceof net.neoforged.neoforge.common.extensions.ILevelExtension extLevel) {
			inv = (net.neoforged.neoforge.items.IItemHandlerModifiable) extLevel.getCapability(net.neoforged.neoforge.capabilities.Capabilities.ItemHandler.BLOCK, logoPos, null);
		}
		if (inv != null && !inv.getStackInSlot(0).isEmpty()) {
			net.minecraft.nbt.CompoundTag logoTag = inv.getStackInSlot(0).getOrDefault(net.minecraft.core.component.DataComponents.CUSTOM_DATA, net.minecraft.world.item.component.CustomData.EMPTY).copyTag();
			// A missing TotalSkillsCount reads as 0. That skips the loop but still marks the
			// entity and stores the lifesteal and death-bomb totals.
			int count = (int) logoTag.getInt("TotalSkillsCount").orElse(0);
			entity.getPersistentData().putBoolean("IsApmPatch", true);
			entity.getPersistentData().putInt("APM_SkillCount", count);
			for (int i = 0; i < count; i++) {
				// Skill i is copied under the APM_Skill_i_ prefix, with missing values read as
				// 0.0. Skills sharing an ID also share, and reset, the same three Count_ keys.
				String id = logoTag.getString("TotalSkill_" + i + "_ID").orElse("");
				entity.getPersistentData().putString("APM_Skill_" + i + "_ID", id);
				entity.getPersistentData().putDouble("APM_Skill_" + i + "_Val1", logoTag.getDouble("TotalSkill_" + i + "_Val1").orElse(0.0));
				entity.getPersistentData().putDouble("APM_Skill_" + i + "_Val2", logoTag.getDouble("TotalSkill_" + i + "_Val2").orElse(0.0));
				// 카운트 리셋 및 생성
				entity.getPersistentData().putDouble("Count_Direct_" + id, 0.0);
				entity.getPersistentData().putDouble("Count_Hurt_" + id, 0.0);
				entity.getPersistentData().putDouble("Count_Aura_" + id, 0.0);
			}
			entity.getPersistentData().putDouble("APM_Lifesteal", logoTag.getDouble("Total_Lifesteal").orElse(0.0));
			entity.getPersistentData().putDouble("APM_DeathBomb", logoTag.getDouble("Total_DeathBomb").orElse(0.0));
		}
	}

	/**
	 * Returns the given slot of the block's item handler at pos, or the empty stack when the level
	 * has no such handler there.
	 */
	private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int index) {
		if (world instanceof net.neoforged.neoforge.common.extensions.ILevelExtension extLevel) {
			net.neoforged.neoforge.items.IItemHandler itemHandler = extLevel.getCapability(net.neoforged.neoforge.capabilities.Capabilities.ItemHandler.BLOCK, pos, null);
			if (itemHandler != null)
				return itemHandler.getStackInSlot(index);
		}
		return ItemStack.EMPTY;
	}

	/**
	 * Reads a number from the block entity's persistent data. It gives 0 when the key is absent
	 * and -1 when no block entity exists at pos.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		double _retval = -1;
		BlockEntity _bEnt = world.getBlockEntity(pos);
		if (_bEnt != null)
			return _bEnt.getPersistentData().getDoubleOr(tag, 0.0);
		return _retval;
	}
}
