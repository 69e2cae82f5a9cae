// Stand-in for Minecraft's Blocks: the vanilla blocks that the mod and the game's flat world use.
package net.minecraft.world.level.block;

import java.util.function.Function;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
	/**
	 * Air is a plain Block here, not Minecraft's AirBlock; only its lack of collision carries
	 * over.
	 */
	public static final Block AIR = register("air", Block::new, BlockBehaviour.Properties.of().noCollission());
	public static final Block STONE = register("stone", Block::new, BlockBehaviour.Properties.of());
	public static final Block COBBLESTONE = register("cobblestone", Block::new, BlockBehaviour.Properties.of());
	public static final Block ANCIENT_DEBRIS = register("ancient_debris", Block::new, BlockBehaviour.Properties.of());
	public static final Block REDSTONE_BLOCK = register("redstone_block", PoweredBlock::new, BlockBehaviour.Properties.of());

	private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory, BlockBehaviour.Properties properties) {
		ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
		Block block = factory.apply(properties.setId(ResourceKey.create(Registries.BLOCK, id)));
		BuiltInRegistries.BLOCK.register(id, block);
		return block;
	}
}
