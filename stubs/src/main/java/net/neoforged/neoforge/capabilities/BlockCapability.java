// Stand-in for NeoForge's BlockCapability: answers from the providers that RegisterCapabilitiesEvent registered for a block.
package net.neoforged.neoforge.capabilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class BlockCapability<T, C> {
	private final Map<Block, List<IBlockCapabilityProvider<T, C>>> providers = new HashMap<>();

	BlockCapability() {
	}

	void register(Block block, IBlockCapabilityProvider<T, C> provider) {
		providers.computeIfAbsent(block, b -> new ArrayList<>()).add(provider);
	}

	public T getCapability(Level level, BlockPos pos, BlockState state, BlockEntity blockEntity, C context) {
		// The state is used as given, so a null state throws here. NeoForge instead fetches a
		// missing state, and a missing block entity, from the level.
		for (IBlockCapabilityProvider<T, C> provider : providers.getOrDefault(state.getBlock(), List.of())) {
			T capability = provider.getCapability(level, pos, state, blockEntity, context);
			if (capability != null)
				return capability;
		}
		return null;
	}
}
