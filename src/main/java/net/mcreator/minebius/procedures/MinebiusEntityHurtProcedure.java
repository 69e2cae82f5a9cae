/*
 * Rewrites incoming damage from an entity attacker using a critical-hit stat and a defense stat,
 * both read from persistent data. The handler passes the event's entities, position, level and
 * amount to execute. Execute either sets the new amount on the event or cancels the hit. Hits
 * whose attacker carries Is_Bonus_Damage are left unchanged.
 */
package net.mcreator.minebius.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class MinebiusEntityHurtProcedure {
	@SubscribeEvent
	public static void onLivingIncomingDamage(LivingIncomingDamageEvent event) {
		Entity entity = event.getEntity();
		Entity sourceentity = event.getSource().getEntity();
		double amount = event.getAmount();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		LevelAccessor world = entity.level();
		execute(world, x, y, z, entity, sourceentity, amount, event);
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, double amount, Event event) {
		if (entity == null || sourceentity == null)
			return;
		boolean isBonusDamage = sourceentity.getPersistentData().getBoolean("Is_Bonus_Damage").orElse(false);
		if (!isBonusDamage) {
			double Base_Dmg = amount;
			double Cri = sourceentity.getPersistentData().getDouble("CRI").orElse(0.0);
			double Pen = sourceentity.getPersistentData().getDouble("PEN").orElse(0.0);
			double Target_Def = entity.getPersistentData().getDouble("DEF").orElse(0.0);
			// CRI splits into guaranteed tiers plus a percent chance of one more, so 150 gives
			// tier 1 and a 50% chance of tier 2. Each tier adds 20% damage, so tier 2 multiplies
			// by 1.4.
			double Crit_Tier = Math.floor(Cri / 100);
			double Crit_Chance = Cri % 100;
			if (Math.random() * 100 < Crit_Chance) {
				Crit_Tier = Crit_Tier + 1;
			}
			double Crit_Mult = 1.0;
			if (Crit_Tier > 0)
				Crit_Mult = 1.0 + (Crit_Tier * 0.2);
			double Dmg_After_Crit = Base_Dmg * Crit_Mult;
			// Penetration lowers defense but never below 0. Damage 10 at tier 2 becomes 14, and
			// against DEF 5 with PEN 2 it ends at 11.
			double Effective_Def = Math.max(0, Target_Def - Pen);
			double Final_Dmg = Dmg_After_Crit - Effective_Def;
			if (Final_Dmg > 0) {
				if (event instanceof LivingIncomingDamageEvent _evt)
					_evt.setAmount((float) Final_Dmg);
				// The particle count grows by 10 per crit tier, and particles are sent only from a
				// server level.
				if (Crit_Tier > 0 && world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.CRIT, x, y + 1, z, (int) (Crit_Tier * 10), 0.3, 0.3, 0.3, 0.1);
			} else {
				// When defense absorbs all the damage, the amount is zeroed and the hit cancelled,
				// and a high-pitched shield-block sound plays on the server side.
				if (event instanceof LivingIncomingDamageEvent _evt) {
					_evt.setAmount((float) 0.0);
					_evt.setCanceled(true);
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide())
						_level.playSound(null, x, y, z, SoundEvents.SHIELD_BLOCK, SoundSource.NEUTRAL, (float) 1, (float) 2);
				}
			}
		}
	}
}
