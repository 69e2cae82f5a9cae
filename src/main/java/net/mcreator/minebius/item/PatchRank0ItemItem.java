/*
 * Item tied to three procedures: one supplies a tooltip line, one receives the held stack on each
 * use, and one receives the stack on every server inventory tick. None of the three gets the world
 * or the holder; they get only the stack or nothing at all.
 */
package net.mcreator.minebius.item;

import java.util.function.Consumer;

import net.mcreator.minebius.procedures.PatchRank0ItemYoukuritukusitatokiProcedure;
import net.mcreator.minebius.procedures.PatchRank0ItemTeBienaQingBaoProcedure;
import net.mcreator.minebius.procedures.PatchRank0ItemaitemugainbentoriniaruJiannoteitukuProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

public class PatchRank0ItemItem extends Item {
	public PatchRank0ItemItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> componentConsumer, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, tooltipDisplay, componentConsumer, flag);
		// Added as literal text after the base lines; the procedure runs each time the tooltip is
		// built.
		componentConsumer.accept(Component.literal(PatchRank0ItemTeBienaQingBaoProcedure.execute()));
	}

	/**
	 * Right-clicking writes the stats of this patch rank into the stack.
	 */
	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		// The base result is kept and returned, so the procedure cannot change how the click
		// resolves. use runs on both client and server, so the procedure sees the stack on each
		// side.
		InteractionResult ar = super.use(world, entity, hand);
		PatchRank0ItemYoukuritukusitatokiProcedure.execute(entity.getItemInHand(hand));
		return ar;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, EquipmentSlot equipmentSlot) {
		super.inventoryTick(itemstack, world, entity, equipmentSlot);
		// Runs every tick while the stack sits in an entity's inventory, on the server only, since
		// the level is a ServerLevel.
		PatchRank0ItemaitemugainbentoriniaruJiannoteitukuProcedure.execute(itemstack);
	}
}
