/*
 * Moves Transfer_Amount ancient debris out of the Storage_AncientDebris world variable into the
 * world. If storage covers the amount, it is subtracted, markSyncDirty is called, an enderman
 * teleport sound plays, and on a server one single-item debris entity is dropped per unit.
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

public class OutputAncientdebriProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Storage below Transfer_Amount skips the whole body, so no debris, sound or change to
		// storage follows.
		if (MinebiusModVariables.WorldVariables.get(world).Storage_AncientDebris >= MinebiusModVariables.WorldVariables.get(world).Transfer_Amount) {
			// The subtraction and markSyncDirty run on whichever side calls this, but item
			// entities appear only when the accessor is a ServerLevel.
			MinebiusModVariables.WorldVariables.get(world).Storage_AncientDebris = MinebiusModVariables.WorldVariables.get(world).Storage_AncientDebris
					- MinebiusModVariables.WorldVariables.get(world).Transfer_Amount;
			MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			if (world instanceof Level _level) {
				// The server path sends the sound to nearby players, while a client only plays it
				// locally, at volume 1 and pitch 2.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 2);
				} else {
					_level.playLocalSound((x), (y), (z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 2, false);
				}
			}
			// With 5 stored and Transfer_Amount 2, storage ends at 3 and two separate debris
			// entities spawn.
			for (int index1 = 0; index1 < (int) (MinebiusModVariables.WorldVariables.get(world).Transfer_Amount); index1++) {
				if (world instanceof ServerLevel _level) {
					// The ItemStack is built straight from the ancient debris block, giving its
					// block item with a count of one.
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.ANCIENT_DEBRIS));
					// Each entity waits 10 ticks before it can be picked up.
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}
}
