// Stand-in.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
	private final Map<class_2960, T> byId = new LinkedHashMap<>();
	private final Map<T, class_2960> ids = new HashMap<>();
	private boolean frozen;

	/**
	 * A repeated id silently replaces the earlier entry here; Minecraft's registries throw.
	 */
	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		if (registry.frozen) throw new IllegalStateException("Registry frozen: " + id);
		registry.byId.put(id, value);
		registry.ids.put(value, id);
		return value;
	}

	public T method_10223(class_2960 id) { return byId.get(id); }
	public class_2960 method_10221(T value) { return ids.get(value); }
	public void method_40276() { frozen = true; }
	Set<class_2960> keys() { return byId.keySet(); }
}
