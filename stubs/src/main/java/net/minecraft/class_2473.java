// Stand-in.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2473 extends class_2261 implements class_2256 {
	public static final MapCodec<class_2473> field_46431 = new MapCodec<>();
	public static final class_2769<Integer> field_11476 = class_2741.field_12549;
	private static final class_265 SHAPE = method_9541(2, 0, 2, 14, 12, 14);
	private final class_2248 log;

	public class_2473(class_2248 log, class_2251 properties) {
		super(properties);
		this.log = log;
		method_9590(method_9564().method_11657(field_11476, 0));
	}

	protected MapCodec<? extends class_2473> method_53969() { return field_46431; }
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11476); }
	protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) { return SHAPE; }

	protected void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
		// Skips Minecraft's check for a light level of 9 or more.
		if (random.method_43048(7) == 0) method_10507(level, pos, state, random);
	}

	public void method_10507(class_3218 level, class_2338 pos, class_2680 state, class_5819 random) {
		if (state.method_11654(field_11476) == 0) level.method_8652(pos, state.method_11657(field_11476, 1), 4);
		else level.method_8652(pos, log.method_9564(), 3);
	}

	public boolean method_9651(class_4538 level, class_2338 pos, class_2680 state) { return true; }
	public boolean method_9650(class_1937 level, class_5819 random, class_2338 pos, class_2680 state) { return level.method_8409().method_43057() < 0.45F; }
	public void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 state) { method_10507(level, pos, state, random); }
}
