// Stand-in for Minecraft's BlockBehaviour: the properties a block is made with.
package net.minecraft.world.level.block.state;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;

public abstract class BlockBehaviour {
	/**
	 * Keeps only the id and the collision flag; Minecraft's other properties, such as strength, do
	 * not exist here.
	 */
	public static class Properties {
		ResourceKey<Block> id;
		boolean hasCollision = true;

		public static Properties of() {
			return new Properties();
		}

		public Properties setId(ResourceKey<Block> id) {
			this.id = id;
			return this;
		}

		public Properties noCollission() {
			this.hasCollision = false;
			return this;
		}

		public ResourceKey<Block> id() {
			return id;
		}

		public boolean hasCollision() {
			return hasCollision;
		}
	}
}
