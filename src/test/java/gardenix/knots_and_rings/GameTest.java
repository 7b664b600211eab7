package gardenix.knots_and_rings;

import java.util.stream.IntStream;

import net.minecraft.*;

/**
 * Boots the stand-in game once, as the loader would, and gives each test a fresh server level.
 */
abstract class GameTest {
	static {
		class_2966.method_12851();
	}

	final class_3218 level = new class_3218();

	static class_2338 at(int x, int y, int z) {
		return new class_2338(x, y, z);
	}

	static class_3965 hit(class_2338 pos) {
		return new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5), class_2350.field_11036, pos, false);
	}

	// Placing on top of the block below pos.
	static class_1750 place(class_1937 level, class_1799 stack, class_2338 pos) {
		return new class_1750(level, null, class_1268.field_5808, stack, hit(pos.method_10074()));
	}

	// A random whose nextInt hands out the given values in turn.
	static class_5819 rolls(int... values) {
		var next = IntStream.of(values).iterator();
		return new class_5819(0) {
			@Override public int method_43048(int bound) { return next.nextInt(); }
		};
	}

	<T extends Comparable<T>> T get(class_2338 pos, class_2769<T> property) {
		return level.method_8320(pos).method_11654(property);
	}
}
