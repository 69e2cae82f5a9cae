/*
 * Rolls the magic drop table for a block and adds the results to world-wide storage counters. A
 * percentage rate is built from the block's rank (from MinebiusGetBlockRankProcedure) plus its
 * Level_DropRate NBT value, and that rate scales Mining_Drop_Count into a number of rolls. Each
 * roll draws 1 to 100, shifted by Level_Quality, to pick emerald, amethyst, redstone or lapis.
 * Totals are added to MinebiusModVariables.WorldVariables, with markSyncDirty after each change.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class MinebiusGachaMagicProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double Total_Drops = 0;
		double Bonus_Roll = 0;
		double Current_Rate = 0;
		double Gacha_Result = 0;
		double Gacha_Current = 0;
		double Drop_Yield = 0;
		double Temp_Emerald = 0;
		double Temp_Amethyst = 0;
		double Temp_Redstone = 0;
		double Temp_Lapis = 0;
		// Rate is in percent; for example, rank 2 and Level_DropRate 3 give 20 + 30 = 50.
		Current_Rate = MinebiusGetBlockRankProcedure.execute(world, x, y, z) * 10 + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_DropRate") * 10;
		// Math.round rounds half up, so a rate of 50 with a drop count of 7 gives round(3.5) = 4.
		Total_Drops = Math.round(Current_Rate / 100 * getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Mining_Drop_Count"));
		// Mth.nextInt is inclusive at both ends, so this yields 0 to 99. An extra drop then comes
		// with probability (rate mod 100)/100: a rate of 150 gives 1.5 times the count plus a 50%
		// chance of one more.
		Bonus_Roll = Mth.nextInt(RandomSource.create(), 0, 99);
		if (Bonus_Roll < Current_Rate % 100) {
			Total_Drops += 1;
		}
		// Every roll adds this amount to one ore, so the yield level multiplies all outputs alike.
		Drop_Yield = 1 + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_DropYield");
		Gacha_Current = Total_Drops + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_MagicCount");
		{
			// The cast truncates toward zero, so a zero or negative count runs no rolls.
			for (int index0 = 0; index0 < (int) (Gacha_Current); index0++) {
				Gacha_Result = Mth.nextInt(RandomSource.create(), 1, 100);
				// Quality 10 is neutral and gives emerald 2%, amethyst 10%, redstone 18% and lapis
				// 70%. Quality 20 subtracts 10, so a draw of 12 becomes 2 and lands on emerald.
				Gacha_Result -= (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_Quality") - 10);
				if (Gacha_Result <= 2) {
					Temp_Emerald += Drop_Yield;
				} else if (Gacha_Result <= 12) {
					Temp_Amethyst += Drop_Yield;
				} else if (Gacha_Result <= 30) {
					Temp_Redstone += Drop_Yield;
				} else {
					Temp_Lapis += Drop_Yield;
				}
			}
		}
		// Storage is only touched for ores that gained something, so no sync is flagged when a
		// roll set adds nothing.
		if (Temp_Emerald > 0) {
			{
				MinebiusModVariables.WorldVariables _vars = MinebiusModVariables.WorldVariables.get(world);
				_vars.Storage_Emerald = MinebiusModVariables.WorldVariables.get(world).Storage_Emerald + Temp_Emerald;
				MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			}
		}
		if (Temp_Amethyst > 0) {
			{
				MinebiusModVariables.WorldVariables _vars = MinebiusModVariables.WorldVariables.get(world);
				_vars.Storage_Amethyst = MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst + Temp_Amethyst;
				MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			}
		}
		if (Temp_Redstone > 0) {
			{
				MinebiusModVariables.WorldVariables _vars = MinebiusModVariables.WorldVariables.get(world);
				_vars.Storage_Redstone = MinebiusModVariables.WorldVariables.get(world).Storage_Redstone + Temp_Redstone;
				MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			}
		}
		if (Temp_Lapis > 0) {
			{
				MinebiusModVariables.WorldVariables _vars = MinebiusModVariables.WorldVariables.get(world);
				_vars.Storage_Lapis = MinebiusModVariables.WorldVariables.get(world).Storage_Lapis + Temp_Lapis;
				MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			}
		}
	}

	/**
	 * Returns the stored double, 0 when the tag is absent and -1 when there is no block entity at
	 * the position.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		return -1;
	}
}
