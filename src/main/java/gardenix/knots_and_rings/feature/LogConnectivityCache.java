/*
 * Remembers each searched cluster's alive result for every member position, keyed by position
 * alone, and tracks the positions under search.
 */
package gardenix.knots_and_rings.feature;

import java.util.*;

import net.minecraft.*;

public final class LogConnectivityCache {
	record Cluster(Set<class_2338> members, boolean alive) {}

	private static final Map<class_2338, Cluster> CACHE = new HashMap<>();
	static final Set<class_2338> EXPLORING = new HashSet<>();

	public static boolean exploring(class_2338 pos) {
		return EXPLORING.contains(pos);
	}

	public static Boolean checkCached(class_2338 pos) {
		Cluster cluster = CACHE.get(pos);
		// null when no cached cluster holds pos.
		return cluster == null ? null : cluster.alive();
	}

	static void cache(Set<class_2338> members, boolean alive) {
		// All members share one Cluster so invalidation can drop them together.
		Cluster cluster = new Cluster(Set.copyOf(members), alive);
		members.forEach(pos -> CACHE.put(pos, cluster));
	}

	public static void invalidateAttachedTo(class_2791 chunk, class_2338 pos) {
		Cluster cluster = CACHE.get(pos);
		// Drops every member of pos's cluster, not only pos.
		if (cluster != null) CACHE.keySet().removeAll(cluster.members());
	}
}
