// Stand-in.
package net.minecraft;

import java.util.*;

public class class_2248 extends class_4970 implements class_1935 {
	private class_2680 defaultState;
	class_1792 item;

	public class_2248(class_2251 properties) {
		super(properties);
		var builder = new class_2689.class_2690<class_2248, class_2680>();
		method_9515(builder);
		Map<class_2769<?>, Comparable<?>> values = new HashMap<>();
		for (var property : builder.properties) values.put(property, property.values.get(0));
		defaultState = new class_2680(this, values);
	}

	public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
		return new class_265(List.of(new class_238(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16)));
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}
	protected final void method_9590(class_2680 state) { defaultState = state; }
	public final class_2680 method_9564() { return defaultState; }
	/**
	 * Null when no item was made for the block, where Minecraft gives the air item.
	 */
	public class_1792 method_8389() { return item; }
	public class_2680 method_9605(class_1750 context) { return method_9564(); }
	public void method_9554(class_1937 level, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {}
	public void method_9585(class_1936 level, class_2338 pos, class_2680 state) {}
	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) { return new class_1799(this); }
}
