// Stand-in.
package net.minecraft;

public class class_702 {
	protected class_638 field_3834;

	public class_702(class_638 level) { field_3834 = level; }

	/**
	 * Spawns one motionless particle per shape box at its corner, while the real method fills each
	 * box with a moving grid.
	 */
	public void method_3046(class_2338 pos, class_2680 state) {
		if (state.method_26215()) return;
		class_265 shape = state.method_26218(this.field_3834, pos);
		for (class_238 box : shape.boxes())
			field_3834.method_8406(new class_2388(class_2398.field_11217, state), pos.method_10263() + box.minX(), pos.method_10264() + box.minY(), pos.method_10260() + box.minZ(), 0, 0, 0);
	}
}
