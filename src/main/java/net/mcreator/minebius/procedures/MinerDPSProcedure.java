/*
 * Estimates a miner block's damage per second from levels in its block-entity data. It computes
 * per-hit damage from power, Horsepower and speed overflow, then applies expected crit, chain hits
 * and an optional OC factor. That is multiplied by attacks per second, written into the shared
 * world variable Temp_Format_Input, marked for sync, and formatted by
 * MinebiusNumberFormatterProcedure, which is called after the write.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class MinerDPSProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		double Level_Power = 0;
		double Level_Speed = 0;
		double Base_Damage = 0;
		double Overflow_Mult = 0;
		double Final_Damage = 0;
		double Crit_Rate = 0;
		double Crit_Expected = 0;
		double Chain_Chance = 0;
		double Expected_Chain_Hits = 0;
		double Average_Damage_Per_Strike = 0;
		double Current_Tick = 0;
		double Attacks_Per_Sec = 0;
		double OC = 0;
		double Crit_Tier = 0;
		double remainder = 0;
		double mult_current = 0;
		double mult_next = 0;
		// Horsepower 每级按 5 级 Power 计入
		Level_Power = (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_Power") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_Horsepower") * 5);
		Level_Speed = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_Speed");
		// --- 2. 核心公式计算 ---
		// 基础伤害 (Base)
		Base_Damage = 1 + Level_Power;
		// 溢出倍率 (Level_Speed > 5 时生效)
		Overflow_Mult = 0;
		// Overflow is 0 up to speed 5 and rises past that, as in MinerMiningProcedure: Base 3 at
		// speed 8 gives 3 + 3*0.5*3 = 7.5.
		if (Level_Speed > 5) {
			Overflow_Mult = Level_Speed - 5;
		}
		// 最终单次伤害: Base + (Base * 0.5 * OverflowMult)
		Final_Damage = Base_Damage + (Base_Damage * 0.5 * Overflow_Mult);
		// --- 3. 暴击与连锁计算 ---
		// 暴击率: 每级 10%
		Crit_Rate = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_CriticalChance") * 10;
		// 线性追赶：每100%提升爆率，提升一级暴伤
		Crit_Tier = Math.floor(Crit_Rate / 100);
		// Crit multiplier interpolates between tiers: 150% gives tier 1, remainder 0.5, so 0.5*2 +
		// 0.5*3 = 2.5. At 0% it is 1.
		remainder = (Crit_Rate % 100) / 100;
		// Tier 0 blends between multipliers 1 and 2, so a 30% rate gives 0.7*1 + 0.3*2 = 1.3.
		mult_current = Crit_Tier + 1;
		mult_next = Crit_Tier + 2;
		Crit_Expected = (1 - remainder) * mult_current + remainder * mult_next;
		// 连锁期望: 每级 10% 连锁几率
		Chain_Chance = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_BMChance") * 10;
		// Each chain level adds 10% of an extra hit: level 3 gives 0.3, so damage is multiplied by
		// 1.3.
		Expected_Chain_Hits = Chain_Chance / 100;
		// 平均单次总伤害
		Average_Damage_Per_Strike = (Final_Damage + (Final_Damage * Expected_Chain_Hits)) * Crit_Expected;
		// OC 独立乘区：不参与 Mult 原理，直接最后乘
		if (getBlockNBTLogic(world, BlockPos.containing(x, y, z), "OC")) {
			// Lv_OC scales the factor by 10, so level 2 multiplies the strike by 20.
			OC = 10 * getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_OC");
			Average_Damage_Per_Strike = ((Final_Damage + (Final_Damage * Expected_Chain_Hits)) * Crit_Expected) * OC;
		}
		// --- 4. 攻速计算 ---
		Current_Tick = Math.max(1, 40 * Math.pow(0.5, Level_Speed));
		Attacks_Per_Sec = 20 / Current_Tick;
		// --- 5. DPS 结果 ---
		MinebiusModVariables.WorldVariables.get(world).Temp_Format_Input = Average_Damage_Per_Strike * Attacks_Per_Sec;
		MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
		return MinebiusNumberFormatterProcedure.execute(world, x, y, z);
	}

	/**
	 * Returns the stored number, 0 when the tag is absent, and -1 when no block entity is at the
	 * position.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		return -1;
	}

	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getBooleanOr(tag, false);
		return false;
	}
}
