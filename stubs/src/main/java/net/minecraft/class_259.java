// Stand-in.
package net.minecraft;

import java.util.List;

public class class_259 {
	private static final class_265 EMPTY = new class_265(List.of());
	private static final class_265 BLOCK = class_2248.method_9541(0, 0, 0, 16, 16, 16);

	public static class_265 method_1073() { return EMPTY; }
	public static class_265 method_1077() { return BLOCK; }
}
