package gardenix.knots_and_rings;

import static gardenix.knots_and_rings.feature.GrowingSapling.Properties.GROWTH_STAGE;
import static org.junit.jupiter.api.Assertions.*;

import gardenix.knots_and_rings.feature.GrowingSapling.Stage;
import gardenix.knots_and_rings.feature.SaplingType;
import gardenix.knots_and_rings.feature.SaplingTypeID;
import gardenix.knots_and_rings.util.ShapeUtil;

import java.util.List;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class SaplingTest extends GameTest {
	static final class_2248 OAK = class_2246.field_10394;
	static final class_2248 MANGROVE = class_2246.field_37544;
	final class_2338 pos = at(0, 64, 0);

	class_2680 oak(Stage stage) {
		return OAK.method_9564().method_11657(GROWTH_STAGE, stage);
	}

	@Test
	void saplingsMoveUpAStageOnEachPassedRollThenGrowAsVanilla() {
		for (SaplingTypeID id : SaplingTypeID.values()) assertEquals(Stage.GROWN, SaplingType.of(id).sapling().method_9564().method_11654(GROWTH_STAGE));
		level.method_8501(pos, oak(Stage.HIDDEN));
		level.method_8320(pos).method_26199(level, pos, rolls(0));
		assertEquals(Stage.HIDDEN, get(pos, GROWTH_STAGE));
		// vanilla's one-in-seven roll is still drawn first, then the stage's own roll
		level.method_8501(pos, oak(Stage.SPROUT));
		level.method_8320(pos).method_26199(level, pos, rolls(0, 1));
		assertEquals(Stage.SPROUT, get(pos, GROWTH_STAGE));
		for (Stage stage : List.of(Stage.SAPLING, Stage.GROWN)) {
			level.method_8320(pos).method_26199(level, pos, rolls(1, 0));
			assertEquals(stage, get(pos, GROWTH_STAGE));
		}
		level.method_8320(pos).method_26199(level, pos, rolls(1, 0));
		assertEquals(1, get(pos, class_2473.field_11476));
		level.method_8320(pos).method_26199(level, pos, rolls(1, 0));
		assertEquals(class_2246.field_10431.method_9564(), level.method_8320(pos));
	}

	@Test
	void outlinesFollowTheStageButHangingPropagulesKeepTheirs() {
		var none = class_3726.method_16194();
		assertTrue(oak(Stage.HIDDEN).method_26172(level, pos, none).boxes().isEmpty());
		assertNotEquals(oak(Stage.SPROUT).method_26172(level, pos, none), oak(Stage.GROWN).method_26172(level, pos, none));
		assertEquals(oak(Stage.SPROUT).method_26172(level, pos, none), MANGROVE.method_9564().method_11657(GROWTH_STAGE, Stage.SPROUT).method_26172(level, pos, none));
		int[] minY = {12, 9, 5, 3, 0};
		for (int age = 0; age < 5; age++) assertEquals(ShapeUtil.column(4.0, minY[age], 16.0), class_7115.method_43130(age).method_26172(level, pos, none));
	}

	@Test
	void hangingPropagulesStartHiddenAndDropAndPickAsMangroveSeeds() {
		var hanging = class_7115.method_43130(0);
		assertEquals(Stage.HIDDEN, hanging.method_11654(GROWTH_STAGE));
		var seed = SaplingType.of(SaplingTypeID.MANGROVE).seed().method_8389();
		assertEquals(seed, MANGROVE.method_9574(level, pos, hanging).method_7909());
		level.method_8501(pos, hanging);
		level.method_22352(pos, true);
		var standing = MANGROVE.method_9564();
		assertEquals(class_1802.field_37508, MANGROVE.method_9574(level, pos, standing).method_7909());
		level.method_8501(pos, standing);
		level.method_22352(pos, true);
		level.method_8501(pos, standing.method_11657(GROWTH_STAGE, Stage.SPROUT));
		level.method_22352(pos, true);
		assertEquals(List.of(seed, class_1802.field_37508, seed), level.drops.stream().map(class_1799::method_7909).toList());
	}

	// Whether landing on the dirt below pos changes what stands on it.
	boolean stomped(class_1937 level, class_2680 above, class_1297 entity, float fallDistance) {
		level.method_8501(pos.method_10074(), class_2246.field_10566.method_9564());
		level.method_8501(pos, above);
		class_2246.field_10566.method_9554(level, level.method_8320(pos.method_10074()), pos.method_10074(), entity, fallDistance);
		return !level.method_8320(pos).equals(above);
	}

	@Test
	void stompingTramplesSproutsAndBreaksSeeds() {
		var player = new class_1657();
		var cow = new class_1309(0.9F, 1.4F);
		var seed = SaplingType.of(SaplingTypeID.OAK).seed().method_9564();
		assertTrue(stomped(level, oak(Stage.SPROUT), player, 3));
		assertEquals(seed, level.method_8320(pos));
		assertTrue(stomped(level, seed, player, 3));
		assertTrue(level.method_8320(pos).method_26215());
		assertEquals(seed.method_26204().method_8389(), level.drops.get(0).method_7909());
		assertTrue(stomped(level, seed, cow, 3));
		level.method_8450().method_20746(class_1928.field_19388).method_20758(false);
		assertFalse(stomped(level, seed, cow, 3));
		assertFalse(stomped(level, seed, new class_1309(0.4F, 0.7F), 3));
		assertFalse(stomped(level, seed, new class_1297(1, 1), 3));
		assertFalse(stomped(level, seed, player, 0.5F));
		assertFalse(stomped(level, oak(Stage.HIDDEN), player, 3));
		assertFalse(stomped(level, oak(Stage.SAPLING), player, 3));
		assertFalse(stomped(new class_638(), seed, player, 3));
	}
}
