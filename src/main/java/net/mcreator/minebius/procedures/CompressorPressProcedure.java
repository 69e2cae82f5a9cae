/*
 * Runs one compressor press. It acts only while the block has a redstone signal and
 * Storage_livingcheck is positive. The item in slot 0 picks how much cobblestone one unit costs.
 * If the block's Fuel_Charge is empty, coal is bought from world storage to refill it. World
 * cobblestone is then turned into the matching stored resource, plus byproduct units, and the
 * charge drops by one. State is split between the shared WorldVariables storage fields and the
 * block's persistent tags: Lv_Horsepower, Lv_Efficiency, Lv_Byproduct and Fuel_Charge. The refill
 * step runs before the use step so that a charge bought in this call is spent at once.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;

public class CompressorPressProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		ItemStack TargetItem = ItemStack.EMPTY;
		double BaseCost = 0;
		double HP_Lv = 0;
		double FuelCharge = 0;
		double CoalCost = 0;
		double Eff_Lv = 0;
		double MaxCompress = 0;
		double ActualCompress = 0;
		double Byproduct_Lv = 0;
		double ByChance = 0;
		double ByCount = 0;
		double TotalProduce = 0;
		// The pattern match also requires the accessor to be a full Level. Without a redstone
		// signal at this position, nothing happens.
		if (world instanceof Level _level0 && _level0.hasNeighborSignal(BlockPos.containing(x, y, z))) {
			if (MinebiusModVariables.WorldVariables.get(world).Storage_livingcheck > 0) {
				// Cost calculation and current fuel calculation
				{
				BaseCost = 0;
				}
				// The slot 0 stack is copied. It is empty when the block exposes no item handler.
				TargetItem = itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy();
				// BaseCost is the cobblestone needed per unit, rising tenfold per tier from coal
				// (1) to diamond (100,000,000). Any other item leaves it at 0, and the press stops
				// at the next check.
				if (TargetItem.getItem() == Items.COAL) {
					BaseCost = 1;
				} else if (TargetItem.getItem() == Items.RAW_COPPER) {
					BaseCost = 10;
				} else if (TargetItem.getItem() == Items.RAW_IRON) {
					BaseCost = 100;
				} else if (TargetItem.getItem() == Items.RAW_GOLD) {
					BaseCost = 1000;
				} else if (TargetItem.getItem() == Items.AMETHYST_SHARD) {
					BaseCost = 10000;
				} else if (TargetItem.getItem() == Items.LAPIS_LAZULI) {
					BaseCost = 100000;
				} else if (TargetItem.getItem() == Items.REDSTONE) {
					BaseCost = 1000000;
				} else if (TargetItem.getItem() == Items.EMERALD) {
					BaseCost = 10000000;
				} else if (TargetItem.getItem() == Items.DIAMOND) {
					BaseCost = 100000000;
				}
				if (BaseCost != 0) {
					// Missing tags read as 0, so a freshly placed block has horsepower level 0 and
					// no charge.
					HP_Lv = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_Horsepower");
					FuelCharge = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Fuel_Charge");
					// no Charge
					if (FuelCharge <= 0) {
						// Refilling costs more coal at higher horsepower. For example, level 2
						// needs 1 + 2×2 = 5 coal. If storage holds less than that, the charge
						// stays empty and the use step below is skipped.
						CoalCost = 1 + 2 * HP_Lv;
						if (MinebiusModVariables.WorldVariables.get(world).Storage_Coal >= CoalCost) {
							// Consume coal for a new charge
							{
								MinebiusModVariables.WorldVariables.get(world).Storage_Coal = MinebiusModVariables.WorldVariables.get(world).Storage_Coal - CoalCost;
								MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
							}
							// The local value is set here as well as in NBT, so the use step in
							// this same call sees the new charge. The NBT write happens only on
							// the server side.
							FuelCharge = 5;
							if (!world.isClientSide()) {
								BlockPos _bp = BlockPos.containing(x, y, z);
								BlockEntity _blockEntity = world.getBlockEntity(_bp);
								BlockState _bs = world.getBlockState(_bp);
								if (_blockEntity != null)
									_blockEntity.getPersistentData().putDouble("Fuel_Charge", 5);
								if (world instanceof Level _level)
									_level.sendBlockUpdated(_bp, _bs, _bs, 3);
							}
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									// Pitch rises with horsepower. For example, level 2 gives 0.1
									// + 0.2 = 0.3.
									_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.blastfurnace.fire_crackle")), SoundSource.NEUTRAL, 1, (float) (0.1 + 0.1 * HP_Lv));
								} else {
									_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.blastfurnace.fire_crackle")), SoundSource.NEUTRAL, 1, (float) (0.1 + 0.1 * HP_Lv), false);
								}
							}
						}
					}
					// use Charge
					if (FuelCharge >= 1) {
						// Calculate Compress amount
						{
						Eff_Lv = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_Efficiency");
						// Units per press scale with both efficiency and horsepower. For example,
						// efficiency 1 and horsepower 2 give (1+5)×(1+2) = 18. The actual count is
						// capped by affordable units: with 1,050 cobblestone and BaseCost 100,
						// floor(10.5) = 10, so 10 units are made.
						MaxCompress = (1 + 5 * Eff_Lv) * (1 + HP_Lv);
						ActualCompress = Math.min(MaxCompress, Math.floor(MinebiusModVariables.WorldVariables.get(world).Storage_Cobblestone / BaseCost));
						}
						// Compress execute
						if (ActualCompress > 0) {
							// Consume Cobbl and Charge
							{
								// Cobblestone and one charge are spent only when at least one unit
								// is made. A press with too little cobblestone keeps its charge,
								// though coal spent on a refill earlier in this call is not
								// returned.
								MinebiusModVariables.WorldVariables.get(world).Storage_Cobblestone = MinebiusModVariables.WorldVariables.get(world).Storage_Cobblestone - ActualCompress * BaseCost;
								MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
							}
							if (!world.isClientSide()) {
								BlockPos _bp = BlockPos.containing(x, y, z);
								BlockEntity _blockEntity = world.getBlockEntity(_bp);
								BlockState _bs = world.getBlockState(_bp);
								if (_blockEntity != null)
									_blockEntity.getPersistentData().putDouble("Fuel_Charge", FuelCharge - 1);
								if (world instanceof Level _level)
									_level.sendBlockUpdated(_bp, _bs, _bs, 3);
							}
							Byproduct_Lv = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_Byproduct");
							// ByChance is a percentage: every 100 gives one guaranteed extra unit,
							// and the remainder is a chance for one more. For example, 7 units at
							// byproduct level 2 give 140, which is 1 guaranteed unit plus a 40%
							// chance of a second.
							ByChance = ActualCompress * Byproduct_Lv * 10;
							ByCount = Math.floor(ByChance / 100);
							// Byproduct bonus by 1% remainder
							{
							// Mth.nextInt includes both bounds, giving 100 values from 0 to 99.
							// Drawing below the remainder therefore succeeds exactly remainder
							// percent of the time. A new RandomSource is created on every call.
							if (Mth.nextInt(RandomSource.create(), 0, 99) < ByChance % 100) {
								ByCount = ByCount + 1;
							}
							}
							TotalProduce = ActualCompress + ByCount;
							// Add Produced Resource
							if (TargetItem.getItem() == Items.COAL) {
								{
									// Coal is credited fivefold per unit, so 3 units with no
									// byproduct add 15 coal. Each other item adds one stored unit
									// per produced unit.
									MinebiusModVariables.WorldVariables.get(world).Storage_Coal = MinebiusModVariables.WorldVariables.get(world).Storage_Coal + 5 * TotalProduce;
									MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
								}
							} else if (TargetItem.getItem() == Items.RAW_COPPER) {
								{
									// Raw copper is credited to Storage_Bronze.
									MinebiusModVariables.WorldVariables.get(world).Storage_Bronze = MinebiusModVariables.WorldVariables.get(world).Storage_Bronze + TotalProduce;
									MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
								}
							} else if (TargetItem.getItem() == Items.RAW_IRON) {
								{
									MinebiusModVariables.WorldVariables.get(world).Storage_Iron = MinebiusModVariables.WorldVariables.get(world).Storage_Iron + TotalProduce;
									MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
								}
							} else if (TargetItem.getItem() == Items.RAW_GOLD) {
								{
									MinebiusModVariables.WorldVariables.get(world).Storage_Gold = MinebiusModVariables.WorldVariables.get(world).Storage_Gold + TotalProduce;
									MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
								}
							} else if (TargetItem.getItem() == Items.AMETHYST_SHARD) {
								{
									MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst = MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst + TotalProduce;
									MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
								}
							} else if (TargetItem.getItem() == Items.REDSTONE) {
								{
									MinebiusModVariables.WorldVariables.get(world).Storage_Redstone = MinebiusModVariables.WorldVariables.get(world).Storage_Redstone + TotalProduce;
									MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
								}
							} else if (TargetItem.getItem() == Items.LAPIS_LAZULI) {
								{
									MinebiusModVariables.WorldVariables.get(world).Storage_Lapis = MinebiusModVariables.WorldVariables.get(world).Storage_Lapis + TotalProduce;
									MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
								}
							} else if (TargetItem.getItem() == Items.EMERALD) {
								{
									MinebiusModVariables.WorldVariables.get(world).Storage_Emerald = MinebiusModVariables.WorldVariables.get(world).Storage_Emerald + TotalProduce;
									MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
								}
							} else if (TargetItem.getItem() == Items.DIAMOND) {
								{
									MinebiusModVariables.WorldVariables.get(world).Storage_Diamond = MinebiusModVariables.WorldVariables.get(world).Storage_Diamond + TotalProduce;
									MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
								}
							}
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									// The piston pitch goes up by one for each byproduct unit
									// earned in this press.
									_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.piston.extend")), SoundSource.NEUTRAL, 1, (float) (-2 + ByCount));
								} else {
									_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.piston.extend")), SoundSource.NEUTRAL, 1, (float) (-2 + ByCount), false);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the live stack in the slot, so callers copy it before keeping it. It returns an
	 * empty stack when the level has no capability support or the block has no item handler.
	 */
	private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int slotid) {
		{
			if (world instanceof ILevelExtension _ext) {
				IItemHandler _itemHandler = _ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
				if (_itemHandler != null)
					return _itemHandler.getStackInSlot(slotid);
			}
		}
		return ItemStack.EMPTY;
	}

	/**
	 * Returns the tag's double value from the block entity's persistent data. A missing tag reads
	 * 0, and a missing block entity gives -1.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		return -1;
	}
}
