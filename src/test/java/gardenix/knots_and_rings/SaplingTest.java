package gardenix.knots_and_rings;

import static gardenix.knots_and_rings.feature.GrowingSapling.Properties.GROWTH_STAGE;
import static gardenix.knots_and_rings.feature.GrowingSapling.Stage.*;
import static net.minecraft.class_2246.*;
import static org.junit.jupiter.api.Assertions.*;

import gardenix.knots_and_rings.feature.*;
import gardenix.knots_and_rings.util.ShapeUtil;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class SaplingTest extends GameTest {
	static final class_2680 PROPAGULE = field_37544.method_9564();

	void tick(int... rolls) {
		state(pos).method_26199(level, pos, rolls(rolls));
	}

	class_265 shape(class_2680 state) {
		return state.method_26172(level, pos, class_3726.method_16194());
	}

	// Vanilla's one-in-seven roll is still drawn; the stage's own roll comes second.
	@Test
	void saplingsMoveUpAStageOnEachPassedRollThenGrowAsVanilla() {
		for (SaplingTypeID id : SaplingTypeID.values()) assertEquals(GROWN, SaplingType.of(id).sapling().method_9564().method_11654(GROWTH_STAGE));
		set(pos, oakSapling(HIDDEN));
		tick(0);
		set(pos, oakSapling(SPROUT));
		tick(0, 1);
		assertEquals(oakSapling(SPROUT), state(pos));
		tick(1, 0);
		tick(1, 0);
		assertEquals(oakSapling(GROWN), state(pos));
		tick(1, 0);
		tick(1, 0);
		assertEquals(field_10431.method_9564(), state(pos));
	}

	@Test
	void outlinesFollowTheStageButHangingPropagulesKeepTheirs() {
		assertEquals(List.of(), shape(oakSapling(HIDDEN)).boxes());
		assertNotEquals(shape(oakSapling(SPROUT)), shape(oakSapling(GROWN)));
		assertEquals(shape(oakSapling(SPROUT)), shape(PROPAGULE.method_11657(GROWTH_STAGE, SPROUT)));
		int[] minY = {12, 9, 5, 3, 0};
		for (int age = 0; age < 5; age++) assertEquals(ShapeUtil.column(4, minY[age], 16), shape(class_7115.method_43130(age)));
	}

	@Test
	void hangingPropagulesStartHiddenAndDropAndPickAsMangroveSeeds() {
		var hanging = class_7115.method_43130(0);
		assertEquals(HIDDEN, hanging.method_11654(GROWTH_STAGE));
		var seed = seed(SaplingTypeID.MANGROVE).method_26204().method_8389();
		assertEquals(seed, field_37544.method_9574(level, pos, hanging).method_7909());
		for (var state : List.of(hanging, PROPAGULE, PROPAGULE.method_11657(GROWTH_STAGE, SPROUT))) {
			set(pos, state);
			level.method_22352(pos, true);
		}
		assertEquals(List.of(seed, class_1802.field_37508, seed), List.of(droppedItem(0), droppedItem(1), droppedItem(2)));
	}

	// Whether landing on dirt below pos changed what stands there.
	boolean stomped(class_1937 level, class_2680 above, class_1297 entity, float fallDistance) {
		level.method_8501(pos.method_10074(), field_10566.method_9564());
		level.method_8501(pos, above);
		field_10566.method_9554(level, field_10566.method_9564(), pos.method_10074(), entity, fallDistance);
		return !level.method_8320(pos).equals(above);
	}

	@Test
	void stompingTramplesSproutsAndBreaksSeeds() {
		var player = new class_1657();
		var cow = new class_1309(0.9F, 1.4F);
		var seed = seed(SaplingTypeID.OAK);
		assertTrue(stomped(level, oakSapling(SPROUT), player, 3));
		assertEquals(seed, state(pos));
		assertTrue(stomped(level, seed, cow, 3));
		assertEquals(List.of(seed.method_26204().method_8389()), List.of(droppedItem(0)));
		assertFalse(stomped(level, seed, player, 0.5F) || stomped(level, seed, new class_1309(0.4F, 0.7F), 3)
				|| stomped(level, seed, new class_1297(1, 1), 3) || stomped(level, oakSapling(HIDDEN), player, 3)
				|| stomped(level, oakSapling(SAPLING), player, 3) || stomped(new class_638(), seed, player, 3));
		level.method_8450().method_20746(class_1928.field_19388).method_20758(false);
		assertFalse(stomped(level, seed, cow, 3));
		assertTrue(stomped(level, seed, player, 3));
	}
}
