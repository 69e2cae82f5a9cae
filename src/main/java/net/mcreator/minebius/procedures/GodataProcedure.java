/*
 * Opens the storage data menu at a block for a server player; a null entity or any other entity
 * does nothing. The position goes to the client through openMenu's extra data. On the server,
 * createMenu writes the same position into a fresh buffer for StorageGUIDataMenu, so the menu on
 * each side reads the block position the same way.
 */
package net.mcreator.minebius.procedures;

import io.netty.buffer.Unpooled;
import net.mcreator.minebius.world.inventory.StorageGUIDataMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;

public class GodataProcedure {
	/**
	 * Opens the storage data screen of the storage at x, y, z for the player.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _ent) {
			// BlockPos.containing floors the coordinates, so (2.7, 64.0, -3.2) becomes (2, 64,
			// -4).
			BlockPos _bpos = BlockPos.containing(x, y, z);
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("StorageGUIData");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer(), player.registryAccess());
					extraData.writeBlockPos(_bpos);
					return new StorageGUIDataMenu(id, inventory, extraData);
				}
			}, _bpos);
		}
	}
}
