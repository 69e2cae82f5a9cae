/*
 * Defines a harmful mob effect that sets only its category and colour.
 */
package net.mcreator.minebius.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class StopMobEffect extends MobEffect {
	public StopMobEffect() {
		super(MobEffectCategory.HARMFUL, -6710887);
	}
}
