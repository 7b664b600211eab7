/*
 * Runs the mod against level and client objects that record drops, sounds, scheduled ticks and
 * particles in lists. It covers log shaping, the living-wood cache, splitting and healing logs,
 * seeds, sapling stages, outlines, drops and stomping. Each test gets a fresh instance and level,
 * but the connectivity cache and sapling types are shared.
 */
package gardenix.knots_and_rings;

import static gardenix.knots_and_rings.block.state.LogSide.Mapping.*;
import static gardenix.knots_and_rings.feature.GrowingSapling.Properties.GROWTH_STAGE;
import static gardenix.knots_and_rings.feature.GrowingSapling.Stage.*;
import static gardenix.knots_and_rings.feature.LivingWoodBlock.Properties.*;
import static gardenix.knots_and_rings.feature.LogConnectivityCache.checkCached;
import static gardenix.knots_and_rings.feature.SaplingTypeID.*;
import static net.minecraft.class_2246.*;
import static org.junit.jupiter.api.Assertions.*;

import gardenix.knots_and_rings.block.LogBlock;
import gardenix.knots_and_rings.feature.*;
import gardenix.knots_and_rings.util.ShapeUtil;
import java.util.List;
import java.util.stream.IntStream;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class KnotsAndRingsTest {
	static {
		class_2966.method_12851();
	}

	final class_3218 level = new class_3218();
	final class_2338 pos = new class_2338(0, 64, 0);
	final class_2338 east = pos.method_10069(1, 0, 0);

	static class_2680 oakSapling(GrowingSapling.Stage stage) {
		return class_2246.field_10394.method_9564().method_11657(GROWTH_STAGE, stage);
	}

	static class_2680 seed(SaplingTypeID id) {
		return SaplingType.of(id).seed().method_9564();
	}

	static class_3965 hit(class_2338 at) {
		return new class_3965(class_2350.field_11036, at);
	}

	static class_1750 place(class_1937 level, class_2248 item, class_2338 at) {
		return new class_1750(level, new class_1799(item), hit(at.method_10074()));
	}

	/**
	 * Ignores the bound and returns the given values in order; drawing more than were given throws
	 * NoSuchElementException.
	 */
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

	class_1792 drop(int index) {
		return level.drops.get(index).method_7909();
	}

	static final class_2680 LOG = field_10431.method_9564();
	static final class_2680 TRUNK = LOG.method_11657(IS_TRUNK, true);
	static final class_2680 SEED = seed(OAK);
	static final class_2680 PROPAGULE = field_37544.method_9564();

	// The connectivity cache is global, so each test that fills it keeps to its own chunk.
	final class_1799 pickaxe = new class_1799(class_1802.field_8647);
	/**
	 * Two, so the first heal can be checked to leave one.
	 */
	final class_1799 boneMeal = new class_1799(class_1802.field_8324, 2);

	class_9062 use(class_1937 level, class_2338 at, class_1799 stack) {
		return level.method_8320(at).method_55780(stack, level, new class_1657(), class_1268.field_5808, hit(at));
	}

	/**
	 * Places field_10503 at at.method_10084(), a trunk with M_0001 at at and a LOG at x+1. It then
	 * random-ticks the trunk and returns the LOG's position.
	 */
	class_2338 tree(class_2338 at) {
		set(at.method_10084(), field_10503.method_9564());
		set(at, TRUNK.method_11657(SIDES, M_0001));
		set(at.method_10069(1, 0, 0), LOG);
		TRUNK.method_26199(level, at, level.method_8409());
		return at.method_10069(1, 0, 0);
	}

	@Test
	void placingWithItsOwnItemAsksTheLogsNearby() {
		set(pos, TRUNK);
		// Only the block's own item asks the neighbours: next to TRUNK the log becomes a trunk
		// with SINGLETON false and M_0010, while another item gives plain LOG.
		assertEquals(TRUNK.method_11657(SINGLETON, false).method_11657(SIDES, M_0010), field_10431.method_9605(place(level, field_10431, east)));
		assertEquals(LOG, field_10431.method_9605(place(level, field_10566, east)));
		assertEquals(field_10519.method_9564(), field_10519.method_9605(place(level, field_10519, east)));
	}

	@Test
	void aNeighbourOffTheAxisReshapesATrunk() {
		set(pos, TRUNK);
		set(pos.method_10084(), LOG);
		set(east, LOG);
		// Only the x+1 log sets a digit, the last one, giving M_0001.
		assertEquals(TRUNK.method_11657(SIDES, M_0001), state(pos));
	}

	@Test
	void ticksSearchOrApplyTheCacheAndSpreadTrunks() {
		// x+16 keeps this tree's cache keys apart from the other tests' trees.
		var log = tree(pos.method_10069(16, 0, 0));
		assertTrue(checkCached(log));
		set(log.method_10069(-1, 1, 0), field_10124.method_9564());
		set(log, LOG);
		level.method_39279(log, field_10431, 1);
		level.method_18765(() -> true);
		// The field_10503 block was replaced, yet the log ends alive, so the tick took the cached
		// true instead of searching. It also joined the trunk beside it and got M_0010.
		assertEquals(TRUNK.method_11657(ALIVE, true).method_11657(SIDES, M_0010), state(log));
	}

	@Test
	void splittingWithAPickaxe() {
		var at = pos.method_10069(32, 0, 0);
		var log = tree(at);
		// The first use splits the trunk: two sounds, the pickaxe's method_7919 reads 1, the trunk
		// becomes LOG with ALIVE true and its neighbour plain LOG.
		assertEquals(class_9062.field_47728, use(level, at, pickaxe));
		assertEquals(List.of(ModSounds.SPLIT_WOOD.get(), ModSounds.CRACK_WOOD.get()), level.sounds);
		assertEquals(1, pickaxe.method_7919());
		assertEquals(List.of(LOG.method_11657(ALIVE, true), LOG), List.of(state(at), state(log)));
		// With no trunk left, the same use returns field_47731.
		assertEquals(class_9062.field_47731, use(level, at, pickaxe));
		var client = new class_638();
		client.method_8501(at, TRUNK);
		use(client, at, pickaxe);
		assertFalse(client.particles.isEmpty());
	}

	@Test
	void healingWithBoneMeal() {
		set(east, LOG);
		set(pos, TRUNK);
		// Bone meal heals the trunk: two sounds, the stack drops to 1, and SIDES becomes M_0001
		// for the LOG at x+1.
		assertEquals(class_9062.field_47728, use(level, pos, boneMeal));
		assertEquals(List.of(ModSounds.HEAL_WOOD.get(), ModSounds.HEAL_WOOD_ALT.get()), level.sounds);
		assertEquals(List.of(1, TRUNK.method_11657(SIDES, M_0001)), List.of(boneMeal.method_7947(), state(pos)));
		assertEquals(class_9062.field_47731, use(level, pos, boneMeal));
		var log = pos.method_10069(0, 0, 5);
		// A log with a LOG on all six sides, five blocks away on z.
		for (class_2350 direction : class_2350.values()) set(log.method_10093(direction), LOG);
		set(log, LOG);
		use(level, log, boneMeal);
		var scheduled = level.ticks.stream().map(class_1937.Tick::pos).toList();
		for (int i = 0; i < 20; i++) level.method_18765(() -> true);
		// After 20 tick runs, the centre and every position ticked after the heal must be trunks.
		assertTrue(state(log).method_11654(IS_TRUNK) && !scheduled.isEmpty() && scheduled.stream().allMatch(at -> state(at).method_11654(IS_TRUNK)));
	}

	@Test
	void breakingANaturalLogDropsItsCache() {
		var at = tree(pos.method_10069(64, 0, 0));
		// Removes the log at x+65 and calls field_10431.method_9585 for it; no cache entry may
		// remain there.
		level.method_8650(at, false);
		field_10431.method_9585(level, at, LOG);
		assertNull(checkCached(at));
	}

	@Test
	void onlyNaturalNonTrunksTakeBoneMeal() {
		var log = (class_2256) field_10431;
		// method_9651 holds for a plain natural LOG but not for a trunk or a field_10519 state.
		assertTrue(log.method_9651(level, pos, LOG) && !log.method_9651(level, pos, TRUNK) && !log.method_9651(level, pos, field_10519.method_9564()));
	}


	/**
	 * Sets field_10566 at each position's method_10074() and the oak seed at the position.
	 */
	void seeds(class_2338... positions) {
		for (class_2338 at : positions) {
			set(at.method_10074(), field_10566.method_9564());
			set(at, SEED);
		}
	}

	@Test
	void bootRegistersLogsAndSeedsThenFreezesTypes() {
		assertTrue(field_10431 instanceof LogBlock && field_42729 instanceof LogBlock);
		for (SaplingTypeID id : SaplingTypeID.values()) {
			var seed = SaplingType.of(id).seed();
			// Every type's seed and its item must have ids in both registries.
			assertNotNull(class_7923.field_41175.method_10221(seed));
			assertNotNull(class_7923.field_41178.method_10221(seed.method_8389()));
		}
		// Types are frozen by now, so registering again throws.
		assertThrows(IllegalStateException.class, () -> SaplingType.register(OAK, null));
	}

	@Test
	void leavesDropSeedsForSaplings() {
		set(pos, field_10503.method_9564());
		level.method_22352(pos, true);
		assertEquals(SEED.method_26204().method_8389(), drop(0));
	}

	@Test
	void aSeedStaysWhereItsSaplingCouldAndDropsItself() {
		// With nothing set around it, the seed cannot survive at pos.
		assertFalse(SEED.method_26184(level, pos));
		seeds(pos);
		level.method_22352(pos, true);
		assertEquals(SEED.method_26204().method_8389(), drop(0));
		seeds(pos);
		set(pos.method_10074(), field_10124.method_9564());
		// Replacing the supporting block with field_10124 removes the seed.
		assertTrue(state(pos).method_26215());
	}

	@Test
	void aRandomTickSproutsTheSeedAndMaybeOneBeside() {
		seeds(pos, east);
		SEED.method_26199(level, pos, rolls(1));
		SEED.method_26199(level, pos, rolls(0, 0));
		// Draws of 1, then 0, 0 sprout pos alone and leave east a seed.
		assertEquals(List.of(oakSapling(SPROUT), SEED), List.of(state(pos), state(east)));
		seeds(pos);
		SEED.method_26199(level, pos, rolls(0, 1, 0));
		// Draws of 0, 1, 0 sprout the reseeded pos and east as well.
		assertEquals(List.of(oakSapling(SPROUT), oakSapling(SPROUT)), List.of(state(pos), state(east)));
	}

	@Test
	void boneMealActsAsOnItsSaplingAndAlwaysAdvances() {
		seeds(pos);
		var seed = (class_2256) SEED.method_26204();
		// method_9651 accepts the seed, and method_9652 with a roll of 0 makes it a SPROUT.
		assertTrue(seed.method_9651(level, pos, SEED));
		seed.method_9652(level, rolls(0), pos, SEED);
		assertEquals(oakSapling(SPROUT), state(pos));
	}

	@Test
	void theMangroveSeedIsWaterloggedInWater() {
		var seed = seed(MANGROVE).method_26204();
		// Away from water, field_12508 is false; placed where field_10382 stands, it is true and
		// the state holds class_3612.field_15910.
		assertFalse(seed.method_9605(place(level, seed, pos)).method_11654(class_2741.field_12508));
		set(pos, field_10382.method_9564());
		var state = seed.method_9605(place(level, seed, pos));
		assertTrue(state.method_11654(class_2741.field_12508) && state.method_26227().method_39360(class_3612.field_15910));
	}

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
		// HIDDEN takes only the original roll, since canRandomTick draws none for it; a second
		// draw would run out of rolls.
		tick(0);
		set(pos, oakSapling(SPROUT));
		// 0 feeds the original roll and 1 fails SPROUT's roll, so the stage stays.
		tick(0, 1);
		assertEquals(oakSapling(SPROUT), state(pos));
		tick(1, 0);
		// Each 1, 0 passes the stage's roll: SPROUT to SAPLING, then GROWN.
		tick(1, 0);
		assertEquals(oakSapling(GROWN), state(pos));
		tick(1, 0);
		tick(1, 0);
		// At GROWN advanceStage declines, so the original growth runs and leaves field_10431 at
		// pos.
		assertEquals(field_10431.method_9564(), state(pos));
	}

	@Test
	void outlinesFollowTheStageButHangingPropagulesKeepTheirs() {
		assertEquals(List.of(), shape(oakSapling(HIDDEN)).boxes());
		assertNotEquals(shape(oakSapling(SPROUT)), shape(oakSapling(GROWN)));
		// A propagule with a stage shares the oak outline for that stage.
		assertEquals(shape(oakSapling(SPROUT)), shape(PROPAGULE.method_11657(GROWTH_STAGE, SPROUT)));
		int[] minY = {12, 9, 5, 3, 0};
		// Hanging propagules keep their own age-based columns, four wide and reaching 16.
		for (int age = 0; age < 5; age++) assertEquals(ShapeUtil.column(4, minY[age], 16), shape(class_7115.method_43130(age)));
	}

	@Test
	void hangingPropagulesStartHiddenAndDropAndPickAsMangroveSeeds() {
		var hanging = class_7115.method_43130(0);
		assertEquals(HIDDEN, hanging.method_11654(GROWTH_STAGE));
		var seed = seed(MANGROVE).method_26204().method_8389();
		assertEquals(seed, field_37544.method_9574(level, pos, hanging).method_7909());
		for (var state : List.of(hanging, PROPAGULE, PROPAGULE.method_11657(GROWTH_STAGE, SPROUT))) {
			set(pos, state);
			level.method_22352(pos, true);
		}
		// Hanging and sprout propagules drop the mangrove seed, while a GROWN one drops
		// class_1802.field_37508.
		assertEquals(List.of(seed, class_1802.field_37508, seed), List.of(drop(0), drop(1), drop(2)));
	}

	boolean stomped(class_1937 level, class_2680 above, class_1297 entity, float fallDistance) {
		level.method_8501(pos.method_10074(), field_10566.method_9564());
		level.method_8501(pos, above);
		field_10566.method_9554(level, field_10566.method_9564(), pos.method_10074(), entity, fallDistance);
		// True when the block at pos changed after field_10566.method_9554 with that entity and
		// fall distance.
		return !level.method_8320(pos).equals(above);
	}

	@Test
	void stompingTramplesSproutsAndBreaksSeeds() {
		var player = new class_1657();
		var cow = new class_1309(0.9F, 1.4F);
		var seed = seed(OAK);
		// A player at fall distance 3 tramples a SPROUT back to its seed.
		assertTrue(stomped(level, oakSapling(SPROUT), player, 3));
		assertEquals(seed, state(pos));
		// A 0.9 by 1.4 class_1309 breaks a seed, which drops its item.
		assertTrue(stomped(level, seed, cow, 3));
		assertEquals(List.of(seed.method_26204().method_8389()), List.of(drop(0)));
		// A short fall, a small class_1309, a plain class_1297, HIDDEN or SAPLING stages and a
		// client level each leave the block unchanged.
		assertFalse(stomped(level, seed, player, 0.5F) || stomped(level, seed, new class_1309(0.4F, 0.7F), 3)
				|| stomped(level, seed, new class_1297(1, 1), 3) || stomped(level, oakSapling(HIDDEN), player, 3)
				|| stomped(level, oakSapling(SAPLING), player, 3) || stomped(new class_638(), seed, player, 3));
		level.method_8450().method_20746(class_1928.field_19388).method_20758(false);
		// With class_1928.field_19388 false, the cow-sized entity leaves the seed, but a player
		// still breaks it.
		assertFalse(stomped(level, seed, cow, 3));
		assertTrue(stomped(level, seed, player, 3));
	}

	List<class_2680> breakParticles(class_2680 state) {
		var client = new class_638();
		client.method_31595(pos, state);
		// Keeps each particle's block state; a particle that is not a class_2388 makes the cast
		// throw.
		return client.particles.stream().map(particle -> ((class_2388) particle).method_10278()).toList();
	}

	@Test
	void onTheClientHiddenSaplingsBreakUnseenAndYoungOnesLikeTheirSeed() {
		// HIDDEN shows nothing, SPROUT shows its oak seed, GROWN shows itself.
		assertEquals(List.of(), breakParticles(class_7115.method_43130(0)));
		assertEquals(List.of(seed(OAK)), breakParticles(oakSapling(SPROUT)));
		assertEquals(List.of(oakSapling(GROWN)), breakParticles(oakSapling(GROWN)));
	}
}
