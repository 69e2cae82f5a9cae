/*
 * Gives the bug checker item an item handler stored in its CONTAINER data component, and closes
 * the Bugcheck menu when a player throws a bug checker. The handler refuses bug checker items and
 * returns copies of the stacks it holds.
 */
package net.mcreator.minebius.item.inventory;

import javax.annotation.Nonnull;

import net.mcreator.minebius.init.MinebiusModItems;
import net.mcreator.minebius.world.inventory.BugcheckMenu;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.MutableDataComponentHolder;
import net.neoforged.neoforge.event.entity.item.ItemTossEvent;
import net.neoforged.neoforge.items.ComponentItemHandler;

@EventBusSubscriber
public class BugCheckerItemInventoryCapability extends ComponentItemHandler {
	@SubscribeEvent
	public static void onItemDropped(ItemTossEvent event) {
		// Only the item type is checked. Throwing any bug checker closes an open Bugcheck menu,
		// even if it is not the stack the menu was opened from.
		if (event.getEntity().getItem().getItem() == MinebiusModItems.BUG_CHECKER_ITEM.get()) {
			Player entity = event.getPlayer();
			if (entity.containerMenu instanceof BugcheckMenu) {
				entity.closeContainer();
			}
		}
	}

	public BugCheckerItemInventoryCapability(MutableDataComponentHolder parent) {
		super(parent, DataComponents.CONTAINER, 0);
	}

	@Override
	public boolean isItemValid(int slot, @Nonnull ItemStack itemstack) {
		// Stops a bug checker from being stored inside a bug checker.
		return itemstack.getItem() != MinebiusModItems.BUG_CHECKER_ITEM.get();
	}

	@Override
	public ItemStack getStackInSlot(int index) {
		// The copy means a caller that changes the returned stack does not change what is stored
		// in the component.
		return super.getStackInSlot(index).copy();
	}
}
