/*
 * When run, raises the map-wide BC counter by one. With a 10% chance, and only on a server level,
 * it also drops one random item from the "minebius:ubdtag" item tag at the given position. If the
 * tag has no entries, the lookup falls back to air.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

public class BugsDeathProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// BC is the counter that BugcheckstringProcedure uses to raise the cost and that the stat
		// procedure uses to scale bugs.
		MinebiusModVariables.MapVariables.get(world).BC = MinebiusModVariables.MapVariables.get(world).BC + 1;
		MinebiusModVariables.MapVariables.get(world).markSyncDirty();
		if (Math.random() <= 0.1) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
						new ItemStack(BuiltInRegistries.ITEM
								.getRandomElementOf(
										ItemTags.create(ResourceLocation.parse("minebius:ubdtag")),
										RandomSource.create())
								.orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR))
								.value()));
				// A 10-tick pickup delay stops the item being collected the instant it appears.
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
	}
}
