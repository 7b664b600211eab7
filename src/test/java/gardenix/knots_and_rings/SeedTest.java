package gardenix.knots_and_rings;

import static gardenix.knots_and_rings.feature.GrowingSapling.Properties.GROWTH_STAGE;
import static org.junit.jupiter.api.Assertions.*;

import gardenix.knots_and_rings.block.TreeSeedBlock;
import gardenix.knots_and_rings.feature.GrowingSapling.Stage;
import gardenix.knots_and_rings.feature.SaplingType;
import gardenix.knots_and_rings.feature.SaplingTypeID;

import java.util.List;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class SeedTest extends GameTest {
	static final TreeSeedBlock OAK_SEED = SaplingType.of(SaplingTypeID.OAK).seed();
	static final class_2680 SPROUT = class_2246.field_10394.method_9564().method_11657(GROWTH_STAGE, Stage.SPROUT);
	final class_2338 pos = at(0, 64, 0);
	final class_2338 east = pos.method_10069(1, 0, 0);

	void seeds(class_2338... positions) {
		for (class_2338 seed : positions) {
			level.method_8501(seed.method_10074(), class_2246.field_10566.method_9564());
			level.method_8501(seed, OAK_SEED.method_9564());
		}
	}

	@Test
	void leavesDropSeedsForSaplings() {
		level.method_8501(pos, class_2246.field_10503.method_9564());
		level.method_22352(pos, true);
		assertEquals("[1 knots_and_rings:oak_seed]", level.drops.toString());
	}

	@Test
	void aSeedStaysWhereItsSaplingCouldAndDropsItself() {
		assertFalse(OAK_SEED.method_9564().method_26184(level, pos));
		seeds(pos);
		assertTrue(OAK_SEED.method_9564().method_26184(level, pos));
		level.method_22352(pos, true);
		assertEquals("[1 knots_and_rings:oak_seed]", level.drops.toString());
		seeds(pos);
		level.method_8501(pos.method_10074(), class_2246.field_10124.method_9564());
		assertTrue(level.method_8320(pos).method_26215());
	}

	@Test
	void aRandomTickSproutsTheSeedAndMaybeOneBeside() {
		seeds(pos, east);
		OAK_SEED.method_9564().method_26199(level, pos, rolls(1));
		assertEquals(OAK_SEED.method_9564(), level.method_8320(pos));
		OAK_SEED.method_9564().method_26199(level, pos, rolls(0, 0));
		assertEquals(List.of(SPROUT, OAK_SEED.method_9564()), List.of(level.method_8320(pos), level.method_8320(east)));
		seeds(pos);
		OAK_SEED.method_9564().method_26199(level, pos, rolls(0, 1, 0));
		assertEquals(List.of(SPROUT, SPROUT), List.of(level.method_8320(pos), level.method_8320(east)));
	}

	@Test
	void boneMealActsAsOnItsSaplingAndAlwaysAdvances() {
		seeds(pos);
		var state = OAK_SEED.method_9564();
		assertTrue(OAK_SEED.method_9651(level, pos, state));
		assertEquals(((class_2473) class_2246.field_10394).method_9650(new class_3218(), null, pos, state), OAK_SEED.method_9650(new class_3218(), null, pos, state));
		OAK_SEED.method_9652(level, rolls(0), pos, state);
		assertEquals(SPROUT, level.method_8320(pos));
	}

	@Test
	void theMangroveSeedIsWaterloggedInWater() {
		var seed = SaplingType.of(SaplingTypeID.MANGROVE).seed();
		var stack = new class_1799(seed);
		assertFalse(seed.method_9605(place(level, stack, pos)).method_11654(class_2741.field_12508));
		level.method_8501(pos, class_2246.field_10382.method_9564());
		var state = seed.method_9605(place(level, stack, pos));
		assertTrue(state.method_11654(class_2741.field_12508) && state.method_26227().method_39360(class_3612.field_15910));
	}
}
