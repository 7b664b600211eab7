package gardenix.knots_and_rings;

import static gardenix.knots_and_rings.feature.LivingWoodBlock.Properties.*;
import static org.junit.jupiter.api.Assertions.*;

import gardenix.knots_and_rings.block.state.LogSide.Mapping;
import gardenix.knots_and_rings.feature.LogConnectivityCache;

import java.util.List;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

// The connectivity cache is global, so each test that fills it keeps to its own chunk.
class LogTest extends GameTest {
	static final class_2248 OAK = class_2246.field_10431;
	static final class_2680 LOG = OAK.method_9564();
	static final class_2680 TRUNK = LOG.method_11657(IS_TRUNK, true);
	final class_1657 player = new class_1657();

	class_9062 use(class_1937 level, class_2338 pos, class_1799 stack) {
		return level.method_8320(pos).method_55780(stack, level, player, class_1268.field_5808, hit(pos));
	}

	@Test
	void placingWithItsOwnItemAsksTheLogsNearby() {
		level.method_8501(at(0, 64, 0), TRUNK);
		var pos = at(1, 64, 0);
		assertEquals(TRUNK.method_11657(SINGLETON, false).method_11657(SIDES, Mapping.M_0010), OAK.method_9605(place(level, new class_1799(OAK), pos)));
		assertEquals(LOG, OAK.method_9605(place(level, new class_1799(class_1802.field_8324), pos)));
		var stripped = class_2246.field_10519;
		assertEquals(stripped.method_9564(), stripped.method_9605(place(level, new class_1799(stripped), pos)));
	}

	@Test
	void aNeighbourOffTheAxisReshapesATrunk() {
		var pos = at(0, 64, 0);
		level.method_8501(pos, TRUNK);
		level.method_8501(pos.method_10084(), LOG);
		assertEquals(Mapping.M_0000, get(pos, SIDES));
		level.method_8501(pos.method_10069(1, 0, 0), LOG);
		assertEquals(Mapping.M_0001, get(pos, SIDES));
	}

	@Test
	void ticksSearchOrApplyTheCacheAndSpreadTrunks() {
		var top = at(16, 64, 0);
		var low = top.method_10074();
		level.method_8501(top.method_10084(), class_2246.field_10503.method_9564());
		level.method_8501(top, TRUNK);
		level.method_8501(low, LOG);
		TRUNK.method_26199(level, top, level.method_8409());
		assertTrue(get(top, ALIVE) && get(top, IS_TRUNK));
		assertEquals(true, LogConnectivityCache.checkCached(low));
		level.method_8501(top.method_10084(), class_2246.field_10124.method_9564());
		level.method_8501(low, LOG);
		level.method_39279(low, OAK, 1);
		level.method_18765(() -> true);
		assertTrue(get(low, ALIVE) && get(low, IS_TRUNK));
	}

	@Test
	void splittingWithAPickaxe() {
		var pos = at(32, 64, 0);
		var east = pos.method_10069(1, 0, 0);
		level.method_8501(pos.method_10084(), class_2246.field_10503.method_9564());
		level.method_8501(pos, TRUNK.method_11657(SIDES, Mapping.M_0001));
		level.method_8501(east, LOG);
		TRUNK.method_26199(level, pos, level.method_8409());
		assertTrue(get(east, ALIVE));
		var pickaxe = new class_1799(class_1802.field_8647);
		assertEquals(class_9062.field_47728, use(level, pos, pickaxe));
		assertEquals(List.of(ModSounds.SPLIT_WOOD.get(), ModSounds.CRACK_WOOD.get()), level.sounds);
		assertEquals(1, pickaxe.method_7919());
		assertEquals(LOG.method_11657(ALIVE, true), level.method_8320(pos));
		assertFalse(get(east, ALIVE));
		var client = new class_638();
		client.method_8501(pos, TRUNK.method_11657(SIDES, Mapping.M_0001));
		assertEquals(class_9062.field_47728, use(client, pos, pickaxe));
		assertFalse(client.particles.isEmpty());
		assertEquals(class_9062.field_47731, use(level, pos, pickaxe));
		level.method_8501(pos, class_2246.field_10519.method_9564());
		assertEquals(class_9062.field_47731, use(level, pos, pickaxe));
	}

	@Test
	void healingWithBoneMeal() {
		var pos = at(48, 64, 0);
		level.method_8501(pos.method_10069(1, 0, 0), LOG);
		level.method_8501(pos, TRUNK);
		var boneMeal = new class_1799(class_1802.field_8324, 2);
		assertEquals(class_9062.field_47728, use(level, pos, boneMeal));
		assertEquals(List.of(ModSounds.HEAL_WOOD.get(), ModSounds.HEAL_WOOD_ALT.get()), level.sounds);
		assertEquals(1, boneMeal.method_7947());
		assertEquals(Mapping.M_0001, get(pos, SIDES));
		assertEquals(class_9062.field_47731, use(level, pos, boneMeal));
		var log = pos.method_10069(0, 0, 5);
		for (class_2350 direction : class_2350.values()) level.method_8501(log.method_10093(direction), LOG);
		level.method_8501(log, LOG);
		use(level, log, boneMeal);
		assertEquals(TRUNK.method_11657(SIDES, Mapping.M_1111), level.method_8320(log));
		var scheduled = level.ticks.stream().map(class_1937.Tick::pos).toList();
		assertFalse(scheduled.isEmpty());
		for (int i = 0; i < 20; i++) level.method_18765(() -> true);
		for (class_2350 direction : class_2350.values()) {
			var neighbor = log.method_10093(direction);
			assertEquals(level.method_8320(neighbor).method_11654(IS_TRUNK), scheduled.contains(neighbor));
		}
	}

	@Test
	void breakingANaturalLogDropsItsCache() {
		var pos = at(64, 64, 0);
		level.method_8501(pos, LOG);
		LOG.method_26199(level, pos, level.method_8409());
		assertNotNull(LogConnectivityCache.checkCached(pos));
		level.method_8650(pos, false);
		OAK.method_9585(level, pos, LOG);
		assertNull(LogConnectivityCache.checkCached(pos));
	}

	@Test
	void onlyNaturalNonTrunksTakeBoneMeal() {
		var pos = at(0, 64, 0);
		assertTrue(((class_2256) OAK).method_9651(level, pos, LOG));
		assertFalse(((class_2256) OAK).method_9651(level, pos, TRUNK));
		assertFalse(((class_2256) class_2246.field_10519).method_9651(level, pos, class_2246.field_10519.method_9564()));
	}
}
