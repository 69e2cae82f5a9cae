// Stand-in for NeoForge's ILevelExtension: capability lookup on a level.
package net.neoforged.neoforge.common.extensions;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.BlockCapability;

public interface ILevelExtension {
	default <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
		Level level = (Level) this;
		BlockState state = level.getBlockState(pos);
		return capability.getCapability(level, pos, state, level.getBlockEntity(pos), context);
	}
}
