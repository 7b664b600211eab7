// DataFixerUpper stand-in: RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;
import java.util.function.BiFunction;
import java.util.function.Function;

public class RecordCodecBuilder<O, F> {
	private final Function<O, F> getter;

	public RecordCodecBuilder(Function<O, F> getter) { this.getter = getter; }

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
		builder.apply(new Instance<>());
		return new MapCodec<>();
	}

	public static class Instance<O> {
		public <A, B> Group<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new Group<>(a, b); }
	}

	public record Group<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<A, B, O> constructor) {
			return new RecordCodecBuilder<>(o -> constructor.apply(a.getter.apply(o), b.getter.apply(o)));
		}
	}
}
