// Stand-in for Minecraft's Level: stores block states, block entities and entities. The ground is stone up to y 63.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.extensions.ILevelExtension;

public abstract class Level implements LevelAccessor, ILevelExtension {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
	public static final int MIN_Y = -64;
	public static final int GROUND_Y = 63;
	public final boolean isClientSide;
	private final ResourceKey<Level> dimension;
	private final DamageSources damageSources = new DamageSources();
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	protected final List<ScheduledTick> blockTicks = new ArrayList<>();
	protected final RandomSource random = RandomSource.create();
	protected long gameTime;

	protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
		this.dimension = dimension;
		this.isClientSide = isClientSide;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	@Override
	public boolean isClientSide() {
		return isClientSide;
	}

	public long getGameTime() {
		return gameTime;
	}

	public DamageSources damageSources() {
		return damageSources;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blocks.get(pos);
		if (state != null)
			return state;
		return (pos.getY() >= MIN_Y && pos.getY() <= GROUND_Y ? Blocks.STONE : Blocks.AIR).defaultBlockState();
	}

	/**
	 * Sets the block: a block entity of a replaced block gets its pre-removal side effects and goes, the old block is told it
	 * was removed, a block entity is made for an entity block, and the new block is told it was placed.
	 */
	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		// The flags are ignored, so no neighbour updates or client packets follow; Minecraft sends
		// these when flags 1 and 2 ask for them.
		BlockState old = getBlockState(pos);
		if (old == state)
			return false;
		boolean replaced = !old.is(state.getBlock());
		BlockEntity oldBlockEntity = blockEntities.get(pos);
		if (replaced && oldBlockEntity != null) {
			oldBlockEntity.preRemoveSideEffects(pos, old);
			blockEntities.remove(pos);
		}
		blocks.put(pos.immutable(), state);
		if (replaced && this instanceof ServerLevel serverLevel)
			old.getBlock().affectNeighborsAfterRemoval(old, serverLevel, pos, false);
		if (replaced && state.getBlock() instanceof EntityBlock entityBlock) {
			BlockEntity blockEntity = entityBlock.newBlockEntity(pos.immutable(), state);
			if (blockEntity != null)
				setBlockEntity(blockEntity);
		}
		// Runs on the client as well, unlike Minecraft, where only the server calls onPlace.
		state.getBlock().onPlace(state, this, pos, old, false);
		return true;
	}

	@Override
	public void scheduleTick(BlockPos pos, Block block, int delay) {
		blockTicks.add(new ScheduledTick(pos.immutable(), block, gameTime + delay));
	}

	@Override
	public RandomSource getRandom() {
		return random;
	}

	public boolean hasChunkAt(BlockPos pos) {
		// The flat world is loaded everywhere.
		return true;
	}

	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
		return new DifficultyInstance();
	}

	public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		// No physics: an explosion breaks and pushes nothing here.
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void setBlockEntity(BlockEntity blockEntity) {
		blockEntity.setLevel(this);
		blockEntities.put(blockEntity.getBlockPos().immutable(), blockEntity);
	}

	public abstract void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags);

	/**
	 * Only a neighbour's own signal counts, so unlike Minecraft a solid block powered by something
	 * else passes no power on.
	 */
	public boolean hasNeighborSignal(BlockPos pos) {
		for (Direction direction : Direction.values()) {
			BlockPos neighbour = pos.relative(direction);
			if (getBlockState(neighbour).getSignal(this, neighbour, direction) > 0)
				return true;
		}
		return false;
	}

	@Override
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// The stand-in plays no sound.
	}

	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// The stand-in plays no sound.
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		// The stand-in plays no sound.
	}

	/**
	 * Always takes the entity and returns true; Minecraft's server level can refuse one, for
	 * instance when its UUID is already in use.
	 */
	public boolean addFreshEntity(Entity entity) {
		entity.setLevel(this);
		entities.add(entity);
		return true;
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (!entity.isRemoved() && type.isInstance(entity) && entity.getBoundingBox().intersects(area) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	public enum ExplosionInteraction {
		NONE
	}

	protected record ScheduledTick(BlockPos pos, Block block, long time) {
	}
}
