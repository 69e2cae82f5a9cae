/*
 * Turns a mined block into resource totals kept in the world-wide mod variables, but only when
 * both the category and material lookups return 1. It reads a drop count and two levels from the
 * block entity's persistent data. It then credits eight ore stocks in tiered steps, and finally
 * credits cobblestone scaled by a randomized yield bonus. Every credit is multiplied by the drop
 * count and followed by markSyncDirty, and each percentage roll uses a freshly created
 * RandomSource.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class MinebiusDropRouterProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double Drop_Count = 0;
		double finaldrop = 0;
		double basedrop = 0;
		double Drop_Yield = 0;
		double Add_Yield = 0;
		double MM_Total = 0;
		double Ore_Rate = 0;
		double Ore_Loop = 0;
		double Ore_Rem = 0;
		double Ore_Amt = 0;
		double Ore_PrevAmt = 0;
		double Ore_Drop = 0;
		if (MinebiusGetBlockCategoryProcedure.execute(world, x, y, z) == 1.0) {
			if (MinebiusGetBlockMaterialProcedure.execute(world, x, y, z) == 1.0) {
				basedrop = MinebiusGetBlockBaseDropProcedure.execute(world, x, y, z);

				// Drop_Count multiplies every credit below. If the block entity lacks the tag,
				// this gives 0 and nothing is added; if the position has no block entity, the
				// helper returns -1.
				Drop_Count = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Mining_Drop_Count");
				// ★★★ 2. 収穫量計算 ★★★
				Drop_Yield = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_DropYield") * 10;
				Add_Yield = Math.floor(Drop_Yield / 100);
				// Add_Yield is the whole hundreds of Drop_Yield, plus one more with a chance equal
				// to the leftover percent. A level of 13 gives 130, so Add_Yield is 1, and a roll
				// of 0 to 29 (30 of nextInt's 100 inclusive values) raises it to 2.
				if (Mth.nextInt(RandomSource.create(), 0, 99) < Drop_Yield % 100) {
					Add_Yield = Add_Yield + 1;
				}
				// MM_Total drives eight ore tiers. Each tier unlocks 100 points after the one
				// before (offsets 0 to 700), and each repeats its scale every 800 points.
				MM_Total = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_MM") * 10;
				Ore_Rate = MM_Total - 0;
				if (Ore_Rate >= 0) {
					// Ore_Loop picks the power of ten for this tier, and Ore_Rem is the position
					// inside the current 800-point band; only the first 100 points of a band are
					// uncertain.
					Ore_Loop = Math.floor(Ore_Rate / 800);
					Ore_Rem = Ore_Rate % 800;
					Ore_Amt = Math.pow(10, Ore_Loop);
					if (Ore_Loop > 0)
						Ore_PrevAmt = Math.pow(10, Ore_Loop - 1);
					else
						Ore_PrevAmt = 0;
					// A remainder of 100 or more pays the full Ore_Amt. Below that, Ore_Rem is the
					// percent chance of the full amount, and otherwise the previous power of ten
					// is paid, which is 0 in the first band. With MM_Total 850, bronze has
					// Ore_Loop 1 and Ore_Rem 50, so it pays 10 half the time and 1 otherwise.
					if (Ore_Rem >= 100)
						Ore_Drop = Ore_Amt;
					else if (Mth.nextInt(RandomSource.create(), 0, 99) < Ore_Rem)
						Ore_Drop = Ore_Amt;
					else
						Ore_Drop = Ore_PrevAmt;
					// A result of 0, which only happens in the first band after a failed roll,
					// skips the write.
					if (Ore_Drop > 0) {
						{
							double _setval = (MinebiusModVariables.WorldVariables.get(world).Storage_Bronze + (Ore_Drop * Drop_Count));
							MinebiusModVariables.WorldVariables.get(world).Storage_Bronze = _setval;
							MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
						}
					}
				}
				// Iron repeats the bronze steps 100 points later. With MM_Total 250, iron gets
				// rate 150 and a sure 1, gold (rate 50) gets 1 only half the time, and amethyst
				// (rate -50) is skipped.
				Ore_Rate = MM_Total - 100;
				if (Ore_Rate >= 0) {
					Ore_Loop = Math.floor(Ore_Rate / 800);
					Ore_Rem = Ore_Rate % 800;
					Ore_Amt = Math.pow(10, Ore_Loop);
					if (Ore_Loop > 0)
						Ore_PrevAmt = Math.pow(10, Ore_Loop - 1);
					else
						Ore_PrevAmt = 0;
					if (Ore_Rem >= 100)
						Ore_Drop = Ore_Amt;
					else if (Mth.nextInt(RandomSource.create(), 0, 99) < Ore_Rem)
						Ore_Drop = Ore_Amt;
					else
						Ore_Drop = Ore_PrevAmt;
					if (Ore_Drop > 0) {
						{
							double _setval = (MinebiusModVariables.WorldVariables.get(world).Storage_Iron + (Ore_Drop * Drop_Count));
							MinebiusModVariables.WorldVariables.get(world).Storage_Iron = _setval;
							MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
						}
					}
				}
				Ore_Rate = MM_Total - 200;
				if (Ore_Rate >= 0) {
					Ore_Loop = Math.floor(Ore_Rate / 800);
					Ore_Rem = Ore_Rate % 800;
					Ore_Amt = Math.pow(10, Ore_Loop);
					if (Ore_Loop > 0)
						Ore_PrevAmt = Math.pow(10, Ore_Loop - 1);
					else
						Ore_PrevAmt = 0;
					if (Ore_Rem >= 100)
						Ore_Drop = Ore_Amt;
					else if (Mth.nextInt(RandomSource.create(), 0, 99) < Ore_Rem)
						Ore_Drop = Ore_Amt;
					else
						Ore_Drop = Ore_PrevAmt;
					if (Ore_Drop > 0) {
						{
							double _setval = (MinebiusModVariables.WorldVariables.get(world).Storage_Gold + (Ore_Drop * Drop_Count));
							MinebiusModVariables.WorldVariables.get(world).Storage_Gold = _setval;
							MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
						}
					}
				}
				Ore_Rate = MM_Total - 300;
				if (Ore_Rate >= 0) {
					Ore_Loop = Math.floor(Ore_Rate / 800);
					Ore_Rem = Ore_Rate % 800;
					Ore_Amt = Math.pow(10, Ore_Loop);
					if (Ore_Loop > 0)
						Ore_PrevAmt = Math.pow(10, Ore_Loop - 1);
					else
						Ore_PrevAmt = 0;
					if (Ore_Rem >= 100)
						Ore_Drop = Ore_Amt;
					else if (Mth.nextInt(RandomSource.create(), 0, 99) < Ore_Rem)
						Ore_Drop = Ore_Amt;
					else
						Ore_Drop = Ore_PrevAmt;
					if (Ore_Drop > 0) {
						{
							double _setval = (MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst + (Ore_Drop * Drop_Count));
							MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst = _setval;
							MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
						}
					}
				}
				Ore_Rate = MM_Total - 400;
				if (Ore_Rate >= 0) {
					Ore_Loop = Math.floor(Ore_Rate / 800);
					Ore_Rem = Ore_Rate % 800;
					Ore_Amt = Math.pow(10, Ore_Loop);
					if (Ore_Loop > 0)
						Ore_PrevAmt = Math.pow(10, Ore_Loop - 1);
					else
						Ore_PrevAmt = 0;
					if (Ore_Rem >= 100)
						Ore_Drop = Ore_Amt;
					else if (Mth.nextInt(RandomSource.create(), 0, 99) < Ore_Rem)
						Ore_Drop = Ore_Amt;
					else
						Ore_Drop = Ore_PrevAmt;
					if (Ore_Drop > 0) {
						{
							double _setval = (MinebiusModVariables.WorldVariables.get(world).Storage_Lapis + (Ore_Drop * Drop_Count));
							MinebiusModVariables.WorldVariables.get(world).Storage_Lapis = _setval;
							MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
						}
					}
				}
				Ore_Rate = MM_Total - 500;
				if (Ore_Rate >= 0) {
					Ore_Loop = Math.floor(Ore_Rate / 800);
					Ore_Rem = Ore_Rate % 800;
					Ore_Amt = Math.pow(10, Ore_Loop);
					if (Ore_Loop > 0)
						Ore_PrevAmt = Math.pow(10, Ore_Loop - 1);
					else
						Ore_PrevAmt = 0;
					if (Ore_Rem >= 100)
						Ore_Drop = Ore_Amt;
					else if (Mth.nextInt(RandomSource.create(), 0, 99) < Ore_Rem)
						Ore_Drop = Ore_Amt;
					else
						Ore_Drop = Ore_PrevAmt;
					if (Ore_Drop > 0) {
						{
							double _setval = (MinebiusModVariables.WorldVariables.get(world).Storage_Redstone + (Ore_Drop * Drop_Count));
							MinebiusModVariables.WorldVariables.get(world).Storage_Redstone = _setval;
							MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
						}
					}
				}
				Ore_Rate = MM_Total - 600;
				if (Ore_Rate >= 0) {
					Ore_Loop = Math.floor(Ore_Rate / 800);
					Ore_Rem = Ore_Rate % 800;
					Ore_Amt = Math.pow(10, Ore_Loop);
					if (Ore_Loop > 0)
						Ore_PrevAmt = Math.pow(10, Ore_Loop - 1);
					else
						Ore_PrevAmt = 0;
					if (Ore_Rem >= 100)
						Ore_Drop = Ore_Amt;
					else if (Mth.nextInt(RandomSource.create(), 0, 99) < Ore_Rem)
						Ore_Drop = Ore_Amt;
					else
						Ore_Drop = Ore_PrevAmt;
					if (Ore_Drop > 0) {
						{
							double _setval = (MinebiusModVariables.WorldVariables.get(world).Storage_Emerald + (Ore_Drop * Drop_Count));
							MinebiusModVariables.WorldVariables.get(world).Storage_Emerald = _setval;
							MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
						}
					}
				}
				// Diamond is the last tier and needs MM_Total of at least 700, which means Lv_MM
				// of at least 70.
				Ore_Rate = MM_Total - 700;
				if (Ore_Rate >= 0) {
					Ore_Loop = Math.floor(Ore_Rate / 800);
					Ore_Rem = Ore_Rate % 800;
					Ore_Amt = Math.pow(10, Ore_Loop);
					if (Ore_Loop > 0)
						Ore_PrevAmt = Math.pow(10, Ore_Loop - 1);
					else
						Ore_PrevAmt = 0;
					if (Ore_Rem >= 100)
						Ore_Drop = Ore_Amt;
					else if (Mth.nextInt(RandomSource.create(), 0, 99) < Ore_Rem)
						Ore_Drop = Ore_Amt;
					else
						Ore_Drop = Ore_PrevAmt;
					if (Ore_Drop > 0) {
						{
							double _setval = (MinebiusModVariables.WorldVariables.get(world).Storage_Diamond + (Ore_Drop * Drop_Count));
							MinebiusModVariables.WorldVariables.get(world).Storage_Diamond = _setval;
							MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
						}
					}
				}
				// Cobblestone is base drop times (1 + Add_Yield) times Drop_Count, so basedrop 2,
				// Add_Yield 1 and Drop_Count 3 give 12. The ore credits above do not use
				// Add_Yield.
				finaldrop = (basedrop + (basedrop * Add_Yield)) * Drop_Count;
				{
					double _setval = MinebiusModVariables.WorldVariables.get(world).Storage_Cobblestone + finaldrop;
					MinebiusModVariables.WorldVariables.get(world).Storage_Cobblestone = _setval;
					MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
				}
				{
					// The same amount is added to the running cobblestone statistic, which is kept
					// apart from the stored stock.
					double _setval = MinebiusModVariables.WorldVariables.get(world).Stat_Total_Cobble + finaldrop;
					MinebiusModVariables.WorldVariables.get(world).Stat_Total_Cobble = _setval;
					MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
				}
			}
		}
	}

	/**
	 * Reads a numeric tag from the block entity's persistent data at pos. It returns 0 when the
	 * tag is absent and -1 when the position has no block entity.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null) {
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		}
		return -1.0;
	}
}
