// Stand-in for Minecraft's Bootstrap: fills the registries with the vanilla entries before any mod loads.
package net.minecraft.server;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public final class Bootstrap {
	private static boolean done;

	public static void bootStrap() {
		if (done)
			return;
		done = true;
		// Only forces these classes to load so their static fields register entries; Minecraft's
		// Bootstrap also freezes and checks the registries.
		for (Object loaded : new Object[]{Blocks.AIR, Items.AIR, EntityType.ITEM, SoundEvents.ANVIL_USE, MobEffects.POISON, Attributes.MAX_HEALTH, ParticleTypes.CRIT, CreativeModeTabs.SPAWN_EGGS})
			java.util.Objects.requireNonNull(loaded);
	}
}
