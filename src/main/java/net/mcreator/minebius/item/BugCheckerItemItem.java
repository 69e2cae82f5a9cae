/*
 * Item that, when used, opens the Bugcheck menu for a server player and gives BugcheckMenu the
 * player's block position.
 */
package net.mcreator.minebius.item;

import io.netty.buffer.Unpooled;
import net.mcreator.minebius.world.inventory.BugcheckMenu;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class BugCheckerItemItem extends Item {
	public BugCheckerItemItem(Item.Properties properties) {
		super(properties);
	}

	/**
	 * Right-clicking opens the bug check screen at the player's position.
	 */
	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		// The result of super.use is discarded. This method returns SUCCESS on both sides, and on
		// the client it does nothing else.
		super.use(world, entity, hand);
		if (entity instanceof ServerPlayer player) {
			player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Bugcheck");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player menuPlayer) {
					// The same position is written into a fresh local buffer for the server-side
					// menu, while openMenu's BlockPos argument sends it to the client. Both menus
					// are therefore built from the same coordinates.
					RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer(), menuPlayer.registryAccess());
					extraData.writeBlockPos(player.blockPosition());
					return new BugcheckMenu(id, inventory, extraData);
				}
			}, player.blockPosition());
		}
		return InteractionResult.SUCCESS;
	}
}
