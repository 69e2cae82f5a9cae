// Stand-in for Minecraft's SoundEvents: the vanilla sounds that the mod names, as fields or by id.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
	public static final SoundEvent ANVIL_USE = register("block.anvil.use").value();
	public static final SoundEvent ENDERMAN_TELEPORT = register("entity.enderman.teleport").value();
	public static final SoundEvent ENDER_DRAGON_FLAP = register("entity.ender_dragon.flap").value();
	public static final SoundEvent EXPERIENCE_ORB_PICKUP = register("entity.experience_orb.pickup").value();
	public static final Holder.Reference<SoundEvent> GENERIC_EXPLODE = register("entity.generic.explode");
	public static final Holder.Reference<SoundEvent> NOTE_BLOCK_BASS = register("block.note_block.bass");
	public static final SoundEvent PISTON_EXTEND = register("block.piston.extend").value();
	public static final SoundEvent SHIELD_BLOCK = register("item.shield.block").value();

	static {
		// Only these few sounds are registered, where Minecraft's SoundEvents registers every
		// vanilla sound.
		for (String id : new String[]{"block.blastfurnace.fire_crackle", "block.dripstone_block.break", "block.stone.break", "entity.villager.trade", "item.shears.snip"})
			register(id);
	}

	private static Holder.Reference<SoundEvent> register(String id) {
		ResourceLocation location = ResourceLocation.withDefaultNamespace(id);
		return BuiltInRegistries.SOUND_EVENT.register(location, new SoundEvent(location));
	}
}
