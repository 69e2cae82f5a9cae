/*
 * Pays out lapis lazuli from a counter kept in the world variables rather than in any block. If
 * Storage_Lapis is at least Transfer_Amount, that amount is subtracted, an enderman teleport sound
 * plays at (x, y, z), and one single-item drop per unit spawns there. When stock is short, nothing
 * happens at all.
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

public class OutputLapisProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Equality passes, so stock can fall to exactly 0. A Transfer_Amount of 0 also passes
		// whenever stock is not negative: the sound plays but nothing drops.
		if (MinebiusModVariables.WorldVariables.get(world).Storage_Lapis >= MinebiusModVariables.WorldVariables.get(world).Transfer_Amount) {
			MinebiusModVariables.WorldVariables.get(world).Storage_Lapis = MinebiusModVariables.WorldVariables.get(world).Storage_Lapis - MinebiusModVariables.WorldVariables.get(world).Transfer_Amount;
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
				// A client-side call still lowers its copy of the counter and plays a local sound,
				// but spawns nothing, because only a ServerLevel adds entities.
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.LAPIS_LAZULI));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}
}
