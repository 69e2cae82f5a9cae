// Stand-in for Minecraft's RegistryAccess: the registries a buffer encodes registry entries with. Here they are always the
// built-in ones.
package net.minecraft.core;

public final class RegistryAccess implements HolderLookup.Provider {
	public static final RegistryAccess EMPTY = new RegistryAccess();

	private RegistryAccess() {
	}
}
