// DataFixerUpper stand-in.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;
import java.util.function.*;

public class RecordCodecBuilder<O, F> {
	final Function<O, F> getter;

	public RecordCodecBuilder(Function<O, F> getter) { this.getter = getter; }
	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return new MapCodec<>(); }

	public static class Instance<O> {
		public <A, B> Group<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new Group<>(a, b); }
	}

	// Applied to the constructor, rebuilds an object from its fields.
	public record Group<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<A, B, O> constructor) {
			return new RecordCodecBuilder<>(o -> constructor.apply(a.getter.apply(o), b.getter.apply(o)));
		}
	}
}
