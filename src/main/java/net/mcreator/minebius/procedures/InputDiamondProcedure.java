/*
 * Takes Transfer_Amount diamonds out of a server-side player's inventory and adds that amount to
 * Storage_Diamond in the shared world variables. A teleport sound follows at (x, y, z). If the
 * entity is null, the call is on the client, the entity is not a player, or the player holds fewer
 * diamonds than the amount, nothing changes.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Moves Transfer_Amount diamonds from the player's inventory into the shared world storage, the
 * reverse of OutputDiamondProcedure.
 */
public class InputDiamondProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The inventory changes on the server only, and only when the player has the full amount.
		if (!world.isClientSide() && entity instanceof Player _player && _player.getInventory().countItem(Items.DIAMOND) >= MinebiusModVariables.WorldVariables.get(world).Transfer_Amount) {
			// Stacks are scanned by item match, so diamonds spread over several slots count
			// together; 3 stacks of 5 with Transfer_Amount 12 end as 3 diamonds left.
			ContainerHelper.clearOrCountMatchingItems(_player.getInventory(), p -> p.getItem() == Items.DIAMOND, (int) MinebiusModVariables.WorldVariables.get(world).Transfer_Amount, false);
			// Example: Storage_Diamond 4 and Transfer_Amount 12 give 16.
			MinebiusModVariables.WorldVariables.get(world).Storage_Diamond = MinebiusModVariables.WorldVariables.get(world).Storage_Diamond + MinebiusModVariables.WorldVariables.get(world).Transfer_Amount;
			// Flags the world variables after the new total is written.
			MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			if (world instanceof Level _level)
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 1);
		}
	}
}
