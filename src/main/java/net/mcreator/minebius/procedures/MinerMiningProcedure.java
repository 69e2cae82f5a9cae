/*
 * Runs one mining hit from the miner block at the given position and advances its stored progress.
 * The hit's damage is built from the block entity's upgrade levels, with random critical tiers and
 * extra chain hits, and is added to the block's Mining_Progress. Once progress reaches the block
 * HP, the drop count is stored and the drop router is called, and only the leftover progress is
 * kept. Each call also adds Bug material to the world variables, and it spends that material to
 * spawn up to three bugs about 30 to 35 blocks away. Nearby tagged bugs are then aimed at the
 * block the miner faces.
 */
package net.mcreator.minebius.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.minebius.MinebiusMod;
import net.mcreator.minebius.init.MinebiusModEntities;
import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MinerMiningProcedure {
	/**
	 * Every NBT read below goes through getBlockNBTNumber. With no block entity each read yields
	 * -1, so the base damage becomes 1 - 1 - 5 = -5.
	 */
	public static void execute(final LevelAccessor world, final double x, final double y, final double z) {
		// Calculate Base Damage
		double Final_Damage = 0;
		double Drop_Count = 0;
		double Overflow_Mult = 0;
		double Base_Damage = 0;
		double Block_HP = 0;
		double Chain_Chance = 0;
		double Chain_Mining = 0;
		double Crit_Rate = 0;
		double Total_Mining_Damage = 0;
		double Current_Tier = 0;
		double BC = 0;
		double Spawn_Cost = 0;
		double Max_Spawns = 0;
		double Actual_Spawns = 0;
		double spawnX = 0;
		double spawnZ = 0;
		double OffsetX = 0;
		double OffsetZ = 0;
		double OC = 0;
		// Example: Level_Power 3 and Lv_Horsepower 2 give 1 + 3 + 2*5 = 14.
		Base_Damage = 1 + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_Power")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_Horsepower") * 5;
		// Check if speed level exceeds 5
		Overflow_Mult = 0;
		if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_Speed") > 5) {
			// Only speed levels above 5 count. Level_Speed 8 gives 3, so the final damage is 14 +
			// 14*0.5*3 = 35.
			Overflow_Mult = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_Speed") - 5;
		}
		// Calculate Final Damage
		Final_Damage = Base_Damage + (Base_Damage * 0.5 * Overflow_Mult);
		// Calculate Total Mining Damage
		Crit_Rate = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_CriticalChance") * 10;
		Total_Mining_Damage = 0;
		// Each full 100 of crit rate is a guaranteed tier. Level_CriticalChance 13 gives a rate of
		// 130, so the tier is 1, with a further roll below.
		Current_Tier = Math.floor(Crit_Rate / 100);
		// nextInt(0, 99) is inclusive, so this succeeds in (rate % 100) cases out of 100. A rate
		// of 130 bumps the tier to 2 with a 30% chance.
		if (Mth.nextInt(RandomSource.create(), 0, 99) < Crit_Rate % 100) {
			Current_Tier += 1;
		}
		if (Current_Tier == 0) {
			Total_Mining_Damage = Final_Damage;
		} else {
			// Tier t multiplies the damage by t + 1, so tier 2 on 35 gives 105. Tier 0 keeps a
			// single hit.
			Total_Mining_Damage = Final_Damage * (Current_Tier + 1);
		}
		Chain_Chance = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Level_BMChance") * 10;
		// Calculate Chain Mining
		Chain_Mining = Math.floor(Chain_Chance / 100);
		// Same roll as the crit roll. Level_BMChance 15 gives one sure chain hit and a 50% chance
		// of a second one.
		if (Mth.nextInt(RandomSource.create(), 0, 99) < Chain_Chance % 100) {
			Chain_Mining += 1;
		}
		// Apply Chain Mining Damage
		for (int index0 = 0; index0 < (int) (Chain_Mining); index0++) {
			// Each chain hit rolls its own crit tier and adds to the total, so the hits can differ
			// in size.
			Current_Tier = Math.floor(Crit_Rate / 100);
			if (Mth.nextInt(RandomSource.create(), 0, 99) < Crit_Rate % 100) {
				Current_Tier += 1;
			}
			if (Current_Tier == 0) {
				Total_Mining_Damage += Final_Damage;
			} else {
				Total_Mining_Damage += Final_Damage * (Current_Tier + 1);
			}
			// A crit particle is queued one tick later for each chain hit.
			MinebiusMod.queueServerWork(1, () -> {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.CRIT, x, y, z, 1, 1, 1, 1, 1);
			});
		}
		if (getBlockNBTLogic(world, BlockPos.containing(x, y, z), "OC")) {
			OC = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Lv_OC") * 10;
			// The multiplier is Lv_OC*10, so Lv_OC 2 scales the damage by 20. An Lv_OC of 0 makes
			// this call's damage 0.
			Total_Mining_Damage = Total_Mining_Damage * OC;
		}
		if (!world.isClientSide()) {
			BlockPos _bp = BlockPos.containing(x, y, z);
			BlockEntity _blockEntity = world.getBlockEntity(_bp);
			BlockState _bs = world.getBlockState(_bp);
			if (_blockEntity != null)
				_blockEntity.getPersistentData().putDouble("Mining_Progress", getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Mining_Progress") + Total_Mining_Damage);
			if (world instanceof Level _level)
				_level.sendBlockUpdated(_bp, _bs, _bs, 3);
		}
		// Check if mining progress is enough to break the block
		Block_HP = MinebiusGetBlockHPProcedure.execute(world, x, y, z);
		// Progress is read back from NBT after the write. With no block entity it reads -1 and
		// does not pass this check for a positive HP.
		if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Mining_Progress") >= Block_HP) {
			// Calculate Drop Count
			Drop_Count = Math.floor(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Mining_Progress") / Block_HP);
			// sound effect
			{
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// The server plays the sound for nearby players. The client branch plays
						// it only locally.
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.stone.break")), SoundSource.BLOCKS, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.stone.break")), SoundSource.BLOCKS, 1, 1, false);
					}
				}
			}
			// particles
			{
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.CRIT, x, y, z, 5, 1, 1, 1, 1);
			}
			// sound effects
			if (Chain_Mining > 0) {
				{
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// The pitch rises with the number of chain hits, so 2 chains give 0.3.
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.stone.break")), SoundSource.BLOCKS, 1,
									(float) (0.1 + Chain_Mining * 0.1));
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.stone.break")), SoundSource.BLOCKS, 1,
									(float) (0.1 + Chain_Mining * 0.1), false);
						}
					}
				}
			}
			// Process drops if block is broken
			if (Drop_Count > 0) {
				// Store Drop Count in NBT for later use
				if (!world.isClientSide()) {
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockEntity _blockEntity = world.getBlockEntity(_bp);
					BlockState _bs = world.getBlockState(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putDouble("Mining_Drop_Count", Drop_Count);
					if (world instanceof Level _level)
						_level.sendBlockUpdated(_bp, _bs, _bs, 3);
				}
				MinebiusDropRouterProcedure.execute(world, x, y, z);
				// Keep the remaining progress
				if (!world.isClientSide()) {
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockEntity _blockEntity = world.getBlockEntity(_bp);
					BlockState _bs = world.getBlockState(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putDouble("Mining_Progress", getBlockNBTNumber(world, BlockPos.containing(x, y, z), "Mining_Progress") % Block_HP);
					if (world instanceof Level _level)
						_level.sendBlockUpdated(_bp, _bs, _bs, 3);
				}
			}
		}
		// Add Bug Materials based on block rank
		MinebiusModVariables.WorldVariables.get(world).Bug = MinebiusModVariables.WorldVariables.get(world).Bug + 2 * MinebiusGetBlockRankProcedure.execute(world, x, y, z);
		// The Bug gain is 2 times the block rank. It is added on every call, whether or not the
		// block broke.
		MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
		// Calculate Max Spawns
		BC = MinebiusModVariables.MapVariables.get(world).BC;
		// Example: a BC of 5 makes each spawn cost 150.
		Spawn_Cost = Math.floor(100 + BC * 10);
		Max_Spawns = Math.floor(MinebiusModVariables.WorldVariables.get(world).Bug / Spawn_Cost);
		if (Max_Spawns > 0) {
			// Bug 500 at cost 150 allows 3 spawns. Any count above 3 is capped, and only the spent
			// amount, here 450, is deducted.
			Actual_Spawns = Math.min(Max_Spawns, 3);
			MinebiusModVariables.WorldVariables.get(world).Bug = MinebiusModVariables.WorldVariables.get(world).Bug - Actual_Spawns * Spawn_Cost;
			MinebiusModVariables.WorldVariables.get(world).markSyncDirty();
			for (int index1 = 0; index1 < (int) (Actual_Spawns); index1++) {
				OffsetX = Mth.nextInt(RandomSource.create(), 30, 35);
				if (Math.random() < 0.5) {
					// Each axis gets its own random sign, so the spawn lands 30 to 35 blocks away
					// on both the X and Z axes, in one of four diagonal quadrants.
					OffsetX = OffsetX * -1;
				}
				OffsetZ = Mth.nextInt(RandomSource.create(), 30, 35);
				if (Math.random() < 0.5) {
					OffsetZ = OffsetZ * -1;
				}
				// The +0.5 centres the point on a block before BlockPos.containing rounds it down.
				spawnX = x + OffsetX + 0.5;
				spawnZ = z + OffsetZ + 0.5;
				// Spawn the entity
				if (world instanceof ServerLevel _level) {
					// The bug is spawned one block above the miner's Y level.
					Entity _ent = MinebiusModEntities.BUGS_RANK_0.get().spawn(
							_level,
							BlockPos.containing(spawnX, y + 1, spawnZ),
							EntitySpawnReason.MOB_SUMMONED
					);
					if (_ent != null)
						_ent.setYRot(world.getRandom().nextFloat() * 360F);
				}
				// Point nearby bugs at the block in front of the miner
				{
					final Vec3 _center = new Vec3(spawnX, y + 1, spawnZ);
					// The search covers entities within 8 blocks of the spawn point, which
					// includes the bug just spawned. The sort has no effect on the result, because
					// every match gets the same target.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("minebius:bugstag")))) {
							// The target is the block next to the miner on its facing side. Facing
							// north gives z - 1.
							entityiterator.getPersistentData().putDouble("Target_X", x + getBlockDirection(world, BlockPos.containing(x, y, z)).getStepX());
							entityiterator.getPersistentData().putDouble("Target_Y", y + getBlockDirection(world, BlockPos.containing(x, y, z)).getStepY());
							entityiterator.getPersistentData().putDouble("Target_Z", z + getBlockDirection(world, BlockPos.containing(x, y, z)).getStepZ());
						}
					}
				}
			}
		}
	}

	/**
	 * A missing block entity gives -1, and a missing key gives 0, so callers can tell the two
	 * apart.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		return -1;
	}

	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getBooleanOr(tag, false);
		return false;
	}

	private static Direction getBlockDirection(LevelAccessor world, BlockPos pos) {
		BlockState state = world.getBlockState(pos);

		// A "facing" property is checked first, then AXIS, then HORIZONTAL_AXIS. Blocks with none
		// of these count as facing NORTH.
		Property<?> prop = state.getBlock().getStateDefinition().getProperty("facing");
		if (prop != null) {
			Object val = state.getValue(prop);
			if (val instanceof Direction dir)
				return dir;
		}

		if (state.hasProperty(BlockStateProperties.AXIS)) {
			Direction.Axis axis = state.getValue(BlockStateProperties.AXIS);
			// An axis is mapped to its positive direction, so an X axis gives EAST.
			return Direction.fromAxisAndDirection(axis, Direction.AxisDirection.POSITIVE);
		}

		if (state.hasProperty(BlockStateProperties.HORIZONTAL_AXIS)) {
			Direction.Axis axis = state.getValue(BlockStateProperties.HORIZONTAL_AXIS);
			return Direction.fromAxisAndDirection(axis, Direction.AxisDirection.POSITIVE);
		}

		return Direction.NORTH;
	}
}
