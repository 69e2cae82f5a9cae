/*
 * Turns a dying entity's stored "Valuation" number into random single-unit additions to the shared
 * world storage totals, then plays a trade sound. One pass of rolls always runs. An entity
 * carrying the greed mark effect first gets a second, identical pass, which doubles its expected
 * yield. Within a roll, each of the ten branches draws its own number from 1 to 10, so a roll adds
 * at most one unit and earlier materials are likelier.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.init.MinebiusModMobEffects;
import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ValuationOnEntityDeathProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any roll or sound.
		if (entity == null)
			return;
		// This bonus pass runs before the unconditional pass below and uses the same roll count.
		// With the effect, Valuation 3 gives six rolls in total; without it, three rolls.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MinebiusModMobEffects.GREED_MARK) : false) {
			// The stored double is truncated toward zero. 2.7 gives two rolls, while a missing
			// tag, 0.9 or any negative value gives none.
			for (int index0 = 0; index0 < (int) (entity.getPersistentData().getDoubleOr("Valuation", 0)); index0++) {
				// Every condition in this chain draws a fresh number from a newly created random
				// source. Branch k is reached only after k - 1 misses, so its chance is 0.9^(k-1)
				// * 0.1.
				if (Mth.nextInt(RandomSource.create(), 1, 10) == 1) {
					MinebiusModVariables.WorldVariables.get(world).Storage_Cobblestone = MinebiusModVariables.WorldVariables.get(world).Storage_Cobblestone + 1;
					MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
				} else if (Mth.nextInt(RandomSource.create(), 1, 10) == 2) {
					MinebiusModVariables.WorldVariables.get(world).Storage_Coal = MinebiusModVariables.WorldVariables.get(world).Storage_Coal + 1;
					MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
				} else if (Mth.nextInt(RandomSource.create(), 1, 10) == 3) {
					MinebiusModVariables.WorldVariables.get(world).Storage_Bronze = MinebiusModVariables.WorldVariables.get(world).Storage_Bronze + 1;
					MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
				} else if (Mth.nextInt(RandomSource.create(), 1, 10) == 4) {
					MinebiusModVariables.WorldVariables.get(world).Storage_Iron = MinebiusModVariables.WorldVariables.get(world).Storage_Iron + 1;
					MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
				} else if (Mth.nextInt(RandomSource.create(), 1, 10) == 5) {
					MinebiusModVariables.WorldVariables.get(world).Storage_Gold = MinebiusModVariables.WorldVariables.get(world).Storage_Gold + 1;
					MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
				} else if (Mth.nextInt(RandomSource.create(), 1, 10) == 6) {
					MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst = MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst + 1;
					MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
				} else if (Mth.nextInt(RandomSource.create(), 1, 10) == 7) {
					MinebiusModVariables.WorldVariables.get(world).Storage_Lapis = MinebiusModVariables.WorldVariables.get(world).Storage_Lapis + 1;
					MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
				} else if (Mth.nextInt(RandomSource.create(), 1, 10) == 8) {
					MinebiusModVariables.WorldVariables.get(world).Storage_Redstone = MinebiusModVariables.WorldVariables.get(world).Storage_Redstone + 1;
					MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
				} else if (Mth.nextInt(RandomSource.create(), 1, 10) == 9) {
					MinebiusModVariables.WorldVariables.get(world).Storage_Emerald = MinebiusModVariables.WorldVariables.get(world).Storage_Emerald + 1;
					MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
				} else if (Mth.nextInt(RandomSource.create(), 1, 10) == 10) {
					// Diamond needs nine misses first, which gives 0.9^9 * 0.1, or about 3.9%. A
					// roll that misses all ten branches, about 34.9% of rolls, adds nothing.
					MinebiusModVariables.WorldVariables.get(world).Storage_Diamond = MinebiusModVariables.WorldVariables.get(world).Storage_Diamond + 1;
					MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
				}
			}
		}
		// This pass runs for every entity and repeats the same ten-branch chain and odds as the
		// bonus pass above.
		for (int index1 = 0; index1 < (int) (entity.getPersistentData().getDoubleOr("Valuation", 0)); index1++) {
			if (Mth.nextInt(RandomSource.create(), 1, 10) == 1) {
				MinebiusModVariables.WorldVariables.get(world).Storage_Cobblestone = MinebiusModVariables.WorldVariables.get(world).Storage_Cobblestone + 1;
				MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			} else if (Mth.nextInt(RandomSource.create(), 1, 10) == 2) {
				MinebiusModVariables.WorldVariables.get(world).Storage_Coal = MinebiusModVariables.WorldVariables.get(world).Storage_Coal + 1;
				MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			} else if (Mth.nextInt(RandomSource.create(), 1, 10) == 3) {
				MinebiusModVariables.WorldVariables.get(world).Storage_Bronze = MinebiusModVariables.WorldVariables.get(world).Storage_Bronze + 1;
				MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			} else if (Mth.nextInt(RandomSource.create(), 1, 10) == 4) {
				MinebiusModVariables.WorldVariables.get(world).Storage_Iron = MinebiusModVariables.WorldVariables.get(world).Storage_Iron + 1;
				MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			} else if (Mth.nextInt(RandomSource.create(), 1, 10) == 5) {
				MinebiusModVariables.WorldVariables.get(world).Storage_Gold = MinebiusModVariables.WorldVariables.get(world).Storage_Gold + 1;
				MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			} else if (Mth.nextInt(RandomSource.create(), 1, 10) == 6) {
				MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst = MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst + 1;
				MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			} else if (Mth.nextInt(RandomSource.create(), 1, 10) == 7) {
				MinebiusModVariables.WorldVariables.get(world).Storage_Lapis = MinebiusModVariables.WorldVariables.get(world).Storage_Lapis + 1;
				MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			} else if (Mth.nextInt(RandomSource.create(), 1, 10) == 8) {
				MinebiusModVariables.WorldVariables.get(world).Storage_Redstone = MinebiusModVariables.WorldVariables.get(world).Storage_Redstone + 1;
				MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			} else if (Mth.nextInt(RandomSource.create(), 1, 10) == 9) {
				MinebiusModVariables.WorldVariables.get(world).Storage_Emerald = MinebiusModVariables.WorldVariables.get(world).Storage_Emerald + 1;
				MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			} else if (Mth.nextInt(RandomSource.create(), 1, 10) == 10) {
				MinebiusModVariables.WorldVariables.get(world).Storage_Diamond = MinebiusModVariables.WorldVariables.get(world).Storage_Diamond + 1;
				MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			}
		}
		// The trade sound plays even when no roll ran or none added anything. The server
		// broadcasts it to nearby listeners, while a client-side call plays it only locally.
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z),
						BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.villager.trade")), SoundSource.NEUTRAL, 1, 2);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.villager.trade")), SoundSource.NEUTRAL, 1, 2, false);
			}
		}
	}
}
