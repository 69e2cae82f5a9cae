// Stand-in for Minecraft's NbtIo: the binary NBT format, used for the saved world and for payloads.
package net.minecraft.nbt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class NbtIo {
	public static void write(CompoundTag tag, DataOutput output) throws IOException {
		output.writeByte(Tag.TAG_COMPOUND);
		output.writeUTF("");
		tag.write(output);
	}

	public static CompoundTag read(DataInput input) throws IOException {
		if (input.readByte() != Tag.TAG_COMPOUND)
			throw new IOException("Root tag must be a compound tag");
		input.readUTF();
		return (CompoundTag) readPayload(Tag.TAG_COMPOUND, input);
	}

	/** A save file's bytes: the stand-in keeps the world's save in memory, file by file. */
	public static byte[] toBytes(CompoundTag tag) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (DataOutputStream output = new DataOutputStream(bytes)) {
			write(tag, output);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return bytes.toByteArray();
	}

	public static CompoundTag fromBytes(byte[] bytes) {
		try (DataInputStream input = new DataInputStream(new ByteArrayInputStream(bytes))) {
			return read(input);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static Tag readPayload(byte id, DataInput input) throws IOException {
		switch (id) {
			case Tag.TAG_BYTE:
				return new NumericTag(id, input.readByte());
			case Tag.TAG_INT:
				return new NumericTag(id, input.readInt());
			case Tag.TAG_LONG:
				return new NumericTag(id, input.readLong());
			case Tag.TAG_FLOAT:
				return new NumericTag(id, input.readFloat());
			case Tag.TAG_DOUBLE:
				return new NumericTag(id, input.readDouble());
			case Tag.TAG_STRING:
				return new StringTag(input.readUTF());
			case Tag.TAG_LIST: {
				byte type = input.readByte();
				int size = input.readInt();
				ListTag list = new ListTag();
				for (int i = 0; i < size; i++)
					list.add(readPayload(type, input));
				return list;
			}
			case Tag.TAG_COMPOUND: {
				CompoundTag compound = new CompoundTag();
				for (byte type = input.readByte(); type != Tag.TAG_END; type = input.readByte()) {
					String key = input.readUTF();
					compound.put(key, readPayload(type, input));
				}
				return compound;
			}
			// Short (2), byte array (7), int array (11) and long array (12) tags, which Minecraft
			// reads, fail here.
			default:
				throw new IOException("Unknown tag type " + id);
		}
	}
}
