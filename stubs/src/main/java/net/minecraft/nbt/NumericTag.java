// Stand-in for Minecraft's numeric NBT tags (byte, int, long, float, double).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Optional;

/**
 * One class for five kinds, told apart by id, where Minecraft has ByteTag, IntTag, LongTag,
 * FloatTag and DoubleTag.
 */
public final class NumericTag implements Tag {
	private final byte id;
	private final Number value;

	NumericTag(byte id, Number value) {
		this.id = id;
		this.value = value;
	}

	@Override
	public byte getId() {
		return id;
	}

	@Override
	public Tag copy() {
		return this;
	}

	@Override
	public Optional<Number> asNumber() {
		return Optional.of(value);
	}

	@Override
	public void write(DataOutput output) throws IOException {
		switch (id) {
			case TAG_BYTE -> output.writeByte(value.byteValue());
			case TAG_INT -> output.writeInt(value.intValue());
			case TAG_LONG -> output.writeLong(value.longValue());
			case TAG_FLOAT -> output.writeFloat(value.floatValue());
			default -> output.writeDouble(value.doubleValue());
		}
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NumericTag other && id == other.id && value.equals(other.value);
	}

	@Override
	public int hashCode() {
		return value.hashCode() * 31 + id;
	}

	@Override
	public String toString() {
		return switch (id) {
			case TAG_BYTE -> value + "b";
			case TAG_INT -> value.toString();
			case TAG_LONG -> value + "L";
			case TAG_FLOAT -> value + "f";
			default -> value + "d";
		};
	}
}
