/*
 * Defines a harmful mob effect that sets only its category and display colour.
 */
package net.mcreator.minebius.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class GreedMarkMobEffect extends MobEffect {
	public GreedMarkMobEffect() {
		super(MobEffectCategory.HARMFUL, -3381760);
	}
}
