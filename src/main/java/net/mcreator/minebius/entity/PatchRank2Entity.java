/*
 * Melee mob that hunts the nearest Monster, carrying one synced boolean, DATA_Attack, and two
 * animation states. After the base spawn setup, Patch_SpawnProcedure receives the mob and its
 * position. On the server each hit raises DATA_Attack. Each tick runs animationState0
 * unconditionally and runs animationState2 from the result of PatchRank2AttackProcedure.
 */
package net.mcreator.minebius.entity;

import javax.annotation.Nullable;

import net.mcreator.minebius.MinebiusMod;
import net.mcreator.minebius.procedures.PatchRank2AttackProcedure;
import net.mcreator.minebius.procedures.Patch_SpawnProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class PatchRank2Entity extends PathfinderMob {
	public static final EntityDataAccessor<Boolean> DATA_Attack = SynchedEntityData.defineId(PatchRank2Entity.class, EntityDataSerializers.BOOLEAN);
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();

	public PatchRank2Entity(EntityType<PatchRank2Entity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_Attack, false);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Priority 1 target goal: the nearest Monster, found without needing line of sight because
		// the last argument is false. BugsRank0Entity extends Monster and so is one such target.
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Monster.class, false));
		// Chases the target at 1.2 times movement speed, so 0.3 × 1.2 = 0.36 with the attributes
		// below.
		this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2, false));
	}

	/**
	 * The patch takes its stats from the logo and levels of the block it is spawned on.
	 */
	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData livingdata) {
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		Patch_SpawnProcedure.execute(world, this.getX(), this.getY(), this.getZ(), this);
		return retval;
	}

	/**
	 * DATA_Attack is set while the entity attacks and cleared a second (20 ticks) later.
	 */
	@Override
	public boolean doHurtTarget(ServerLevel level, Entity target) {
		// The flag goes up before super.doHurtTarget runs, so it is set whatever that call
		// returns.
		this.entityData.set(DATA_Attack, true);
		MinebiusMod.queueServerWork(20, () -> this.entityData.set(DATA_Attack, false));
		return super.doHurtTarget(level, target);
	}

	@Override
	public void tick() {
		super.tick();
		this.animationState0.animateWhen(true, this.tickCount);
		// animateWhen stops animationState2 on every false tick and starts it again when the
		// result turns true, so each new run of true replays it from its start.
		this.animationState2.animateWhen(PatchRank2AttackProcedure.execute(this), this.tickCount);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Base mob attributes with three set here: 10 health, speed 0.3 and 3 attack damage. Being
		// a PathfinderMob and not a Monster, this mob is not itself a target of the goal above.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		return builder;
	}
}
