/*
 * Defines a harmful mob effect with its own colour and no behaviour beyond the base class.
 */
package net.mcreator.minebius.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class HijackMobEffect extends MobEffect {
	public HijackMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092442);
	}
}
