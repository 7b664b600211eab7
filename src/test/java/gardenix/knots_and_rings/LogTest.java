package gardenix.knots_and_rings;

import static gardenix.knots_and_rings.block.state.LogSide.Mapping.*;
import static gardenix.knots_and_rings.feature.LivingWoodBlock.Properties.*;
import static gardenix.knots_and_rings.feature.LogConnectivityCache.checkCached;
import static net.minecraft.class_2246.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

// The connectivity cache is global, so each test that fills it keeps to its own chunk.
class LogTest extends GameTest {
	static final class_2680 LOG = field_10431.method_9564();
	static final class_2680 TRUNK = LOG.method_11657(IS_TRUNK, true);
	final class_1799 pickaxe = new class_1799(class_1802.field_8647);
	final class_1799 boneMeal = new class_1799(class_1802.field_8324, 2);

	class_9062 use(class_1937 level, class_2338 at, class_1799 stack) {
		return level.method_8320(at).method_55780(stack, level, new class_1657(), class_1268.field_5808, hit(at));
	}

	// A trunk under leaves with a log to its east, after a tick on the trunk; returns the east log.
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
		var east = pos.method_10069(1, 0, 0);
		assertEquals(TRUNK.method_11657(SINGLETON, false).method_11657(SIDES, M_0010), field_10431.method_9605(place(level, field_10431, east)));
		assertEquals(LOG, field_10431.method_9605(place(level, field_10566, east)));
		assertEquals(field_10519.method_9564(), field_10519.method_9605(place(level, field_10519, east)));
	}

	@Test
	void aNeighbourOffTheAxisReshapesATrunk() {
		set(pos, TRUNK);
		set(pos.method_10084(), LOG);
		set(pos.method_10069(1, 0, 0), LOG);
		assertEquals(TRUNK.method_11657(SIDES, M_0001), state(pos));
	}

	@Test
	void ticksSearchOrApplyTheCacheAndSpreadTrunks() {
		var east = tree(pos.method_10069(16, 0, 0));
		assertTrue(checkCached(east) && state(east).method_11654(ALIVE) && state(east.method_10069(-1, 0, 0)).method_11654(IS_TRUNK));
		set(east.method_10069(-1, 1, 0), field_10124.method_9564());
		set(east, LOG);
		level.method_39279(east, field_10431, 1);
		level.method_18765(() -> true);
		assertEquals(TRUNK.method_11657(ALIVE, true).method_11657(SIDES, M_0010), state(east));
	}

	@Test
	void splittingWithAPickaxe() {
		var at = pos.method_10069(32, 0, 0);
		var east = tree(at);
		assertEquals(class_9062.field_47728, use(level, at, pickaxe));
		assertEquals(List.of(ModSounds.SPLIT_WOOD.get(), ModSounds.CRACK_WOOD.get()), level.sounds);
		assertEquals(1, pickaxe.method_7919());
		assertEquals(List.of(LOG.method_11657(ALIVE, true), LOG), List.of(state(at), state(east)));
		assertEquals(class_9062.field_47731, use(level, at, pickaxe));
		set(at, field_10519.method_9564());
		assertEquals(class_9062.field_47731, use(level, at, pickaxe));
		var client = new class_638();
		client.method_8501(at, TRUNK);
		use(client, at, pickaxe);
		assertFalse(client.particles.isEmpty());
	}

	@Test
	void healingWithBoneMeal() {
		var at = pos.method_10069(48, 0, 0);
		set(at.method_10069(1, 0, 0), LOG);
		set(at, TRUNK);
		assertEquals(class_9062.field_47728, use(level, at, boneMeal));
		assertEquals(List.of(ModSounds.HEAL_WOOD.get(), ModSounds.HEAL_WOOD_ALT.get()), level.sounds);
		assertEquals(1, boneMeal.method_7947());
		assertEquals(TRUNK.method_11657(SIDES, M_0001), state(at));
		assertEquals(class_9062.field_47731, use(level, at, boneMeal));
		var log = at.method_10069(0, 0, 5);
		for (class_2350 direction : class_2350.values()) set(log.method_10093(direction), LOG);
		set(log, LOG);
		use(level, log, boneMeal);
		assertEquals(TRUNK.method_11657(SIDES, M_1111), state(log));
		var scheduled = level.ticks.stream().map(class_1937.Tick::pos).toList();
		assertFalse(scheduled.isEmpty());
		for (int i = 0; i < 20; i++) level.method_18765(() -> true);
		for (class_2350 direction : class_2350.values())
			assertEquals(scheduled.contains(log.method_10093(direction)), state(log.method_10093(direction)).method_11654(IS_TRUNK));
	}

	@Test
	void breakingANaturalLogDropsItsCache() {
		var at = tree(pos.method_10069(64, 0, 0));
		level.method_8650(at, false);
		field_10431.method_9585(level, at, LOG);
		assertNull(checkCached(at));
	}

	@Test
	void onlyNaturalNonTrunksTakeBoneMeal() {
		var log = (class_2256) field_10431;
		assertEquals(List.of(true, false, false), List.of(log.method_9651(level, pos, LOG), log.method_9651(level, pos, TRUNK),
				((class_2256) field_10519).method_9651(level, pos, field_10519.method_9564())));
	}
}
