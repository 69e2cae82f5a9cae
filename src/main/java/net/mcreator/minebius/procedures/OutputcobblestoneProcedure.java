/*
 * Pays out cobblestone from Storage_Cobblestone in the world variables. When the count is at least
 * Transfer_Amount, that amount is removed and marked for sync, and an enderman teleport sound
 * plays at (x, y, z). Then one single-block ItemEntity spawns there per whole unit. If the count
 * falls short, the call leaves storage, sound and drops alone.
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class OutputcobblestoneProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Storage of 64 against a Transfer_Amount of 64 passes and ends at 0, while 63 fails and
		// keeps its 63.
		if (MinebiusModVariables.WorldVariables.get(world).Storage_Cobblestone >= MinebiusModVariables.WorldVariables.get(world).Transfer_Amount) {
			MinebiusModVariables.WorldVariables.get(world).Storage_Cobblestone = MinebiusModVariables.WorldVariables.get(world).Storage_Cobblestone - MinebiusModVariables.WorldVariables.get(world).Transfer_Amount;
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
			for (int index0 = 0; index0 < (int) MinebiusModVariables.WorldVariables.get(world).Transfer_Amount; index0++) {
				if (world instanceof ServerLevel _level) {
					// ItemStack accepts the block because a Block is an ItemLike, so the stack
					// holds the block's item form, one per drop.
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.COBBLESTONE));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}
}
