/*
 * Registers block entity types for the mod's blocks and exposes each one's inventory to other code
 * as a sided item handler. Each holder is created through register, which delays building the type
 * until the registry fires and binds it to the matching block holder and constructor. Once the
 * types exist, registerCapabilities reads each holder with get and attaches an item-handler
 * provider to it, so it must run after the register has been filled. Each registry id equals the
 * name of its block in MinebiusModBlocks, and the one block there with no entry is
 * CUMULUS_COBBLESTONERANK_1.
 */
package net.mcreator.minebius.init;

import net.mcreator.minebius.block.entity.AnalyzerBlockEntity;
import net.mcreator.minebius.block.entity.CoderBlockEntity;
import net.mcreator.minebius.block.entity.CompressorRank0BlockEntity;
import net.mcreator.minebius.block.entity.DataFurnaceBlockEntity;
import net.mcreator.minebius.block.entity.DebuggerBlockEntity;
import net.mcreator.minebius.block.entity.MinerRank0BlockEntity;
import net.mcreator.minebius.block.entity.MobiusCompressorBlockEntity;
import net.mcreator.minebius.block.entity.MobiuscobblestoneblockRank0BlockEntity;
import net.mcreator.minebius.block.entity.MobiuscobblestoneblockRank1BlockEntity;
import net.mcreator.minebius.block.entity.MobiuscobblestoneblockRank2BlockEntity;
import net.mcreator.minebius.block.entity.StorageBlockEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.wrapper.SidedInvWrapper;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class MinebiusModBlockEntities {
	/**
	 * Block entity types use the "minebius" namespace.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "minebius");
	/**
	 * Each holder resolves only after the block entity type registry has been filled; calling get
	 * on it earlier fails.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MobiuscobblestoneblockRank0BlockEntity>> MOBIUSCOBBLESTONEBLOCK_RANK_0 = register("mobiuscobblestoneblock_rank_0",
			MinebiusModBlocks.MOBIUSCOBBLESTONEBLOCK_RANK_0, MobiuscobblestoneblockRank0BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MinerRank0BlockEntity>> MINER_RANK_0 = register("miner_rank_0", MinebiusModBlocks.MINER_RANK_0, MinerRank0BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<StorageBlockEntity>> STORAGE = register("storage", MinebiusModBlocks.STORAGE, StorageBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MobiuscobblestoneblockRank1BlockEntity>> MOBIUSCOBBLESTONEBLOCK_RANK_1 = register("mobiuscobblestoneblock_rank_1",
			MinebiusModBlocks.MOBIUSCOBBLESTONEBLOCK_RANK_1, MobiuscobblestoneblockRank1BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CompressorRank0BlockEntity>> COMPRESSOR_RANK_0 = register("compressor_rank_0", MinebiusModBlocks.COMPRESSOR_RANK_0,
			CompressorRank0BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DebuggerBlockEntity>> DEBUGGER = register("debugger", MinebiusModBlocks.DEBUGGER, DebuggerBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AnalyzerBlockEntity>> ANALYZER = register("analyzer", MinebiusModBlocks.ANALYZER, AnalyzerBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CoderBlockEntity>> CODER = register("coder", MinebiusModBlocks.CODER, CoderBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MobiuscobblestoneblockRank2BlockEntity>> MOBIUSCOBBLESTONEBLOCK_RANK_2 = register("mobiuscobblestoneblock_rank_2",
			MinebiusModBlocks.MOBIUSCOBBLESTONEBLOCK_RANK_2, MobiuscobblestoneblockRank2BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MobiusCompressorBlockEntity>> MOBIUS_COMPRESSOR = register("mobius_compressor", MinebiusModBlocks.MOBIUS_COMPRESSOR,
			MobiusCompressorBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DataFurnaceBlockEntity>> DATA_FURNACE = register("data_furnace", MinebiusModBlocks.DATA_FURNACE,
			DataFurnaceBlockEntity::new);

	/**
	 * Ties a registry name to one block and one constructor. T is inferred from the constructor
	 * reference, so each holder's type argument matches the block entity class it creates.
	 */
	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname, DeferredHolder<Block, Block> block,
			BlockEntityType.BlockEntitySupplier<T> supplier) {
		// block.get() runs inside the supplier, at registration time rather than at class load, so
		// the block must already be registered when the type is built. The resulting type is valid
		// for that single block only.
		return REGISTRY.register(registryname, () -> new BlockEntityType<>(supplier, block.get()));
	}

	/**
	 * Runs when NeoForge collects capabilities, registering the same kind of provider for all
	 * eleven types so that other code can get an item handler for any face.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The cast assumes each block entity class implements WorldlyContainer; one that does not
		// would throw ClassCastException when the capability is first queried. SidedInvWrapper
		// limits insertion and extraction to the slots and rules that the container reports for
		// the queried side.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MOBIUSCOBBLESTONEBLOCK_RANK_0.get(), (blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MINER_RANK_0.get(), (blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STORAGE.get(), (blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MOBIUSCOBBLESTONEBLOCK_RANK_1.get(), (blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, COMPRESSOR_RANK_0.get(), (blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, DEBUGGER.get(), (blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ANALYZER.get(), (blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, CODER.get(), (blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MOBIUSCOBBLESTONEBLOCK_RANK_2.get(), (blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MOBIUS_COMPRESSOR.get(), (blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, DATA_FURNACE.get(), (blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
	}
}
