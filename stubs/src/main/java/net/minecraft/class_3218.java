// Stand-in.
package net.minecraft;

import java.util.List;
import java.util.function.BooleanSupplier;

public class class_3218 extends class_1937 {
	private final class_1928 rules = new class_1928();

	public boolean method_8608() { return false; }
	public class_1928 method_8450() { return rules; }

	/**
	 * Runs only due scheduled block ticks; random ticks never happen here.
	 */
	public void method_18765(BooleanSupplier hasTimeLeft) {
		time++;
		List<Tick> due = ticks.stream().filter(tick -> tick.time() <= time).toList();
		ticks.removeAll(due);
		for (Tick tick : due) {
			class_2680 state = method_8320(tick.pos());
			if (state.method_27852(tick.block())) state.method_26204().method_9588(state, this, tick.pos(), method_8409());
		}
	}
}
