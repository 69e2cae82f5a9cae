/*
 * Rolls the normal drop table for a block and adds the results to world-wide ore storage. It
 * shares the rate, roll-count and bonus-roll steps with the magic and nether variants, taking
 * extra rolls from Level_NormalCount. Unlike those variants, it subtracts Level_Quality directly
 * with no neutral offset. Each roll lands on diamond, gold, iron, bronze or coal, and every
 * non-zero total is added to MinebiusModVariables.WorldVariables and marked for sync.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class MinebiusGachaNormalProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double Current_Rate = 0;
		double Total_Drops = 0;
		double Bonus_Roll = 0;
		double Gacha_Result = 0;
		double Gacha_Current = 0;
		double Drop_Yield = 0;
		double Temp_Coal = 0;
		double Temp_Bronze = 0;
		double Temp_Iron = 0;
		double Temp_Gold = 0;
		double Temp_Dia = 0;
		// Both terms are worth 10 points each, so rank 3 and Level_DropRate 0 give a 30% rate.
		Current_Rate = MinebiusGetBlockRankProcedure.execute(world, x, y, z) * 10 + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_DropRate") * 10;
		// At 30% with 10 mined drops this yields round(3.0) = 3 guaranteed rolls.
		Total_Drops = Math.round(Current_Rate / 100 * getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Mining_Drop_Count"));
		Bonus_Roll = Mth.nextInt(RandomSource.create(), 0, 99);
		// With rate 30 the bonus roll succeeds on draws 0 to 29, a 30% chance; rates that are
		// multiples of 100 never add a bonus.
		if (Bonus_Roll < (Current_Rate % 100)) {
			Total_Drops += 1;
		}
		// A missing Level_DropYield tag reads as 0, so each roll adds 1.
		Drop_Yield = 1 + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_DropYield");
		Gacha_Current = Total_Drops + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_NormalCount");
		{
			// Fractional counts are truncated by the int cast.
			for (int index0 = 0; index0 < (int) (Gacha_Current); index0++) {
				Gacha_Result = Mth.nextInt(RandomSource.create(), 1, 100);
				// Quality 0 gives diamond 5%, gold 5%, iron 5%, bronze 15% and coal 70%. Quality
				// 10 turns a draw of 15 into 5, which is diamond, so every point of quality moves
				// one percent from coal toward diamond.
				Gacha_Result -= getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_Quality");
				// Bands are checked from the lowest result upward, so the order of these branches
				// defines the table.
				if (Gacha_Result <= 5) {
					Temp_Dia += Drop_Yield;
				} else if (Gacha_Result <= 10) {
					Temp_Gold += Drop_Yield;
				} else if (Gacha_Result <= 15) {
					Temp_Iron += Drop_Yield;
				} else if (Gacha_Result <= 30) {
					Temp_Bronze += Drop_Yield;
				} else {
					Temp_Coal += Drop_Yield;
				}
			}
		}
		// Skipping zero gains avoids needless markSyncDirty calls.
		if (Temp_Dia > 0) {
			{
				MinebiusModVariables.WorldVariables _vars = MinebiusModVariables.WorldVariables.get(world);
				_vars.Storage_Diamond = MinebiusModVariables.WorldVariables.get(world).Storage_Diamond + Temp_Dia;
				MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			}
		}
		if (Temp_Gold > 0) {
			{
				MinebiusModVariables.WorldVariables _vars = MinebiusModVariables.WorldVariables.get(world);
				_vars.Storage_Gold = MinebiusModVariables.WorldVariables.get(world).Storage_Gold + Temp_Gold;
				MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			}
		}
		if (Temp_Iron > 0) {
			{
				MinebiusModVariables.WorldVariables _vars = MinebiusModVariables.WorldVariables.get(world);
				_vars.Storage_Iron = MinebiusModVariables.WorldVariables.get(world).Storage_Iron + Temp_Iron;
				MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			}
		}
		if (Temp_Bronze > 0) {
			{
				MinebiusModVariables.WorldVariables _vars = MinebiusModVariables.WorldVariables.get(world);
				_vars.Storage_Bronze = MinebiusModVariables.WorldVariables.get(world).Storage_Bronze + Temp_Bronze;
				MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			}
		}
		if (Temp_Coal > 0) {
			{
				MinebiusModVariables.WorldVariables _vars = MinebiusModVariables.WorldVariables.get(world);
				_vars.Storage_Coal = MinebiusModVariables.WorldVariables.get(world).Storage_Coal + Temp_Coal;
				MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			}
		}
	}

	/**
	 * Yields the stored double, 0 when the tag is absent and -1 when there is no block entity.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		return -1;
	}
}
