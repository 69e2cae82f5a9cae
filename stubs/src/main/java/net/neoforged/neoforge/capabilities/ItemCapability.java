// Stand-in for NeoForge's ItemCapability. Nothing in the game asks an item stack for a capability, so it keeps no providers.
package net.neoforged.neoforge.capabilities;

public final class ItemCapability<T, C> {
	ItemCapability() {
	}
}
