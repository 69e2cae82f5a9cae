/*
 * Rolls the nether drop table for a block and credits the results to world-wide storage. It uses
 * the same rate, roll-count and bonus-roll math as the other gacha procedures, reading its extra
 * rolls from Level_NetherCount. Each roll is shifted by Level_Quality relative to a neutral value
 * of 20 and then picks ancient debris, glowstone dust or nether quartz. Any non-zero total is
 * added to MinebiusModVariables.WorldVariables and flagged with markSyncDirty.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class MinebiusGachaNetherProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double Total_Drops = 0;
		double Bonus_Roll = 0;
		double Current_Rate = 0;
		double Gacha_Result = 0;
		double Gacha_Current = 0;
		double Drop_Yield = 0;
		double Temp_Ancient = 0;
		double Temp_Glowstone = 0;
		double Temp_Q = 0;
		Current_Rate = MinebiusGetBlockRankProcedure.execute(world, x, y, z) * 10 + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_DropRate") * 10;
		// Rounded half up; a 30% rate on 5 mined drops gives round(1.5) = 2.
		Total_Drops = Math.round(Current_Rate / 100 * getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Mining_Drop_Count"));
		Bonus_Roll = Mth.nextInt(RandomSource.create(), 0, 99);
		// A draw of 0 to 99 below the rate's remainder mod 100 adds one drop; a rate of 30 gives a
		// 30% chance.
		if (Bonus_Roll < Current_Rate % 100) {
			Total_Drops += 1;
		}
		Drop_Yield = 1 + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_DropYield");
		// Level_NetherCount adds rolls on top of the rate-derived drops.
		Gacha_Current = Total_Drops + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_NetherCount");
		{
			for (int index0 = 0; index0 < (int) (Gacha_Current); index0++) {
				Gacha_Result = Mth.nextInt(RandomSource.create(), 1, 100);
				// At quality 20 there is no shift: ancient debris 1%, glowstone 19% and quartz
				// 80%. Quality 25 subtracts 5, so a draw of 6 becomes 1 and yields debris; quality
				// below 20 raises every draw.
				Gacha_Result -= (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_Quality") - 20);
				if (Gacha_Result <= 1) {
					Temp_Ancient += Drop_Yield;
				} else if (Gacha_Result <= 20) {
					Temp_Glowstone += Drop_Yield;
				} else {
					Temp_Q += Drop_Yield;
				}
			}
		}
		// Each counter is updated and flagged only when its gain is positive.
		if (Temp_Ancient > 0) {
			{
				MinebiusModVariables.WorldVariables _vars = MinebiusModVariables.WorldVariables.get(world);
				_vars.Storage_AncientDebris = MinebiusModVariables.WorldVariables.get(world).Storage_AncientDebris + Temp_Ancient;
				MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			}
		}
		if (Temp_Glowstone > 0) {
			{
				MinebiusModVariables.WorldVariables _vars = MinebiusModVariables.WorldVariables.get(world);
				_vars.Storage_Glowstonedust = MinebiusModVariables.WorldVariables.get(world).Storage_Glowstonedust + Temp_Glowstone;
				MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			}
		}
		if (Temp_Q > 0) {
			{
				MinebiusModVariables.WorldVariables _vars = MinebiusModVariables.WorldVariables.get(world);
				_vars.Storage_NetherQuartz = MinebiusModVariables.WorldVariables.get(world).Storage_NetherQuartz + Temp_Q;
				MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			}
		}
	}

	/**
	 * Yields 0 for a missing tag and -1 when no block entity exists, and that -1 feeds straight
	 * into the rate, count and quality math.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		return -1;
	}
}
