package gardenix.knots_and_rings.feature;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2397;
import net.minecraft.class_2680;

/**
 * Logs live while the same natural log block connects them to a log touching leaves.
 */
public final class LivingWoodCluster {
	// Logs one search may go through; a cluster reaching no leaves within them is dead.
	private static final int SEARCH_LIMIT = 256;

	private LivingWoodCluster() {}

	/**
	 * Revives every log of a cluster that reaches leaves; otherwise only pos dies.
	 */
	public static void attemptRevivePath(class_1937 level, class_2338 pos) {
		Set<class_2338> cluster = new LinkedHashSet<>();
		boolean alive = search(level, pos, null, cluster);
		for (class_2338 log : alive ? cluster : Set.of(pos)) LivingWoodBlock.updateLivingState(level, log, alive);
	}

	/**
	 * Like attemptRevivePath, but a cluster reaching no leaves dies whole; with skipOrigin the
	 * clusters around pos are searched as if pos were gone.
	 */
	public static void revivePathOrDecay(class_1937 level, class_2338 pos, boolean skipOrigin) {
		List<class_2338> starts = new ArrayList<>(List.of(pos));
		if (skipOrigin) {
			starts.clear();
			class_2680 origin = level.method_8320(pos);
			LivingWoodBlock.neighborsOf(level, pos).forEach((state, neighborPos) -> {
				if (state.method_27852(origin.method_26204())) starts.add(neighborPos);
			});
		}
		for (class_2338 start : starts) {
			if (LogConnectivityCache.checkCached(start) != null) continue;
			Set<class_2338> cluster = new LinkedHashSet<>();
			boolean alive = search(level, start, skipOrigin ? pos : null, cluster);
			cluster.forEach(log -> LivingWoodBlock.updateLivingState(level, log, alive));
		}
	}

	// Breadth-first through the start's natural log block, never entering excluded; stops at the
	// first log touching leaves and caches the result for every log it went through.
	private static boolean search(class_1937 level, class_2338 start, class_2338 excluded, Set<class_2338> cluster) {
		class_2680 startState = level.method_8320(start);
		var queue = new ArrayDeque<>(List.of(start));
		cluster.add(start);
		boolean alive = false;
		try {
			LogConnectivityCache.EXPLORING.add(start);
			while (!alive && !queue.isEmpty()) {
				class_2338 pos = queue.poll();
				alive = LivingWoodBlock.anyNeighbor(level, pos, neighbor -> neighbor.method_26204() instanceof class_2397);
				for (class_2350 direction : class_2350.values()) {
					class_2338 next = pos.method_10093(direction);
					class_2680 nextState = level.method_8320(next);
					if (cluster.size() >= SEARCH_LIMIT || next.equals(excluded) || !nextState.method_27852(startState.method_26204())
							|| !LivingWoodBlock.isNaturalWood(nextState) || !cluster.add(next)) continue;
					queue.add(next);
					LogConnectivityCache.EXPLORING.add(next);
				}
			}
		} finally {
			LogConnectivityCache.EXPLORING.removeAll(cluster);
		}
		LogConnectivityCache.cache(cluster, alive);
		return alive;
	}
}
