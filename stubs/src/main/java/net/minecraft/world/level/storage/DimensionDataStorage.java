// Stand-in for Minecraft's DimensionDataStorage: saved data by id, read from and written to the world's save as data/<id>.dat.
package net.minecraft.world.level.storage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public class DimensionDataStorage {
	private final Map<String, byte[]> save;
	private final Map<SavedDataType<?>, SavedData> cache = new LinkedHashMap<>();

	public DimensionDataStorage(Map<String, byte[]> save) {
		this.save = save;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
		T data = get(type);
		if (data == null) {
			data = type.constructor().get();
			cache.put(type, data);
		}
		return data;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T get(SavedDataType<T> type) {
		SavedData data = cache.get(type);
		if (data == null && save.containsKey(path(type))) {
			// The stored tag is decoded as it is and the type's dataFixType is never used, whereas
			// the game first runs an old save through the data fixer for that type.
			data = type.codec().decodeTag(NbtIo.fromBytes(save.get(path(type))).get("data"));
			cache.put(type, data);
		}
		return (T) data;
	}

	/** Writes every dirty entry into the save and gives back the paths written. */
	@SuppressWarnings("unchecked")
	public List<String> saveAndJoin() {
		List<String> written = new ArrayList<>();
		cache.forEach((type, data) -> {
			if (!data.isDirty())
				return;
			CompoundTag root = new CompoundTag();
			root.put("data", ((SavedDataType<SavedData>) type).codec().encodeTag(data));
			save.put(path(type), NbtIo.toBytes(root));
			data.setDirty(false);
			written.add(path(type));
		});
		return written;
	}

	private static String path(SavedDataType<?> type) {
		return "data/" + type.id() + ".dat";
	}
}
