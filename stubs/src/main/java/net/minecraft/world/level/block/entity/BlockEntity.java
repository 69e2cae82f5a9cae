// Stand-in for Minecraft's BlockEntity, with NeoForge's persistent data.
package net.minecraft.world.level.block.entity;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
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

	/** The packet that a block update sends the client for this block entity: none unless the block entity gives one. */
	public Packet<ClientGamePacketListener> getUpdatePacket() {
		return null;
	}

	/** The tag that the block entity's update packet carries: empty unless the block entity gives one. */
	public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
		return new CompoundTag();
	}

	public final CompoundTag saveWithFullMetadata(HolderLookup.Provider registries) {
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

	/** Loads a saved or sent tag: the block entity's own data and NeoForge's persistent data. */
	public final void loadWithComponents(CompoundTag tag, HolderLookup.Provider registries) {
		persistentData = tag.getCompoundOrEmpty("NeoForgeData").copy();
		loadAdditional(new ValueInput(tag));
	}

	public static Optional<BlockEntity> loadStatic(BlockPos pos, BlockState state, CompoundTag tag) {
		BlockEntityType<?> type = BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(ResourceLocation.parse(tag.getStringOr("id", "")));
		if (type == null || !type.isValid(state))
			return Optional.empty();
		BlockEntity blockEntity = type.create(pos, state);
		blockEntity.loadWithComponents(tag, RegistryAccess.EMPTY);
		return Optional.of(blockEntity);
	}
}
