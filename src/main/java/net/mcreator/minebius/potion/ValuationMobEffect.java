/*
 * Defines a neutral mob effect that acts only when its bearer is removed. onMobRemoved runs
 * ValuationOnEntityDeathProcedure at the entity's position when the removal reason is KILLED;
 * unloading, discarding or any other reason does nothing.
 */
package net.mcreator.minebius.potion;

import net.mcreator.minebius.procedures.ValuationOnEntityDeathProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ValuationMobEffect extends MobEffect {
	public ValuationMobEffect() {
		super(MobEffectCategory.NEUTRAL, -13312);
	}

	/**
	 * An entity that dies with Valuation pays out its value into the world storage.
	 */
	@Override
	public void onMobRemoved(ServerLevel level, LivingEntity entity, int amplifier, Entity.RemovalReason reason) {
		if (reason == Entity.RemovalReason.KILLED)
			ValuationOnEntityDeathProcedure.execute(level, entity.getX(), entity.getY(), entity.getZ(), entity);
	}
}
