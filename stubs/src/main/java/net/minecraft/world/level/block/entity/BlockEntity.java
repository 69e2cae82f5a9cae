// Stand-in for Minecraft's BlockEntity, with NeoForge's persistent data.
package net.minecraft.world.level.block.entity;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	protected final BlockPos worldPosition;
	protected Level level;
	private CompoundTag persistentData = new CompoundTag();

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.worldPosition = pos.immutable();
	}

	public BlockEntityType<?> getType() {
		return type;
	}

	public BlockPos getBlockPos() {
		return worldPosition;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public Level getLevel() {
		return level;
	}

	public void setChanged() {
		// The world is saved whole on reload, so nothing needs to be marked.
	}

	/** Called before the block entity is removed with its block: a container drops what it holds. */
	public void preRemoveSideEffects(BlockPos pos, BlockState state) {
		if (this instanceof Container container && level != null)
			for (int slot = 0; slot < container.getContainerSize(); slot++)
				Block.popResource(level, pos, container.removeItemNoUpdate(slot));
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	protected void saveAdditional(ValueOutput output) {
	}

	protected void loadAdditional(ValueInput input) {
	}

	public final CompoundTag saveWithFullMetadata() {
		CompoundTag tag = new CompoundTag();
		tag.putString("id", BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type).toString());
		tag.putInt("x", worldPosition.getX());
		tag.putInt("y", worldPosition.getY());
		tag.putInt("z", worldPosition.getZ());
		saveAdditional(new ValueOutput(tag));
		if (!persistentData.isEmpty())
			tag.put("NeoForgeData", persistentData.copy());
		return tag;
	}

	public static Optional<BlockEntity> loadStatic(BlockPos pos, BlockState state, CompoundTag tag) {
		BlockEntityType<?> type = BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(ResourceLocation.parse(tag.getStringOr("id", "")));
		if (type == null || !type.isValid(state))
			return Optional.empty();
		BlockEntity blockEntity = type.create(pos, state);
		blockEntity.persistentData = tag.getCompoundOrEmpty("NeoForgeData").copy();
		blockEntity.loadAdditional(new ValueInput(tag));
		return Optional.of(blockEntity);
	}
}
