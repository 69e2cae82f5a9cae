/*
 * Pays out redstone dust from the world-wide Storage_Redstone counter whenever it holds at least
 * Transfer_Amount. The amount is deducted first and marked for sync, then an enderman teleport
 * sound plays at pitch 2. After that, one-item ItemEntity drops spawn at (x, y, z), one per whole
 * unit of Transfer_Amount. A short counter skips everything.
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

public class OutputRedstoneProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (MinebiusModVariables.WorldVariables.get(world).Storage_Redstone >= MinebiusModVariables.WorldVariables.get(world).Transfer_Amount) {
			MinebiusModVariables.WorldVariables.get(world).Storage_Redstone = MinebiusModVariables.WorldVariables.get(world).Storage_Redstone - MinebiusModVariables.WorldVariables.get(world).Transfer_Amount;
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
			// The count is re-read on each pass and cast to int, so a Transfer_Amount of 2.5
			// yields two drops.
			for (int index0 = 0; index0 < (int) MinebiusModVariables.WorldVariables.get(world).Transfer_Amount; index0++) {
				// On a client level this test fails every pass, so only a server-side call creates
				// drops.
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.REDSTONE));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}
}
