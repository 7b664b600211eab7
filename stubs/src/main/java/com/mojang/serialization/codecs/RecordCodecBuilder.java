// DataFixerUpper stand-in.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;
import java.util.function.*;

public class RecordCodecBuilder<O, F> {
	/**
	 * Never applies builder, unlike the library, which builds the codec from it.
	 */
	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return new MapCodec<>(); }

	public static class Instance<O> {
		public <A, B> Group<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new Group<>(); }
	}

	public static class Group<O, A, B> {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<A, B, O> constructor) { return new RecordCodecBuilder<>(); }
	}
}
