// Stand-in for Minecraft's registries: ids to values, with holders and tags read from data/<ns>/tags/<registry>/*.json.
package net.minecraft.core;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;

public class Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final ResourceLocation defaultKey;
	private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
	private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();
	private boolean frozen;

	public Registry(ResourceKey<? extends Registry<T>> key, ResourceLocation defaultKey) {
		this.key = key;
		this.defaultKey = defaultKey;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	public Holder.Reference<T> register(ResourceLocation id, T value) {
		if (frozen)
			throw new IllegalStateException("Registry " + key.location() + " is frozen, cannot register " + id);
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate registration of " + id + " in " + key.location());
		Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.create(key, id), value);
		byId.put(id, holder);
		byValue.put(value, holder);
		return holder;
	}

	public void freeze() {
		frozen = true;
	}

	public ResourceLocation getKey(T value) {
		Holder.Reference<T> holder = byValue.get(value);
		return holder != null ? holder.key().location() : defaultKey;
	}

	public T getValue(ResourceLocation id) {
		Holder.Reference<T> holder = byId.get(id);
		if (holder == null && defaultKey != null)
			holder = byId.get(defaultKey);
		return holder == null ? null : holder.value();
	}

	public Optional<Holder.Reference<T>> get(ResourceLocation id) {
		return Optional.ofNullable(byId.get(id));
	}

	public Set<ResourceLocation> keySet() {
		return Collections.unmodifiableSet(byId.keySet());
	}

	public boolean containsKey(ResourceLocation id) {
		return byId.containsKey(id);
	}

	public Holder<T> wrapAsHolder(T value) {
		Holder.Reference<T> holder = byValue.get(value);
		return holder != null ? holder : Holder.direct(value);
	}

	public Optional<Holder<T>> getRandomElementOf(TagKey<T> tag, RandomSource random) {
		List<T> members = new ArrayList<>(tagMembers(tag));
		if (members.isEmpty())
			return Optional.empty();
		return Optional.of(wrapAsHolder(members.get(random.nextInt(members.size()))));
	}

	public boolean isInTag(TagKey<T> tag, T value) {
		return tagMembers(tag).contains(value);
	}

	private Set<T> tagMembers(TagKey<T> tag) {
		Set<T> members = tags.get(tag);
		if (members == null) {
			members = Collections.newSetFromMap(new IdentityHashMap<>());
			loadTag(tag, members, new LinkedHashSet<>());
			// Tags are only kept once the registry is complete.
			if (frozen)
				tags.put(tag, members);
		}
		return members;
	}

	private void loadTag(TagKey<T> tag, Set<T> members, Set<ResourceLocation> seen) {
		if (!seen.add(tag.location()))
			return;
		String file = "data/" + tag.location().getNamespace() + "/tags/" + key.location().getPath() + "/" + tag.location().getPath() + ".json";
		try {
			// Every copy of this file on the classpath is merged in turn, while Minecraft reads
			// tags from loaded data packs, so pack changes and reloads have no effect here.
			Enumeration<URL> urls = Registry.class.getClassLoader().getResources(file);
			while (urls.hasMoreElements()) {
				try (InputStreamReader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
					JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
					if (json.has("replace") && json.get("replace").getAsBoolean())
						members.clear();
					for (JsonElement entry : json.getAsJsonArray("values")) {
						boolean required = true;
						String id;
						if (entry.isJsonObject()) {
							id = entry.getAsJsonObject().get("id").getAsString();
							required = !entry.getAsJsonObject().has("required") || entry.getAsJsonObject().get("required").getAsBoolean();
						} else {
							id = entry.getAsString();
						}
						if (id.startsWith("#")) {
							loadTag(TagKey.create(key, ResourceLocation.parse(id.substring(1))), members, seen);
						} else if (byId.containsKey(ResourceLocation.parse(id))) {
							members.add(byId.get(ResourceLocation.parse(id)).value());
						} else if (required) {
							throw new IllegalStateException("Tag " + tag.location() + " names " + id + ", which is not in " + key.location());
						}
					}
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read tag " + file, e);
		}
	}
}
