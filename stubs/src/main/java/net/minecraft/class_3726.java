// Stand-in.
package net.minecraft;

public class class_3726 {
	private static final class_3726 EMPTY = new class_3726();

	public static class_3726 method_16194() { return EMPTY; }
}
