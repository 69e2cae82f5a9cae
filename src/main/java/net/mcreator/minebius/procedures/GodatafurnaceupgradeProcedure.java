/*
 * Opens the data furnace upgrade menu at a block for a server player, and does nothing for null or
 * non-server entities. openMenu passes the block position to the client as extra data. createMenu
 * writes the same position into its own buffer to build DataFurnaceUpgradeGUIMenu on the server,
 * so both sides tie the menu to the same block.
 */
package net.mcreator.minebius.procedures;

import io.netty.buffer.Unpooled;
import net.mcreator.minebius.world.inventory.DataFurnaceUpgradeGUIMenu;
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

public class GodatafurnaceupgradeProcedure {
	/**
	 * Opens the data furnace upgrade screen of the data furnace at x, y, z for the player.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer player) {
			// Each coordinate is floored, so a click reported at (10.5, 70.0, -0.1) targets block
			// (10, 70, -1).
			BlockPos _bpos = BlockPos.containing(x, y, z);
			player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("DataFurnaceUpgradeGUI");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player menuPlayer) {
					RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer(), menuPlayer.registryAccess());
					extraData.writeBlockPos(_bpos);
					return new DataFurnaceUpgradeGUIMenu(id, inventory, extraData);
				}
			}, _bpos);
		}
	}
}
