/*
 * A plain block with no behaviour of its own beyond the properties it is given.
 */
package net.mcreator.minebius.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CumulusCobblestonerank1Block extends Block {
	public CumulusCobblestonerank1Block(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
