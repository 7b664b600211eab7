package gardenix.knots_and_rings;

import static gardenix.knots_and_rings.feature.GrowingSapling.Properties.GROWTH_STAGE;

import gardenix.knots_and_rings.feature.*;
import java.util.stream.IntStream;
import net.minecraft.*;

// Boots the stand-in game once, as the loader would; each test gets a fresh server level.
abstract class GameTest {
	static {
		class_2966.method_12851();
	}

	final class_3218 level = new class_3218();
	final class_2338 pos = new class_2338(0, 64, 0);

	static class_2680 oakSapling(GrowingSapling.Stage stage) {
		return class_2246.field_10394.method_9564().method_11657(GROWTH_STAGE, stage);
	}

	static class_2680 seed(SaplingTypeID id) {
		return SaplingType.of(id).seed().method_9564();
	}

	static class_3965 hit(class_2338 at) {
		return new class_3965(new class_243(at.method_10263(), at.method_10264() + 1, at.method_10260()), class_2350.field_11036, at, false);
	}

	// Placing on top of the block below.
	static class_1750 place(class_1937 level, class_2248 item, class_2338 at) {
		return new class_1750(level, null, class_1268.field_5808, new class_1799(item), hit(at.method_10074()));
	}

	// A random whose nextInt hands out the given values in turn.
	static class_5819 rolls(int... values) {
		var next = IntStream.of(values).iterator();
		return new class_5819(0) {
			@Override public int method_43048(int bound) { return next.nextInt(); }
		};
	}

	class_2680 state(class_2338 at) {
		return level.method_8320(at);
	}

	void set(class_2338 at, class_2680 state) {
		level.method_8501(at, state);
	}

	class_1792 droppedItem(int index) {
		return level.drops.get(index).method_7909();
	}
}
