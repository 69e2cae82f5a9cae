/*
 * Runs each tick for a bug entity. While it has a combat target, it counts "Combat_Timer" up and
 * drops the target after 100 ticks. Without a target, it walks toward the block stored in
 * "Target_X/Y/Z", discarding itself if that block is not in the minebius block tag. Within 2
 * blocks of the target, it attacks when its "Attack_CD" reaches 0: it plays the cut animation and
 * sound and adds its attack damage to the block's "Bug_Damage". Once the damage reaches the HP
 * from BugsGetTargetHPProcedure, the block is removed, an explosion and GameoverProcedure follow,
 * and nearby bug-tagged entities are discarded.
 */
package net.mcreator.minebius.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.minebius.MinebiusMod;
import net.mcreator.minebius.entity.BugsRank0Entity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BugsTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double TX = 0;
		double TY = 0;
		double TZ = 0;
		double Dist = 0;
		double current_dmg = 0;
		if ((entity instanceof Mob _mob ? _mob.getTarget() : null) != null) {
			entity.getPersistentData()
					.putDouble("Combat_Timer", (entity.getPersistentData().getDoubleOr("Combat_Timer", 0) + 1));
			// The target is cleared on the 101st tick with a target; the timer is only reset on a
			// later tick without one.
			if (entity.getPersistentData().getDoubleOr("Combat_Timer", 0) > 100) {
				if (entity instanceof Mob _entity)
					_entity.setTarget(null);
			}
		} else {
			entity.getPersistentData().putDouble("Combat_Timer", 0);
			TX = entity.getPersistentData().getDoubleOr("Target_X", 0);
			TY = entity.getPersistentData().getDoubleOr("Target_Y", 0);
			TZ = entity.getPersistentData().getDoubleOr("Target_Z", 0);
			// discard() does not return from the method, so the rest of this tick still runs for
			// the removed entity.
			if (!world.getBlockState(BlockPos.containing(TX, TY, TZ))
					.is(BlockTags.create(ResourceLocation.parse("minebius:minebiusblocktag")))) {
				if (!entity.level().isClientSide())
					entity.discard();
			}
			// Distance is measured to the horizontal center of the target block at its bottom
			// face; only TX and TZ get the 0.5 offset.
			Dist = Math.sqrt(Math.pow((x - (TX + 0.5)), 2) + Math.pow((y - (TY)), 2) + Math.pow((z - (TZ + 0.5)), 2));
			if (Dist > 2) {
				if (entity instanceof Mob _mobEnt)
					_mobEnt.getNavigation().moveTo(TX, TY, TZ, 1);
			} else {
				if (entity instanceof Mob _entity)
					_entity.getNavigation().stop();
				// Attack_CD starts at 40 and drops by 1 on each tick without an attack, so an
				// attack happens every 41 ticks in range.
				if (entity.getPersistentData().getDoubleOr("Attack_CD", 0) <= 0) {
					entity.getPersistentData().putDouble("Attack_CD", 40);
					if (entity instanceof BugsRank0Entity animatable)
						animatable.getEntityData().set(BugsRank0Entity.DATA_cut, true);
					// Clears DATA_cut after 40 ticks, the same length as the cooldown, so the
					// animation flag lasts about one attack cycle.
					MinebiusMod.queueServerWork(40, () -> {
						if (entity instanceof BugsRank0Entity animatable)
							animatable.getEntityData().set(BugsRank0Entity.DATA_cut, false);
					});
					// The damage is read before the write below, so this hit is added to the
					// stored total.
					current_dmg = getBlockNBTNumber(world, BlockPos.containing(TX, TY, TZ), "Bug_Damage");
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(TX, TY, TZ);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble("Bug_Damage", (current_dmg
									+ (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)
											? _livEnt.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()
											: 0)));
						// Flag 3 pushes the changed block entity data out to clients.
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.shears.snip")), SoundSource.NEUTRAL, 1, -1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.shears.snip")),
									SoundSource.NEUTRAL, 1, -1, false);
						}
					}
					// Compares the damage stored after this hit against the block's HP. For example,
					// a rank-0 block with HP 10 breaks on the hit that brings it to 10 or more.
					if (getBlockNBTNumber(world, BlockPos.containing(TX, TY, TZ), "Bug_Damage") >= BugsGetTargetHPProcedure.execute(world, entity)) {
						world.setBlock(BlockPos.containing(TX, TY, TZ), Blocks.AIR.defaultBlockState(), 3);
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z),
										BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.shears.snip")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.shears.snip")),
										SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.isClientSide())
								_level.explode(null, (TX + 0), (TY + 0), (TZ + 0), (float) 10, Level.ExplosionInteraction.NONE);
						}
						GameoverProcedure.execute(world);
						Vec3 _center = new Vec3(x, y, z);
						// The box reaches 8 blocks around the bug's own position; the entity
						// running this tick is included if it carries the bug tag.
						List<Entity> _entfound = world
								.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> true).stream()
								.sorted(Comparator.comparingDouble(_n -> _n.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator.getType()
									.is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("minebius:bugstag")))) {
								if (!entityiterator.level().isClientSide())
									entityiterator.discard();
							}
						}
					}
				} else {
					// Cooldown only counts down while the bug stays within 2 blocks of its target
					// and has no combat target.
					entity.getPersistentData()
							.putDouble("Attack_CD", (entity.getPersistentData().getDoubleOr("Attack_CD", 0) - 1));
				}
			}
		}
	}

	/**
	 * Returns 0 when the tag is missing and -1 when there is no block entity, so current_dmg can
	 * be -1, but no write happens in that case.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		return -1;
	}
}
