package gardenix.knots_and_rings.feature;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2397;
import net.minecraft.class_2680;

/**
 * Logs are alive while a path of the same log block leads from them to a log touching leaves.
 */
public final class LivingWoodCluster {
	/**
	 * The most logs one search goes through; a cluster that reaches no leaves within it is dead.
	 */
	private static final int SEARCH_LIMIT = 256;

	private LivingWoodCluster() {}

	private record Search(Set<class_2338> visited, List<class_2338> path) {}

	/**
	 * Searches from pos: a path found to leaves is revived, otherwise only pos dies.
	 */
	public static void attemptRevivePath(class_1937 level, class_2338 pos) {
		List<class_2338> path = search(level, pos, null).path();
		if (path.isEmpty()) LivingWoodBlock.updateLivingState(level, pos, false);
		else path.forEach(onPath -> LivingWoodBlock.updateLivingState(level, onPath, true));
	}

	/**
	 * Searches from pos, or with skipOrigin from each log beside it as if pos were gone: a path found
	 * to leaves is revived, otherwise every log the search went through dies.
	 */
	public static void revivePathOrDecay(class_1937 level, class_2338 pos, boolean skipOrigin) {
		List<class_2338> starts = new ArrayList<>();
		if (skipOrigin) {
			class_2680 origin = level.method_8320(pos);
			LivingWoodBlock.neighborsOf(level, pos).forEach((state, neighborPos) -> {
				if (state.method_27852(origin.method_26204())) starts.add(neighborPos);
			});
		} else {
			starts.add(pos);
		}
		for (class_2338 start : starts) {
			if (LogConnectivityCache.checkCached(start) != null) continue;
			Search search = search(level, start, skipOrigin ? pos : null);
			boolean alive = !search.path().isEmpty();
			(alive ? search.path() : search.visited()).forEach(log -> LivingWoodBlock.updateLivingState(level, log, alive));
		}
	}

	/**
	 * Breadth-first through the same natural log block, never entering excluded; caches the result
	 * for every log it went through.
	 */
	private static Search search(class_1937 level, class_2338 start, class_2338 excluded) {
		class_2680 startState = level.method_8320(start);
		Map<class_2338, class_2338> cameFrom = new LinkedHashMap<>();
		cameFrom.put(start, start);
		var queue = new ArrayDeque<>(List.of(start));
		List<class_2338> path = new ArrayList<>();
		try {
			LogConnectivityCache.EXPLORING.add(start);
			while (!queue.isEmpty()) {
				class_2338 pos = queue.poll();
				if (LivingWoodBlock.anyNeighbor(level, pos, neighbor -> neighbor.method_26204() instanceof class_2397)) {
					for (class_2338 step = pos; !step.equals(start); step = cameFrom.get(step)) path.add(step);
					path.add(start);
					break;
				}
				for (class_2350 direction : class_2350.values()) {
					class_2338 next = pos.method_10093(direction);
					if (cameFrom.size() >= SEARCH_LIMIT || next.equals(excluded) || cameFrom.containsKey(next)) continue;
					class_2680 nextState = level.method_8320(next);
					if (!nextState.method_27852(startState.method_26204()) || !LivingWoodBlock.isNaturalWood(nextState)) continue;
					cameFrom.put(next, pos);
					queue.add(next);
					LogConnectivityCache.EXPLORING.add(next);
				}
			}
		} finally {
			LogConnectivityCache.EXPLORING.removeAll(cameFrom.keySet());
		}
		LogConnectivityCache.cache(cameFrom.keySet(), !path.isEmpty());
		return new Search(cameFrom.keySet(), path);
	}
}
