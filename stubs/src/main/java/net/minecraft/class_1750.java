// Stand-in.
package net.minecraft;

public class class_1750 {
	private final class_1937 level;
	private final class_1799 stack;
	private final class_3965 hit;

	public class_1750(class_1937 level, class_1799 stack, class_3965 hit) { this.level = level; this.stack = stack; this.hit = hit; }
	public class_1937 method_8045() { return level; }
	public class_1799 method_8041() { return stack; }
	public class_2350 method_8038() { return hit.method_17780(); }
	public class_2338 method_8037() { return hit.method_17777().method_10093(hit.method_17780()); }
}
