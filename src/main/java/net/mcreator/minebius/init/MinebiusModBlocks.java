/*
 * Declares the mod's blocks in a deferred block register under the minebius namespace. Each field
 * is a DeferredBlock handle created by register, and the block itself is built later, when the
 * block registry fires, by passing register-supplied properties to the constructor reference.
 * Other init classes, such as the block entity registrations, refer to these handles by field.
 */
package net.mcreator.minebius.init;

import java.util.function.Function;

import net.mcreator.minebius.block.AnalyzerBlock;
import net.mcreator.minebius.block.CoderBlock;
import net.mcreator.minebius.block.CompressorRank0Block;
import net.mcreator.minebius.block.CumulusCobblestonerank1Block;
import net.mcreator.minebius.block.DataFurnaceBlock;
import net.mcreator.minebius.block.DebuggerBlock;
import net.mcreator.minebius.block.MinerRank0Block;
import net.mcreator.minebius.block.MobiusCompressorBlock;
import net.mcreator.minebius.block.MobiuscobblestoneblockRank0Block;
import net.mcreator.minebius.block.MobiuscobblestoneblockRank1Block;
import net.mcreator.minebius.block.MobiuscobblestoneblockRank2Block;
import net.mcreator.minebius.block.StorageBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MinebiusModBlocks {
	/**
	 * All twelve blocks below share this namespace, which gives ids such as minebius:storage.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("minebius");
	public static final DeferredBlock<Block> MOBIUSCOBBLESTONEBLOCK_RANK_0 = register("mobiuscobblestoneblock_rank_0", MobiuscobblestoneblockRank0Block::new);
	public static final DeferredBlock<Block> MINER_RANK_0 = register("miner_rank_0", MinerRank0Block::new);
	public static final DeferredBlock<Block> STORAGE = register("storage", StorageBlock::new);
	/**
	 * Of the blocks here, this is the only one with no block entity type in
	 * MinebiusModBlockEntities.
	 */
	public static final DeferredBlock<Block> CUMULUS_COBBLESTONERANK_1 = register("cumulus_cobblestonerank_1", CumulusCobblestonerank1Block::new);
	public static final DeferredBlock<Block> MOBIUSCOBBLESTONEBLOCK_RANK_1 = register("mobiuscobblestoneblock_rank_1", MobiuscobblestoneblockRank1Block::new);
	public static final DeferredBlock<Block> COMPRESSOR_RANK_0 = register("compressor_rank_0", CompressorRank0Block::new);
	public static final DeferredBlock<Block> DEBUGGER = register("debugger", DebuggerBlock::new);
	public static final DeferredBlock<Block> ANALYZER = register("analyzer", AnalyzerBlock::new);
	public static final DeferredBlock<Block> CODER = register("coder", CoderBlock::new);
	public static final DeferredBlock<Block> MOBIUSCOBBLESTONEBLOCK_RANK_2 = register("mobiuscobblestoneblock_rank_2", MobiuscobblestoneblockRank2Block::new);
	public static final DeferredBlock<Block> MOBIUS_COMPRESSOR = register("mobius_compressor", MobiusCompressorBlock::new);
	public static final DeferredBlock<Block> DATA_FURNACE = register("data_furnace", DataFurnaceBlock::new);

	/**
	 * The wildcard lets a constructor that produces a subclass of B be used. registerBlock calls
	 * it with a Properties object whose id the register has already set, so each constructor
	 * receives that object rather than making its own.
	 */
	private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> supplier) {
		return REGISTRY.registerBlock(name, supplier);
	}
}
