/*
 * Applies combat rules when a living entity is about to take damage from another entity. The
 * handler first blocks hits across isolation groups, then runs hit-counting skills stored in
 * persistent data. The attacker's lifesteal and Strike skills act for the attacker and on the
 * target, while the target's Hurt skills strike back at a living attacker. Skills are read from
 * indexed APM_Skill tags up to APM_SkillCount, and each skill's counter is saved back so progress
 * carries across hits.
 */
package net.mcreator.minebius.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class MinebiusEntityAttackedProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		// Damage with no causing entity returns here, before any rule applies.
		if (event.getSource().getEntity() == null)
			return;
		Entity _target = event.getEntity();
		Entity _attacker = event.getSource().getEntity();
		double targetIso = _target.getPersistentData().getDouble("Isolate_ID").orElse(0.0);
		double attackerIso = _attacker.getPersistentData().getDouble("Isolate_ID").orElse(0.0);
		// A hit is cancelled when either side has a positive Isolate_ID and the IDs differ.
		// Entities with IDs 2 and 0 cannot hurt each other, while two with ID 2 can. A cancelled
		// hit returns before execute, so no lifesteal or counter runs.
		if (targetIso > 0 || attackerIso > 0) {
			if (targetIso != attackerIso) {
				event.setCanceled(true);
				return;
			}
		}
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity(), event.getSource().getEntity());
	}

	/**
	 * Runs the skill logic without an event; the private overload never reads its event argument.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		Entity _target = entity;
		Entity _attacker = sourceentity;
		int attackerSkillCount = _attacker.getPersistentData().getInt("APM_SkillCount").orElse(0);
		if (attackerSkillCount > 0) {
			// Lifesteal heals the attacker by a flat APM_Lifesteal on every hit, whatever the
			// damage amount.
			double ls = _attacker.getPersistentData().getDouble("APM_Lifesteal").orElse(0.0);
			if (ls > 0) {
				if (_attacker instanceof LivingEntity _livAttacker)
					_livAttacker.heal((float) ls);
			}
			for (int i = 0; i < attackerSkillCount; i++) {
				String id = _attacker.getPersistentData().getString("APM_Skill_" + i + "_ID").orElse("");
				if (id.endsWith("Strike") && _target instanceof LivingEntity _livTarget) {
					double req = _attacker.getPersistentData().getDouble("APM_Skill_" + i + "_Val1").orElse(0.0);
					double dur = _attacker.getPersistentData().getDouble("APM_Skill_" + i + "_Val2").orElse(0.0);
					// The counter is keyed by skill ID rather than slot, and it is written back
					// even below the threshold. With Val1 of 3 the effect fires every third hit,
					// and a Val1 of 0 or less never fires.
					double current = _attacker.getPersistentData().getDouble("Count_Direct_" + id).orElse(0.0) + 1;
					if (current >= req && req > 0) {
						current = 0;
						int durationTicks = (int) (dur * 20);
						int level = 0;
						Holder<MobEffect> effect = null;
						switch (id) {
							case "WitherStrike" -> effect = MobEffects.WITHER;
							case "PoisonStrike" -> effect = MobEffects.POISON;
							case "WeaknessStrike" -> effect = MobEffects.WEAKNESS;
							case "SlownessStrike" -> effect = MobEffects.SLOWNESS;
						}
						if (id.equals("FireStrike")) {
							_livTarget.igniteForSeconds((int) dur);
						} else if (effect != null) {
							// Each reapplication raises the amplifier one step, so an existing
							// amplifier 1 leads to a new instance at 2. A Strike ID that matches
							// no case resets its counter without applying anything.
							if (_livTarget.hasEffect(effect))
								level = _livTarget.getEffect(effect).getAmplifier() + 1;
							_livTarget.addEffect(new MobEffectInstance(effect, durationTicks, level));
						}
					}
					_attacker.getPersistentData().putDouble("Count_Direct_" + id, current);
				}
			}
		}
		int targetSkillCount = _target.getPersistentData().getInt("APM_SkillCount").orElse(0);
		// The target's Hurt skills count hits taken under Count_Hurt_ keys. They apply to the
		// attacker with the same threshold, tick conversion and stacking as Strike skills.
		if (targetSkillCount > 0 && _attacker instanceof LivingEntity _livAttacker) {
			for (int i = 0; i < targetSkillCount; i++) {
				String id = _target.getPersistentData().getString("APM_Skill_" + i + "_ID").orElse("");
				if (id.endsWith("Hurt")) {
					double req = _target.getPersistentData().getDouble("APM_Skill_" + i + "_Val1").orElse(0.0);
					double dur = _target.getPersistentData().getDouble("APM_Skill_" + i + "_Val2").orElse(0.0);
					double current = _target.getPersistentData().getDouble("Count_Hurt_" + id).orElse(0.0) + 1;
					if (current >= req && req > 0) {
						current = 0;
						int durationTicks = (int) (dur * 20);
						int level = 0;
						Holder<MobEffect> effect = null;
						switch (id) {
							case "WitherHurt" -> effect = MobEffects.WITHER;
							case "PoisonHurt" -> effect = MobEffects.POISON;
							case "WeaknessHurt" -> effect = MobEffects.WEAKNESS;
							case "SlownessHurt" -> effect = MobEffects.SLOWNESS;
						}
						if (id.equals("FireHurt")) {
							_livAttacker.igniteForSeconds((int) dur);
						} else if (effect != null) {
							if (_livAttacker.hasEffect(effect))
								level = _livAttacker.getEffect(effect).getAmplifier() + 1;
							_livAttacker.addEffect(new MobEffectInstance(effect, durationTicks, level));
						}
					}
					_target.getPersistentData().putDouble("Count_Hurt_" + id, current);
				}
			}
		}
	}
}
