/*
 * Drives a three-state leap attack for PatchRank7Entity on the server, with the state kept in its
 * persistent data. In state 0 it waits 600 ticks and then leaps at the nearest unmarked monster
 * within 10 blocks. In state 1 it waits for landing, then hits and knocks back the monsters
 * nearby. Instead of hitting the chosen target, it tags that target with an ID it shares. In state
 * 2 it keeps itself and the tagged monster targeting each other, with particles. It returns to
 * state 0 once no monster with that ID is alive within 20 blocks.
 */
package net.mcreator.minebius.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.minebius.entity.PatchRank7Entity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class DiamondTickProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity().getX(), event.getEntity());
	}

	public static void execute(double x, Entity entity) {
		execute(null, x, entity);
	}

	private static void execute(@Nullable Event event, double x, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof PatchRank7Entity && x == x) {
			Entity _ent = entity;
			if (!(_ent instanceof LivingEntity _diamond))
				return;
			// Client copies are skipped, so the state only changes on the server.
			if (!(_diamond.level() instanceof Level _lvl) || _lvl.isClientSide())
				return;
			int state = _diamond.getPersistentData().getInt("Isolate_State").orElse(0);
			if (state == 0) {
				int timer = _diamond.getPersistentData().getInt("Isolate_Timer").orElse(0) + 1;
				// 600 ticks is thirty seconds. The timer returns to 0 after each attempt, even
				// when no target is found.
				if (timer >= 600) {
					AABB box = _diamond.getBoundingBox().inflate(10.0D);
					List<Monster> targets = _lvl.getEntitiesOfClass(
							Monster.class,
							box,
							e -> ((e.isAlive() && e.getPersistentData().getDouble("Isolate_ID").orElse(0.0D) == 0.0D)));
					if (!targets.isEmpty()) {
						targets.sort(Comparator.comparingDouble(e -> e.distanceToSqr(_diamond)));
						Monster target = targets.get(0);
						double dx = target.getX() - _diamond.getX();
						double dz = target.getZ() - _diamond.getZ();
						// Only horizontal distance is used. A distance of 0 skips the push to
						// avoid dividing by zero.
						double dist = Math.sqrt((dx * dx + dz * dz));
						if (dist > 0.0D)
							_diamond.setDeltaMovement(dx / dist * 1.5D, 0.6D, dz / dist * 1.5D);
						_diamond.getPersistentData().putInt("Isolate_State", 1);
						_diamond.getPersistentData().putInt("Isolate_JumpTick", 0);
						// The UUID lets the landing step find this same monster among those
						// nearby.
						_diamond.getPersistentData().putString("Isolate_TargetUUID", target.getStringUUID());
						_lvl.playSound(null, _diamond.blockPosition(), SoundEvents.ENDER_DRAGON_FLAP, SoundSource.NEUTRAL, 1.0F, 1.5F);
					}
					_diamond.getPersistentData().putInt("Isolate_Timer", 0);
				} else {
					_diamond.getPersistentData().putInt("Isolate_Timer", timer);
				}
			} else if (state == 1) {
				int jumpTick = _diamond.getPersistentData().getInt("Isolate_JumpTick").orElse(0) + 1;
				_diamond.getPersistentData().putInt("Isolate_JumpTick", jumpTick);
				// Clearing fall distance every airborne tick prevents fall damage from the leap.
				_diamond.fallDistance = 0.0D;
				// && binds first. Landing counts after tick 10, so ground contact right at
				// take-off is ignored, and tick 61 forces the landing anyway.
				if (jumpTick > 10 && _diamond.onGround() || jumpTick > 60) {
					if (_lvl instanceof ServerLevel _sl) {
						_sl.sendParticles(ParticleTypes.EXPLOSION, _diamond.getX(), _diamond.getY(), _diamond.getZ(), 3, 1.0D, 0.0D, 1.0D, 0.0D);
						_sl.sendParticles(ParticleTypes.CLOUD, _diamond.getX(), _diamond.getY(), _diamond.getZ(), 20, 1.5D, 0.2D, 1.5D, 0.2D);
					}
					_lvl.playSound(null, _diamond.blockPosition(), SoundEvents.GENERIC_EXPLODE.value(), SoundSource.NEUTRAL, 1.0F, 1.0F);
					// A missing UUID reads as an empty string, which matches no monster, so the
					// landing falls back to state 0.
					String targetUUID = _diamond.getPersistentData().getString("Isolate_TargetUUID").orElse("");
					boolean foundTarget = false;
					// A millisecond count plus a random fraction is never 0, so it cannot be
					// confused with unpaired.
					double isolateId = System.currentTimeMillis() + Math.random();
					AABB box = _diamond.getBoundingBox().inflate(5.0D);
					List<Monster> monsters = _lvl.getEntitiesOfClass(Monster.class, box, e -> e.isAlive());
					double atk = 5.0D;
					// Without an attack attribute, the hit deals 5.
					if (_diamond.getAttribute(Attributes.ATTACK_DAMAGE) != null)
						atk = _diamond.getAttributeValue(Attributes.ATTACK_DAMAGE);
					for (Monster m : monsters) {
						// The target is tagged and skipped, so it takes no damage or knockback.
						if (m.getStringUUID().equals(targetUUID)) {
							m.getPersistentData().putDouble("Isolate_ID", isolateId);
							m.getPersistentData().putInt("Isolate_Timeout", 20);
							foundTarget = true;
							continue;
						}
						// Clearing these lets the hit land even on a monster that was hurt moments
						// ago.
						m.invulnerableTime = 0;
						m.hurtTime = 0;
						m.hurt(m.damageSources().mobAttack(_diamond), (float) atk);
						double kx = m.getX() - _diamond.getX();
						double kz = m.getZ() - _diamond.getZ();
						double kDist = Math.sqrt((kx * kx + kz * kz));
						// Knockback is added on top of the monster's current motion and points
						// away from the diamond.
						if (kDist > 0.0D)
							m.setDeltaMovement(m.getDeltaMovement().add(kx / kDist * 1.5D, 0.5D, kz / kDist * 1.5D));
					}
					// Pairing only happens when the target is within 5 blocks at landing.
					if (foundTarget) {
						_diamond.getPersistentData().putInt("Isolate_State", 2);
						_diamond.getPersistentData().putDouble("Isolate_ID", isolateId);
					} else {
						_diamond.getPersistentData().putInt("Isolate_State", 0);
						_diamond.getPersistentData().putDouble("Isolate_ID", 0.0D);
					}
				}
			} else if (state == 2) {
				double myId = _diamond.getPersistentData().getDouble("Isolate_ID").orElse(0.0D);
				AABB box = _diamond.getBoundingBox().inflate(20.0D);
				List<Monster> monsters = _lvl.getEntitiesOfClass(
						Monster.class,
						box,
						e -> ((e.isAlive() && e.getPersistentData().getDouble("Isolate_ID").orElse(0.0D) == myId)));
				// The target died or moved beyond 20 blocks, so the pairing ends.
				if (monsters.isEmpty()) {
					_diamond.getPersistentData().putInt("Isolate_State", 0);
					_diamond.getPersistentData().putDouble("Isolate_ID", 0.0D);
				} else {
					Monster target = monsters.get(0);
					// Refreshing the timeout every tick keeps it at 20 for as long as the pairing
					// holds.
					target.getPersistentData().putInt("Isolate_Timeout", 20);
					if (_diamond instanceof Mob _dMob)
						_dMob.setTarget(target);
					// Each entity targets the other, so they fight one on one.
					target.setTarget(_diamond);
					if (_lvl instanceof ServerLevel _sl) {
						if (_diamond.tickCount % 5 == 0) {
							_sl.sendParticles(ParticleTypes.ANGRY_VILLAGER, _diamond.getX(), _diamond.getY() + _diamond.getBbHeight() + 0.5D, _diamond.getZ(), 1, 0.2D,
									0.2D, 0.2D, 0.0D);
							_sl.sendParticles(ParticleTypes.ANGRY_VILLAGER, target.getX(), target.getY() + target.getBbHeight() + 0.5D, target.getZ(), 1, 0.2D, 0.2D,
									0.2D, 0.0D);
						}
						if (_diamond.tickCount % 5 == 0) {
							double midX = (_diamond.getX() + target.getX()) / 2.0D;
							double midY = (_diamond.getY() + target.getY()) / 2.0D + 0.1D;
							double midZ = (_diamond.getZ() + target.getZ()) / 2.0D;
							// Half the distance plus 1 gives a ring around the midpoint that
							// encloses both entities.
							double r = _diamond.distanceTo(target) / 2.0D + 1.0D;
							int tickLocal = _diamond.tickCount;
							// The ring has eight points 45° apart, and each point shifts by 4° per
							// tick. Drawing every 5 ticks moves the ring by 20° between draws.
							for (int i = 0; i < 360; i += 45) {
								double px = midX + r * Math.cos(Math.toRadians((i + tickLocal * 4)));
								double pz = midZ + r * Math.sin(Math.toRadians((i + tickLocal * 4)));
								_sl.sendParticles(ParticleTypes.CRIT, px, midY, pz, 1, 0.0D, 0.0D, 0.0D, 0.0D);
							}
						}
					}
				}
			}
		}
	}
}
