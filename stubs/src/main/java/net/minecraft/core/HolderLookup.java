// Stand-in for Minecraft's HolderLookup: only its Provider, the registries that a block entity is saved and loaded with.
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {
	}
}
