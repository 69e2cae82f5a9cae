/*
 * On the server, copies six level values (Lv_HP, Lv_Atk, Lv_Def, Lv_Spd, Lv_Pen, Lv_Cri) from an
 * item's custom data into the persistent data of the block entity at the given position. Any key
 * missing on the item is written as 0, which overwrites what the block held. A block update is
 * then sent so that views of the block pick up the new values.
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

public class DebuggerburotukugaZhikaretaShiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		// Writes happen only on the server, so client copies change only through the update sent
		// below.
		if (world.isClientSide())
			return;
		{
			BlockPos _bp = BlockPos.containing(x, y, z);
			BlockEntity _blockEntity = world.getBlockEntity(_bp);
			BlockState _bs = world.getBlockState(_bp);
			// Each key is checked for a block entity separately; with none at the position,
			// nothing is written and only the update is sent.
			if (_blockEntity != null)
				_blockEntity.getPersistentData()
						.putDouble("Lv_HP", (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("Lv_HP", 0));
			if (_blockEntity != null)
				_blockEntity.getPersistentData()
						.putDouble("Lv_Atk", (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("Lv_Atk", 0));
			if (_blockEntity != null)
				_blockEntity.getPersistentData()
						.putDouble("Lv_Def", (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("Lv_Def", 0));
			if (_blockEntity != null)
				_blockEntity.getPersistentData()
						.putDouble("Lv_Spd", (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("Lv_Spd", 0));
			if (_blockEntity != null)
				_blockEntity.getPersistentData()
						.putDouble("Lv_Pen", (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("Lv_Pen", 0));
			if (_blockEntity != null)
				_blockEntity.getPersistentData()
						.putDouble("Lv_Cri", (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("Lv_Cri", 0));
			// Old and new state are the same block state, so this sends a refresh rather than a
			// change of block.
			if (world instanceof Level _level)
				_level.sendBlockUpdated(_bp, _bs, _bs, 3);
		}
	}
}
