// Stand-in.
package net.minecraft;

import java.util.*;

public class class_2680 {
	private final class_2248 block;
	private final Map<class_2769<?>, Comparable<?>> values;

	class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) { this.block = block; this.values = values; }
	public class_2248 method_26204() { return block; }
	public boolean method_27852(class_2248 other) { return block == other; }
	public boolean method_26215() { return block == class_2246.field_10124; }
	public boolean method_28498(class_2769<?> property) { return values.containsKey(property); }

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		if (!values.containsKey(property)) throw new IllegalArgumentException(property + " not in " + block);
		return (T) values.get(property);
	}

	/**
	 * Accepts values outside the property's allowed list, which Minecraft rejects with an
	 * exception.
	 */
	public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
		method_11654(property);
		var copy = new HashMap<>(values);
		copy.put(property, value);
		// Builds a new state on every call, so states must be compared with equals; Minecraft
		// shares one instance per value combination.
		return new class_2680(block, copy);
	}

	public void method_26199(class_3218 level, class_2338 pos, class_5819 random) { block.method_9514(this, level, pos, random); }
	public class_9062 method_55780(class_1799 stack, class_1937 level, class_1657 player, class_1268 hand, class_3965 hit) { return block.method_55765(stack, this, level, hit.method_17777(), player, hand, hit); }
	public boolean method_26184(class_4538 level, class_2338 pos) { return block.method_9558(this, level, pos); }
	public class_3610 method_26227() { return block.method_9545(this); }
	public class_265 method_26218(class_1922 level, class_2338 pos) { return method_26172(level, pos, class_3726.method_16194()); }
	public class_265 method_26172(class_1922 level, class_2338 pos, class_3726 context) { return block.method_9530(this, level, pos, context); }
	public boolean equals(Object o) { return o instanceof class_2680 s && s.block == block && s.values.equals(values); }
	public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }
}
