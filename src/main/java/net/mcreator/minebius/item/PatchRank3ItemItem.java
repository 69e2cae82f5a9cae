/*
 * Item whose use passes the held stack to PatchRank0ItemYoukuritukusitatokiProcedure, the same
 * procedure the rank 0 item calls. Its inventory tick passes the stack to
 * PatchRank3ItemaitemugainbentoriniaruJiannoteitukuProcedure.
 */
package net.mcreator.minebius.item;

import net.mcreator.minebius.procedures.PatchRank0ItemYoukuritukusitatokiProcedure;
import net.mcreator.minebius.procedures.PatchRank3ItemaitemugainbentoriniaruJiannoteitukuProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PatchRank3ItemItem extends Item {
	public PatchRank3ItemItem(Item.Properties properties) {
		super(properties);
	}

	/**
	 * Right-clicking writes the stats of this patch rank into the stack.
	 */
	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		// The procedure's work does not affect the returned value, which comes from super. use
		// fires on both sides, so the procedure does too.
		InteractionResult ar = super.use(world, entity, hand);
		PatchRank0ItemYoukuritukusitatokiProcedure.execute(entity.getItemInHand(hand));
		return ar;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, EquipmentSlot equipmentSlot) {
		super.inventoryTick(itemstack, world, entity, equipmentSlot);
		// Repeats every server tick while the stack stays in an entity's inventory; no world or
		// holder is passed along.
		PatchRank3ItemaitemugainbentoriniaruJiannoteitukuProcedure.execute(itemstack);
	}
}
