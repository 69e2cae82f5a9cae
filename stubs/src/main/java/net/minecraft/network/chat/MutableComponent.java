// Stand-in for Minecraft's MutableComponent: text with appended siblings; styles are kept but not drawn.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final String text;
	private final List<Component> siblings = new ArrayList<>();
	private final List<ChatFormatting> style = new ArrayList<>();

	MutableComponent(String text) {
		this.text = text;
	}

	public MutableComponent withStyle(ChatFormatting... formats) {
		style.addAll(List.of(formats));
		return this;
	}

	public MutableComponent append(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public MutableComponent append(String text) {
		return append(Component.literal(text));
	}

	@Override
	public String getString() {
		StringBuilder builder = new StringBuilder(text);
		for (Component sibling : siblings)
			builder.append(sibling.getString());
		return builder.toString();
	}

	@Override
	public String toString() {
		// Plain text, while Minecraft's toString shows the contents, siblings and style.
		return getString();
	}
}
