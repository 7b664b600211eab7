/*
 * Reads and updates the natural-log properties. checkLogsNearby sets SINGLETON and IS_TRUNK from
 * the six neighbours, and getLogShape packs the matching off-axis neighbours into SIDES.
 * updateLivingState and updateIsTrunk write their results back to the level. Two logs count
 * together only when identicalLogs holds, so another block or a different axis never joins a log's
 * shape or trunk.
 */
package gardenix.knots_and_rings.feature;

import gardenix.knots_and_rings.block.LogBlock;
import gardenix.knots_and_rings.block.state.LogSide;

import java.util.Arrays;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import net.minecraft.*;

public final class LivingWoodBlock {
	public static final class Properties {
		public static final class_2746 ALIVE = class_2746.method_11825("alive");
		public static final class_2746 IS_TRUNK = class_2746.method_11825("is_trunk");
		public static final class_2746 SINGLETON = class_2746.method_11825("singleton");
		public static final class_2754<LogSide.Mapping> SIDES = class_2754.method_11850("sides", LogSide.Mapping.class);
	}

	/**
	 * Visits each neighbour's state together with its position.
	 */
	public interface Neighbors {
		void forEach(BiConsumer<class_2680, class_2338> action);
	}

	// Stripped logs come from the same factories, so they are LogBlocks too.
	public static boolean isNaturalWood(class_2680 state) {
		return state.method_26204() instanceof LogBlock
				&& !class_7923.field_41175.method_10221(state.method_26204()).method_12832().startsWith("stripped_");
	}

	public static boolean isTrunk(class_2680 state) {
		return state.method_11654(Properties.IS_TRUNK);
	}

	public static LogSide.Mapping getSides(class_2680 state) {
		return state.method_11654(Properties.SIDES);
	}

	public static class_2350.class_2351 getAxis(class_2680 state) {
		return state.method_11654(class_2465.field_11459);
	}

	public static boolean identicalLogs(class_2680 state, class_2680 other) {
		// The block test runs first, so getAxis only reads a state of the same block.
		return state.method_26204() == other.method_26204() && getAxis(state) == getAxis(other);
	}

	public static Neighbors neighborsOf(class_1922 level, class_2338 pos) {
		// Reads the level each time forEach runs, not when the Neighbors is made.
		return action -> {
			for (class_2350 direction : class_2350.values()) action.accept(level.method_8320(pos.method_10093(direction)), pos.method_10093(direction));
		};
	}

	static boolean anyNeighbor(class_1922 level, class_2338 pos, Predicate<class_2680> test) {
		// Stops at the first of the six neighbours that passes.
		return Arrays.stream(class_2350.values()).anyMatch(direction -> test.test(level.method_8320(pos.method_10093(direction))));
	}

	public static boolean isTrunkNearby(class_2680 state, class_1922 level, class_2338 pos) {
		return anyNeighbor(level, pos, neighbor -> identicalLogs(state, neighbor) && isTrunk(neighbor));
	}

	public static class_2680 checkLogsNearby(class_2680 state, class_1922 level, class_2338 pos) {
		// IS_TRUNK is replaced, not kept: a trunk with no trunk neighbour comes back false.
		return state
				.method_11657(Properties.SINGLETON, !anyNeighbor(level, pos, neighbor -> identicalLogs(state, neighbor)))
				.method_11657(Properties.IS_TRUNK, isTrunkNearby(state, level, pos));
	}

	public static class_2680 getLogShape(class_2680 state, class_1922 level, class_2338 pos) {
		// Each off-axis side shifts in one bit in class_2350.values() order, so four sides give
		// 0..15, one value per Mapping. If only the last side matches, the bits go 0,0,0,1 and
		// give M_0001. If only the third matches, they give binary 10, which is 2, or M_0010.
		int digits = 0;
		for (class_2350 side : class_2350.values()) {
			if (side.method_10166() != getAxis(state))
				digits = digits << 1 | (identicalLogs(state, level.method_8320(pos.method_10093(side))) ? 1 : 0);
		}
		return state.method_11657(Properties.SIDES, LogSide.Mapping.values()[digits]);
	}

	public static boolean changedShape(class_2680 state, class_2680 newState) {
		// Compares SIDES only; other properties may differ.
		return getSides(state) != getSides(newState);
	}

	public static void updateLivingState(class_1937 level, class_2338 pos, boolean alive) {
		class_2680 state = level.method_8320(pos);
		// Skips non-natural wood and writes only when ALIVE would change.
		if (isNaturalWood(state) && state.method_11654(Properties.ALIVE) != alive)
			level.method_8501(pos, state.method_11657(Properties.ALIVE, alive));
	}

	// ALIVE comes from the level, where a revive or decay may just have changed it.
	public static void updateIsTrunk(class_2680 state, class_1937 level, class_2338 pos, boolean isTrunk) {
		class_2680 updated = state
				.method_11657(Properties.ALIVE, level.method_8320(pos).method_11654(Properties.ALIVE))
				.method_11657(Properties.IS_TRUNK, isTrunk);
		// Only a new trunk gets its SIDES recomputed; otherwise the SIDES of the passed state are
		// kept.
		level.method_8501(pos, isTrunk ? getLogShape(updated, level, pos) : updated);
	}
}
