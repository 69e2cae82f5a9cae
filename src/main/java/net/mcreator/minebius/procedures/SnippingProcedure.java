/*
 * Lets a player spend one held shears item to halve the shared world storage totals, then plays a
 * snip sound at the given position. The world variables object is looked up again for each field,
 * and the sync flag is set once after all of the writes. Each branch plays its sound in one of two
 * ways: a broadcast when the procedure runs on the server, or a local-only call when it runs on
 * the client.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.init.MinebiusModItems;
import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class SnippingProcedure {
	/**
	 * Consumes one main-hand item when it is shears and halves the thirteen materials listed below;
	 * the Nether materials are left alone. Netherite shears are consumed too, but they leave
	 * storage unchanged.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before the item check, so nothing is consumed, halved or played.
		if (entity == null)
			return;
		// A non-living entity is tested against an empty stack, so neither shears check can match
		// and the call does nothing.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.SHEARS) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			// Each total is halved and rounded down. 7 becomes 3, 1 becomes 0 and -3 becomes -2,
			// so repeated snips drive small positive counts to zero.
			MinebiusModVariables.WorldVariables.get(world).Storage_Cobblestone = Math.floor(MinebiusModVariables.WorldVariables.get(world).Storage_Cobblestone * 0.5);
			MinebiusModVariables.WorldVariables.get(world).Storage_Coal = Math.floor(MinebiusModVariables.WorldVariables.get(world).Storage_Coal * 0.5);
			MinebiusModVariables.WorldVariables.get(world).Storage_Bronze = Math.floor(MinebiusModVariables.WorldVariables.get(world).Storage_Bronze * 0.5);
			MinebiusModVariables.WorldVariables.get(world).Storage_Iron = Math.floor(MinebiusModVariables.WorldVariables.get(world).Storage_Iron * 0.5);
			MinebiusModVariables.WorldVariables.get(world).Storage_Gold = Math.floor(MinebiusModVariables.WorldVariables.get(world).Storage_Gold * 0.5);
			MinebiusModVariables.WorldVariables.get(world).Storage_BronzeIngot = Math.floor(MinebiusModVariables.WorldVariables.get(world).Storage_BronzeIngot * 0.5);
			MinebiusModVariables.WorldVariables.get(world).Storage_IronIngot = Math.floor(MinebiusModVariables.WorldVariables.get(world).Storage_IronIngot * 0.5);
			MinebiusModVariables.WorldVariables.get(world).Storage_GoldIngot = Math.floor(MinebiusModVariables.WorldVariables.get(world).Storage_GoldIngot * 0.5);
			MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst = Math.floor(MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst * 0.5);
			MinebiusModVariables.WorldVariables.get(world).Storage_Lapis = Math.floor(MinebiusModVariables.WorldVariables.get(world).Storage_Lapis * 0.5);
			MinebiusModVariables.WorldVariables.get(world).Storage_Redstone = Math.floor(MinebiusModVariables.WorldVariables.get(world).Storage_Redstone * 0.5);
			MinebiusModVariables.WorldVariables.get(world).Storage_Emerald = Math.floor(MinebiusModVariables.WorldVariables.get(world).Storage_Emerald * 0.5);
			MinebiusModVariables.WorldVariables.get(world).Storage_Diamond = Math.floor(MinebiusModVariables.WorldVariables.get(world).Storage_Diamond * 0.5);
			// One mark after all thirteen writes covers every halved field, because nothing is
			// read back in between.
			MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			// An accessor that is not a Level plays no sound. The storage change above has already
			// happened either way.
			if (world instanceof Level _level) {
				// With a null player, the server call sends the sound to nearby listeners. The
				// client branch only plays it for the local game.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.shears.snip")), SoundSource.BLOCKS, 2, 0.5f);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.shears.snip")), SoundSource.BLOCKS, 2, 0.5f, false);
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == MinebiusModItems.NETHERITE_SHEARS.get()) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			// The netherite branch consumes the item the same way but changes no storage, so its
			// only visible effect is the sound.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// Pitch 2, instead of 0.5 in the shears branch, makes this snip audibly higher
					// at the same volume of 2.
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.shears.snip")), SoundSource.BLOCKS, 2, 2);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.shears.snip")), SoundSource.BLOCKS, 2, 2, false);
				}
			}
		}
	}
}
