// Stand-in for Minecraft's NBT Tag, with the 1.21.5+ Optional conversions.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Optional;

public interface Tag {
	/**
	 * Minecraft also has short (2) and array (7, 11, 12) tags, which are not here.
	 */
	byte TAG_END = 0;
	byte TAG_BYTE = 1;
	byte TAG_INT = 3;
	byte TAG_LONG = 4;
	byte TAG_FLOAT = 5;
	byte TAG_DOUBLE = 6;
	byte TAG_STRING = 8;
	byte TAG_LIST = 9;
	byte TAG_COMPOUND = 10;

	byte getId();

	Tag copy();

	void write(DataOutput output) throws IOException;

	default Optional<Number> asNumber() {
		return Optional.empty();
	}

	default Optional<String> asString() {
		return Optional.empty();
	}

	default Optional<CompoundTag> asCompound() {
		return Optional.empty();
	}

	default Optional<ListTag> asList() {
		return Optional.empty();
	}
}
