// Stand-in.
package net.minecraft;

public class class_638 extends class_1937 {
	private final class_702 particleEngine = new class_702(this);

	public boolean method_8608() { return true; }
	public void method_31595(class_2338 pos, class_2680 state) { particleEngine.method_3046(pos, state); }
}
