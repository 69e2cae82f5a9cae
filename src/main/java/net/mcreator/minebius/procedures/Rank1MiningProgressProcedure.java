/*
 * Advances a mining block by its Miner_Power on each call and, once Mining_Progress reaches 30,
 * turns whole 30-point chunks into drops. Each chunk is worth a 10% share of one ore roll, with
 * ores credited to the world-wide storage counters in MinebiusModVariables. Each chunk also yields
 * five cobblestone, which are either credited to storage or spawned as item entities. Progress is
 * then cut back to its remainder below 30 and the change is sent to clients.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Rank1MiningProgressProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double Drop_Count = 0;
		double Total_Rate = 0;
		double Ore_Result = 0;
		double Ore_Roll = 0;
		// Progress is advanced only on the server. On the client this step is skipped, and the
		// checks below read whatever value was last synced.
		if (!world.isClientSide()) {
			BlockPos _bp = BlockPos.containing(x, y, z);
			BlockEntity _blockEntity = world.getBlockEntity(_bp);
			BlockState _bs = world.getBlockState(_bp);
			if (_blockEntity != null)
				_blockEntity.getPersistentData().putDouble("Mining_Progress", getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Mining_Progress") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Miner_Power"));
			if (world instanceof Level _level) {
				// Sends the block update to clients.
				_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
		}
		// With no block entity the helper returns -1, so this check fails and nothing drops.
		if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Mining_Progress") >= 30) {
			// For example, progress 75 gives Drop_Count 2.
			Drop_Count = Math.floor(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Mining_Progress") / 30);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.dripstone_block.break")), SoundSource.NEUTRAL, (float) 1, (float) 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.dripstone_block.break")), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
				}
			}
			if (Drop_Count > 0) {
				// Each chunk is worth 10% of an ore. 13 chunks give Total_Rate 130, which means
				// one guaranteed ore plus a 30% chance of a second. 2 chunks give only a 20%
				// chance of one.
				Total_Rate = Drop_Count * 10;
				Ore_Result = Math.floor(Total_Rate / 100);
				if (Math.random() < (Total_Rate % 100) / 100) {
					Ore_Result += 1;
				}
				if (Ore_Result > 0) {
					for (int index0 = 0; index0 < (int) Ore_Result; index0++) {
						// A roll in [0, 100) picks one ore by band: emerald 1%, diamond 4%, gold
						// 10%, redstone 15%, lapis 10%, iron 10%, bronze 20%, coal 30%. Each
						// increment is followed by markSyncDirty so the world variables get
						// synced.
						Ore_Roll = Math.random() * 100;
						if (Ore_Roll < 1) {
							MinebiusModVariables.WorldVariables.get(world).Storage_Emerald = MinebiusModVariables.WorldVariables.get(world).Storage_Emerald + 1;
							MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
						} else if (Ore_Roll < 5) {
							MinebiusModVariables.WorldVariables.get(world).Storage_Diamond = MinebiusModVariables.WorldVariables.get(world).Storage_Diamond + 1;
							MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
						} else if (Ore_Roll < 15) {
							MinebiusModVariables.WorldVariables.get(world).Storage_Gold = MinebiusModVariables.WorldVariables.get(world).Storage_Gold + 1;
							MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
						} else if (Ore_Roll < 30) {
							MinebiusModVariables.WorldVariables.get(world).Storage_Redstone = MinebiusModVariables.WorldVariables.get(world).Storage_Redstone + 1;
							MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
						} else if (Ore_Roll < 40) {
							MinebiusModVariables.WorldVariables.get(world).Storage_Lapis = MinebiusModVariables.WorldVariables.get(world).Storage_Lapis + 1;
							MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
						} else if (Ore_Roll < 50) {
							MinebiusModVariables.WorldVariables.get(world).Storage_Iron = MinebiusModVariables.WorldVariables.get(world).Storage_Iron + 1;
							MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
						} else if (Ore_Roll < 70) {
							MinebiusModVariables.WorldVariables.get(world).Storage_Bronze = MinebiusModVariables.WorldVariables.get(world).Storage_Bronze + 1;
							MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
						} else {
							MinebiusModVariables.WorldVariables.get(world).Storage_Coal = MinebiusModVariables.WorldVariables.get(world).Storage_Coal + 1;
							MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
						}
					}
				}
				// With a redstone signal on the block and Storage_livingcheck above 0, cobblestone
				// goes straight into storage with no cap. Otherwise it is spawned as single-item
				// entities.
				if (world instanceof Level _level && _level.hasNeighborSignal(BlockPos.containing(x, y, z)) && MinebiusModVariables.WorldVariables.get(world).Storage_livingcheck > 0) {
					MinebiusModVariables.WorldVariables.get(world).Storage_Cobblestone = MinebiusModVariables.WorldVariables.get(world).Storage_Cobblestone + Drop_Count * 5;
					MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
				} else if (Drop_Count * 5 < 300) {
					for (int index1 = 0; index1 < (int) (Drop_Count * 5); index1++) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.COBBLESTONE));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
					}
				} else {
					for (int index2 = 0; index2 < 300; index2++) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.COBBLESTONE));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
					}
				}
				if (!world.isClientSide()) {
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockEntity _blockEntity = world.getBlockEntity(_bp);
					BlockState _bs = world.getBlockState(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putDouble("Mining_Progress", getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Mining_Progress") % 30);
					if (world instanceof Level _level) {
						_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
				}
			}
		}
	}

	/**
	 * Gives 0 for an absent key and -1 when no block entity exists at pos.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		double _retval = -1;
		BlockEntity _bEnt = world.getBlockEntity(pos);
		if (_bEnt != null)
			return _bEnt.getPersistentData().getDoubleOr(tag, 0.0);
		return _retval;
	}
}
