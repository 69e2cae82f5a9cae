// Stand-in for NeoForge's DeferredHolder: a registry entry that exists once its RegisterEvent has fired.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	private final ResourceKey<R> key;

	protected DeferredHolder(ResourceKey<R> key) {
		this.key = key;
	}

	@SuppressWarnings("unchecked")
	@Override
	public T get() {
		// Unlike NeoForge, which binds the registry's holder once and keeps it, this looks the
		// entry up again on each call.
		return (T) BuiltInRegistries.byKey(ResourceKey.<R>createRegistryKey(key.registry())).get(key.location())
				.orElseThrow(() -> new NullPointerException("Trying to access unbound value: " + key.location())).value();
	}

	@Override
	public R value() {
		return get();
	}

	public ResourceLocation getId() {
		return key.location();
	}

	@Override
	public Optional<ResourceKey<R>> unwrapKey() {
		return Optional.of(key);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Holder<?> other && other.unwrapKey().filter(key::equals).isPresent();
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}
}
