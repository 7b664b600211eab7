// Stand-in.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_2261 extends class_2248 {
	protected class_2261(class_2251 properties) { super(properties); }
	protected abstract MapCodec<? extends class_2261> method_53969();
	/**
	 * Accepts just this one block; Minecraft accepts a whole tag plus farmland.
	 */
	protected boolean method_9695(class_2680 state, class_1922 level, class_2338 pos) { return state.method_27852(class_2246.field_10566); }

	protected boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
		var below = pos.method_10074();
		return method_9695(level.method_8320(below), level, below);
	}

	protected class_2680 method_9559(class_2680 state, class_2350 from, class_2680 neighbor, class_1936 level, class_2338 pos, class_2338 neighborPos) {
		return state.method_26184(level, pos) ? state : class_2246.field_10124.method_9564();
	}
}
