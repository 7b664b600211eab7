/*
 * Finds a log's connected cluster by a breadth-first search over same-block natural logs and marks
 * its members alive or dead. Each search flags its positions as exploring while it runs. It then
 * caches its result for every member, which revivePathOrDecay reads to skip starts already
 * settled.
 */
package gardenix.knots_and_rings.feature;

import java.util.*;

import net.minecraft.*;

// Logs live while the same natural log block connects them to a log touching leaves.
public final class LivingWoodCluster {
	// Logs one search may go through; a cluster reaching no leaves within them is dead.
	private static final int SEARCH_LIMIT = 256;

	public static void attemptRevivePath(class_1937 level, class_2338 pos) {
		Set<class_2338> cluster = new LinkedHashSet<>();
		boolean alive = search(level, pos, null, cluster);
		// A live result revives the whole cluster; a dead one marks only pos.
		for (class_2338 log : alive ? cluster : Set.of(pos)) LivingWoodBlock.updateLivingState(level, log, alive);
	}

	// Unlike attemptRevivePath, a dead cluster dies whole; skipOrigin searches as if pos were gone.
	public static void revivePathOrDecay(class_1937 level, class_2338 pos, boolean skipOrigin) {
		List<class_2338> starts = new ArrayList<>();
		// The log type is read at pos, so pos must still hold the log when this runs.
		class_2248 log = level.method_8320(pos).method_26204();
		if (skipOrigin) LivingWoodBlock.neighborsOf(level, pos).forEach((state, neighborPos) -> {
			if (state.method_27852(log)) starts.add(neighborPos);
		});
		else starts.add(pos);
		for (class_2338 start : starts) {
			// Skips starts already in a cached cluster, including one found from an earlier start
			// in this loop, so each cluster is searched once.
			if (LogConnectivityCache.checkCached(start) != null) continue;
			Set<class_2338> cluster = new LinkedHashSet<>();
			boolean alive = search(level, start, skipOrigin ? pos : null, cluster);
			cluster.forEach(member -> LivingWoodBlock.updateLivingState(level, member, alive));
		}
	}

	private static boolean search(class_1937 level, class_2338 start, class_2338 excluded, Set<class_2338> cluster) {
		class_2248 log = level.method_8320(start).method_26204();
		Deque<class_2338> queue = new ArrayDeque<>(List.of(start));
		cluster.add(start);
		boolean alive = false;
		LogConnectivityCache.EXPLORING.add(start);
		// Stops polling as soon as one log touches a class_2397; logs already queued stay in the
		// cluster and share the result.
		while (!alive && !queue.isEmpty()) {
			class_2338 pos = queue.poll();
			alive = LivingWoodBlock.anyNeighbor(level, pos, neighbor -> neighbor.method_26204() instanceof class_2397);
			for (class_2350 direction : class_2350.values()) {
				class_2338 next = pos.method_10093(direction);
				class_2680 state = level.method_8320(next);
				// The size check keeps the cluster at SEARCH_LIMIT or fewer, and excluded is never
				// added.
				if (cluster.size() < SEARCH_LIMIT && !next.equals(excluded) && state.method_27852(log)
						&& LivingWoodBlock.isNaturalWood(state) && cluster.add(next)) {
					queue.add(next);
					LogConnectivityCache.EXPLORING.add(next);
				}
			}
		}
		LogConnectivityCache.EXPLORING.removeAll(cluster);
		LogConnectivityCache.cache(cluster, alive);
		return alive;
	}
}
