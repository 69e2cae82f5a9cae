/*
 * Runs on the server every tick for each entity whose persistent data holds at least 1 "TP" charge
 * or a positive "APM_SkillCount", and drives two modules from that data. For mobs with charges, a
 * combat timer triggers a 5-block backward teleport after 100 targeted ticks. Out of combat, a
 * 20-tick position sample counts stuck checks, and 3 of them or 200 ticks trigger a 5-block
 * forward teleport. Each teleport spends one charge. The skill loop then reads indexed
 * "APM_Skill_i" entries on the shared "APM_Tick" counter: AuraDamage hurts nearby non-players and
 * advances Strike counters that apply effects, and AuraHeal heals the entity.
 */
package net.mcreator.minebius.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class MinebiusentityTickProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		if (event != null && event.getEntity() != null) {
			// Position and level are taken from the ticking entity itself, so the public overload
			// and the event path compute the same thing.
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
		}
	}

	/**
	 * Entry for callers without an event; it forwards a null event, which the private method never
	 * reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Client-side ticks are skipped, so every counter below changes only in the server copy of
		// the entity data.
		if (world instanceof Level _level && !_level.isClientSide()) {
			// 1. 数据准备
			double currentTP = entity.getPersistentData().getDouble("TP").orElse(0.0);
			int apmCount = entity.getPersistentData().getInt("APM_SkillCount").orElse(0);
			// Returning before the tick counter increments means "APM_Tick" only advances while
			// the entity has a charge or skills; a fractional TP such as 0.5 with no skills counts
			// as neither.
			if (currentTP < 1 && apmCount <= 0) {
				return;
			}
			// This counter is the shared clock for the aura skills, which fire when it is a
			// multiple of their period.
			int tick = entity.getPersistentData().getInt("APM_Tick").orElse(0) + 1;
			entity.getPersistentData().putInt("APM_Tick", tick);
			// ========================================================================
			// TP 瞬移逻辑模块
			// ========================================================================
			if (currentTP >= 1 && entity instanceof Mob mob) {
				// Combat here means only that the mob has a current target.
				boolean inCombat = mob.getTarget() != null;
				boolean shouldTeleport = false;
				boolean isRetreat = false;
				if (inCombat) {
					// 战斗模式
					int combatTime = entity.getPersistentData().getInt("TP_CombatTimer").orElse(0) + 1;
					entity.getPersistentData().putInt("TP_CombatTimer", combatTime);
					// Clearing the stuck and path counters in combat makes sampling start fresh
					// once the target is gone.
					entity.getPersistentData().putInt("TP_StuckTimer", 0);
					entity.getPersistentData().putInt("TP_PathTick", 0);
					// After 100 consecutive targeted ticks (5 s) a retreat fires and the timer
					// restarts, so with charges left it repeats every 100 ticks.
					if (combatTime >= 100) {
						shouldTeleport = true;
						isRetreat = true;
						entity.getPersistentData().putInt("TP_CombatTimer", 0);
					}
				} else {
					// 常规模式 (采样周期 20 tick / 1秒)
					entity.getPersistentData().putInt("TP_CombatTimer", 0);
					int pathTick = entity.getPersistentData().getInt("TP_PathTick").orElse(0) + 1;
					entity.getPersistentData().putInt("TP_PathTick", pathTick);
					if (pathTick % 20 == 0) {
						// With no stored previous position the default is the current one, so the
						// first sample gives distance 0 and goes through the stuck checks.
						double prevX = entity.getPersistentData().getDouble("TP_PrevX").orElse(x);
						double prevY = entity.getPersistentData().getDouble("TP_PrevY").orElse(y);
						double prevZ = entity.getPersistentData().getDouble("TP_PrevZ").orElse(z);
						double distSq = mob.distanceToSqr(prevX, prevY, prevZ);
						// 0.25 is 0.5 blocks squared, so moving less than half a block in 20 ticks
						// counts as barely moving.
						if (distSq < 0.25) {
							// 采样期间位移太小，判定是否真的卡死了
							boolean trulyStuck = false;
							// 判定1：体型判定 - 直接撞到物理墙壁
							if (mob.horizontalCollision) {
								trulyStuck = true;
							} else if (mob.getNavigation().getPath() == null || mob.getNavigation().isDone()) {
								// 判定2：物理阻挡判定 - 寻路处于终止状态，且四周都被按其身高堵死
								BlockPos p = mob.blockPosition();
								boolean encapsulated = true;
								// Only the four horizontal neighbours are checked; one neighbour
								// with an empty collision shape at feet or head level is enough to
								// count as not enclosed.
								for (int[] offset : new int[][]{{1, 0}, {-1, 0}, {0, 1}, {0, -1}}) {
									BlockPos checkPos = p.offset(offset[0], 0, offset[1]);
									// 只要有任意一个方向(脚或头)可以走，就认为没有被彻底封死
									boolean passFeet = world.getBlockState(checkPos).getCollisionShape(world, checkPos).isEmpty();
									boolean passHead = world.getBlockState(checkPos.above()).getCollisionShape(world, checkPos.above()).isEmpty();
									if (passFeet || passHead) {
										encapsulated = false;
										break;
									}
								}
								if (encapsulated) {
									trulyStuck = true;
								}
							} else {
								// 判定3：有路径但几乎没有移动，视为卡死
								trulyStuck = true;
							}
							// Any sample that is not judged stuck resets the counter, so the
							// threshold of 3 needs three consecutive stuck samples, about 60
							// ticks.
							if (trulyStuck) {
								int stuckTime = entity.getPersistentData().getInt("TP_StuckTimer").orElse(0) + 1;
								entity.getPersistentData().putInt("TP_StuckTimer", stuckTime);
							} else {
								entity.getPersistentData().putInt("TP_StuckTimer", 0);
							}
						} else {
							entity.getPersistentData().putInt("TP_StuckTimer", 0);
						}
						// 记录当前位置供下个 1s 周期使用
						entity.getPersistentData().putDouble("TP_PrevX", x);
						entity.getPersistentData().putDouble("TP_PrevY", y);
						entity.getPersistentData().putDouble("TP_PrevZ", z);
					}
					// 卡死 3 次(耗时3秒) 或 总时间超过 10 秒，本地点强行触发一次前置位移
					if (entity.getPersistentData().getInt("TP_StuckTimer").orElse(0) >= 3 || pathTick >= 200) {
						// pathTick is reset only here or in combat, so 200 idle ticks force a
						// forward jump even when the mob never looked stuck.
						shouldTeleport = true;
						isRetreat = false;
						entity.getPersistentData().putInt("TP_StuckTimer", 0);
						entity.getPersistentData().putInt("TP_PathTick", 0);
					}
				}
				// 执行瞬移 (判定1: 卡死硬核瞬移, 判定2: 战斗后撤瞬移)
				if (shouldTeleport) {
					float yaw = mob.getYRot();
					// A negative distance flips the facing vector, giving the backward retreat.
					double distance = isRetreat ? -5.0 : 5.0; // 退后5格 或 向前5格
					// 计算目标坐标
					double dx = -Math.sin(Math.toRadians(yaw)) * distance;
					double dz = Math.cos(Math.toRadians(yaw)) * distance;
					double targetX = mob.getX() + dx;
					double targetZ = mob.getZ() + dz;
					double targetY = mob.getY();
					// 安全高度检测
					BlockPos.MutableBlockPos mpos = new BlockPos.MutableBlockPos((int) Math.floor(targetX), (int) Math.floor(targetY), (int) Math.floor(targetZ));
					// The target climbs one block at a time until feet and head blocks both have
					// empty collision. The loop stops at y 320 even if no clear space is found,
					// and the teleport still uses that height.
					while (mpos.getY() < 320) {
						boolean clearFeet = world.getBlockState(mpos).getCollisionShape(world, mpos).isEmpty();
						boolean clearHead = world.getBlockState(mpos.above()).getCollisionShape(world, mpos.above()).isEmpty();
						if (clearFeet && clearHead) {
							break;
						}
						targetY++;
						mpos.setY((int) Math.floor(targetY));
					}
					// 强制传送
					mob.fallDistance = 0;
					mob.setDeltaMovement(0, 0, 0);
					mob.teleportTo(targetX, targetY, targetZ);
					// One charge is spent per teleport; TP is a double, so a remaining 1.5 allows
					// one more jump and leaves 0.5.
					entity.getPersistentData().putDouble("TP", currentTP - 1.0);
					// 如果是战斗后撤，清除目标防止走回头路
					if (inCombat) {
						// With the target cleared, the next tick runs the non-combat branch, so
						// the combat timer resets instead of chasing back.
						mob.setTarget(null);
						mob.setLastHurtByMob(null);
						if (mob.getNavigation() != null) {
							mob.getNavigation().stop();
						}
					}
					world.playSound(null, BlockPos.containing(targetX, targetY, targetZ), SoundEvents.ENDERMAN_TELEPORT, SoundSource.NEUTRAL, 1, 1);
				}
			}
			// ========================================================================
			// 技能循环模块
			// ========================================================================
			if (apmCount <= 0)
				return;
			// Skill slots run from 0 to count-1; a slot with an empty ID is skipped.
			for (int i = 0; i < apmCount; i++) {
				String id = entity.getPersistentData().getString("APM_Skill_" + i + "_ID").orElse("");
				if (id.isEmpty())
					continue;
				double v1 = entity.getPersistentData().getDouble("APM_Skill_" + i + "_Val1").orElse(0.0);
				double v2 = entity.getPersistentData().getDouble("APM_Skill_" + i + "_Val2").orElse(0.0);
				if (id.equals("AuraDamage") && entity instanceof LivingEntity livingEntity) {
					// Val1 is a period in seconds: 2.5 becomes 50 ticks. Values under 0.05
					// truncate to 0, and the reqTick > 0 guard then keeps the skill from firing.
					int reqTick = (int) (v1 * 20);
					if (reqTick > 0 && tick % reqTick == 0) {
						AABB box = livingEntity.getBoundingBox().inflate(5);
						// The box extends 5 blocks past the entity's hitbox and excludes the
						// entity itself and all players.
						List<LivingEntity> targets = world.getEntitiesOfClass(LivingEntity.class, box, e -> e != livingEntity && !(e instanceof Player));
						if (!targets.isEmpty()) {
							// Without an attack damage attribute the base is 1.
							double atk = livingEntity.getAttribute(Attributes.ATTACK_DAMAGE) != null ? livingEntity.getAttributeValue(Attributes.ATTACK_DAMAGE) : 1;
							// Val2 is a percentage of attack damage: attack 6 with Val2 50 deals
							// 3.
							float damage = (float) (atk * (v2 / 100.0));
							for (LivingEntity t : targets) {
								t.hurt(entity.damageSources().mobAttack(livingEntity), damage);
								// --- 光环触发Strike ---
								for (int k = 0; k < apmCount; k++) {
									String sId = livingEntity.getPersistentData().getString("APM_Skill_" + k + "_ID").orElse("");
									if (!sId.endsWith("Strike"))
										continue;
									double sReq = livingEntity.getPersistentData().getDouble("APM_Skill_" + k + "_Val1").orElse(0.0);
									double sDur = livingEntity.getPersistentData().getDouble("APM_Skill_" + k + "_Val2").orElse(0.0);
									// Each Strike keeps its own "Count_Aura_<id>" counter; when it
									// reaches Val1 the effect fires and the counter returns to 0.
									double auraCount = livingEntity.getPersistentData().getDouble("Count_Aura_" + sId).orElse(0.0) + 1;
									if (auraCount >= sReq && sReq > 0) {
										auraCount = 0;
										int durationTicks = (int) (sDur * 20);
										// The amplifier starts at 0 and becomes the existing
										// amplifier plus one, so repeated triggers on a target
										// stack one level at a time.
										int level = 0;
										Holder<MobEffect> effect = null;
										switch (sId) {
											case "WitherStrike" -> effect = MobEffects.WITHER;
											case "PoisonStrike" -> effect = MobEffects.POISON;
											case "WeaknessStrike" -> effect = MobEffects.WEAKNESS;
											case "SlownessStrike" -> effect = MobEffects.SLOWNESS;
										}
										// FireStrike uses Val2 as whole seconds of burning,
										// truncating 3.9 to 3.
										if (sId.equals("FireStrike")) {
											t.igniteForSeconds((int) sDur);
										} else if (effect != null) {
											if (t.hasEffect(effect))
												level = t.getEffect(effect).getAmplifier() + 1;
											t.addEffect(new MobEffectInstance(effect, durationTicks, level));
										}
									}
									// The counter is written back every pass, including the reset
									// value 0 after a trigger.
									livingEntity.getPersistentData().putDouble("Count_Aura_" + sId, auraCount);
								}
							}
						}
					}
				}
				if (id.equals("AuraHeal") && entity instanceof LivingEntity livingEntity) {
					int reqTick = (int) (v1 * 20);
					// AuraHeal restores Val2 health every Val1 seconds on the same tick clock.
					if (reqTick > 0 && tick % reqTick == 0)
						livingEntity.heal((float) v2);
				}
			}
		}
	}
}
