// Stand-in for NeoForge's Dist. The game here is a client, with its integrated server.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
