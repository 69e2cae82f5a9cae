/*
 * On the server only, copies six upgrade levels from the item stack's custom data into the
 * persistent data of the block entity at the position. It then sends a block update so clients
 * receive the values that the mining and cost code reads later.
 */
package net.mcreator.minebius.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class MinerRank0burotukugaZhikaretaShiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		if (!world.isClientSide()) {
			BlockPos _bp = BlockPos.containing(x, y, z);
			BlockEntity _blockEntity = world.getBlockEntity(_bp);
			BlockState _bs = world.getBlockState(_bp);
			// Each key falls back to 0, so a stack without custom data sets all six levels to 0.
			if (_blockEntity != null)
				_blockEntity.getPersistentData().putDouble("Level_Speed",
						(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("Level_Speed", 0));
			if (_blockEntity != null)
				_blockEntity.getPersistentData().putDouble("Level_Power",
						(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("Level_Power", 0));
			if (_blockEntity != null)
				_blockEntity.getPersistentData().putDouble("Level_DropYield",
						(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("Level_DropYield", 0));
			if (_blockEntity != null)
				_blockEntity.getPersistentData().putDouble("Lv_Horsepower",
						(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("Lv_Horsepower", 0));
			if (_blockEntity != null)
				_blockEntity.getPersistentData().putDouble("Level_BMChance",
						(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("Level_BMChance", 0));
			if (_blockEntity != null)
				_blockEntity.getPersistentData().putDouble("Level_CriticalChance",
						(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("Level_CriticalChance", 0));
			// Flag 3 pushes the update to clients, even when no block entity was found.
			if (world instanceof Level _level)
				_level.sendBlockUpdated(_bp, _bs, _bs, 3);
		}
	}
}
