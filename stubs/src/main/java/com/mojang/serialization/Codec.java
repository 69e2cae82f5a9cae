// Stand-in for Mojang's DataFixerUpper Codec, which cannot be had here: it turns values into NBT and back.
package com.mojang.serialization;

import java.util.function.Function;

import net.minecraft.nbt.Tag;

public interface Codec<A> {
	Tag encodeTag(A value);

	A decodeTag(Tag tag);

	static <A> Codec<A> of(Function<A, Tag> encoder, Function<Tag, A> decoder) {
		return new Codec<>() {
			@Override
			public Tag encodeTag(A value) {
				return encoder.apply(value);
			}

			@Override
			public A decodeTag(Tag tag) {
				return decoder.apply(tag);
			}
		};
	}

	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return of(value -> encodeTag(from.apply(value)), tag -> to.apply(decodeTag(tag)));
	}
}
