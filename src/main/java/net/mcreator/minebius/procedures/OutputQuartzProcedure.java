/*
 * Pays out nether quartz from Storage_NetherQuartz, a count held in the world variables. If the
 * count covers Transfer_Amount, the amount is subtracted, the world variables are flagged with
 * markSyncDirty, and an enderman teleport sound plays. Then one single-quartz ItemEntity per unit
 * spawns at (x, y, z). Otherwise the call does nothing.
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

public class OutputQuartzProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The check uses >=, so 5 in storage with a Transfer_Amount of 5 succeeds and leaves 0.
		if (MinebiusModVariables.WorldVariables.get(world).Storage_NetherQuartz >= MinebiusModVariables.WorldVariables.get(world).Transfer_Amount) {
			MinebiusModVariables.WorldVariables.get(world).Storage_NetherQuartz = MinebiusModVariables.WorldVariables.get(world).Storage_NetherQuartz - MinebiusModVariables.WorldVariables.get(world).Transfer_Amount;
			MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			if (world instanceof Level _level) {
				// Passing null as the player means no listener is excluded, so every nearby player
				// hears the sound sent from the server.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 2);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.enderman.teleport")), SoundSource.NEUTRAL, 1,
							2, false);
				}
			}
			for (int index0 = 0; index0 < (int) MinebiusModVariables.WorldVariables.get(world).Transfer_Amount; index0++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.QUARTZ));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}
}
