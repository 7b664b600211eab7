package gardenix.knots_and_rings;

import static gardenix.knots_and_rings.feature.GrowingSapling.Stage.SPROUT;
import static gardenix.knots_and_rings.feature.SaplingTypeID.*;
import static net.minecraft.class_2246.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class SeedTest extends GameTest {
	static final class_2680 SEED = seed(OAK);
	final class_2338 east = pos.method_10069(1, 0, 0);

	void seeds(class_2338... positions) {
		for (class_2338 at : positions) {
			set(at.method_10074(), field_10566.method_9564());
			set(at, SEED);
		}
	}

	@Test
	void leavesDropSeedsForSaplings() {
		set(pos, field_10503.method_9564());
		level.method_22352(pos, true);
		assertEquals(SEED.method_26204().method_8389(), droppedItem(0));
	}

	@Test
	void aSeedStaysWhereItsSaplingCouldAndDropsItself() {
		assertFalse(SEED.method_26184(level, pos));
		seeds(pos);
		assertTrue(SEED.method_26184(level, pos));
		level.method_22352(pos, true);
		assertEquals(SEED.method_26204().method_8389(), droppedItem(0));
		seeds(pos);
		set(pos.method_10074(), field_10124.method_9564());
		assertTrue(state(pos).method_26215());
	}

	@Test
	void aRandomTickSproutsTheSeedAndMaybeOneBeside() {
		seeds(pos, east);
		SEED.method_26199(level, pos, rolls(1));
		SEED.method_26199(level, pos, rolls(0, 0));
		assertEquals(List.of(oakSapling(SPROUT), SEED), List.of(state(pos), state(east)));
		seeds(pos);
		SEED.method_26199(level, pos, rolls(0, 1, 0));
		assertEquals(List.of(oakSapling(SPROUT), oakSapling(SPROUT)), List.of(state(pos), state(east)));
	}

	@Test
	void boneMealActsAsOnItsSaplingAndAlwaysAdvances() {
		seeds(pos);
		var seed = (class_2256) SEED.method_26204();
		assertTrue(seed.method_9651(level, pos, SEED));
		assertEquals(((class_2473) field_10394).method_9650(new class_3218(), null, pos, SEED), seed.method_9650(new class_3218(), null, pos, SEED));
		seed.method_9652(level, rolls(0), pos, SEED);
		assertEquals(oakSapling(SPROUT), state(pos));
	}

	@Test
	void theMangroveSeedIsWaterloggedInWater() {
		var seed = seed(MANGROVE).method_26204();
		assertFalse(seed.method_9605(place(level, seed, pos)).method_11654(class_2741.field_12508));
		set(pos, field_10382.method_9564());
		var state = seed.method_9605(place(level, seed, pos));
		assertTrue(state.method_11654(class_2741.field_12508) && state.method_26227().method_39360(class_3612.field_15910));
	}
}
