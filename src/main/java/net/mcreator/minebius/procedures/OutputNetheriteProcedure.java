/*
 * Pays out netherite ingots from the world-wide Storage_Netherite counter. When it holds at least
 * Transfer_Amount, that amount is deducted and marked for sync, and an enderman teleport sound
 * plays at volume 1 and pitch 2. Then Transfer_Amount separate ItemEntity drops of one ingot each
 * appear at (x, y, z). A short counter leaves the world untouched.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class OutputNetheriteProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (MinebiusModVariables.WorldVariables.get(world).Storage_Netherite >= MinebiusModVariables.WorldVariables.get(world).Transfer_Amount) {
			MinebiusModVariables.WorldVariables.get(world).Storage_Netherite = MinebiusModVariables.WorldVariables.get(world).Storage_Netherite - MinebiusModVariables.WorldVariables.get(world).Transfer_Amount;
			MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 2);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.enderman.teleport")), SoundSource.NEUTRAL, 1,
							2, false);
				}
			}
			// The (int) cast drops any fraction of Transfer_Amount, so 3.9 gives three passes
			// while 3.9 was deducted above.
			for (int index0 = 0; index0 < (int) MinebiusModVariables.WorldVariables.get(world).Transfer_Amount; index0++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.NETHERITE_INGOT));
					// 10 ticks, half a second at the normal 20 ticks per second, before a player
					// can collect the drop.
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}
}
