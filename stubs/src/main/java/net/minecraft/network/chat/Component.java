// Stand-in for Minecraft's Component. There is no language file: a translation key shows as itself.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static MutableComponent literal(String text) {
		return new MutableComponent(text);
	}

	static MutableComponent translatable(String key, Object... args) {
		return new MutableComponent(key);
	}
}
