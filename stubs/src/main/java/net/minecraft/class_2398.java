// Stand-in.
package net.minecraft;

public class class_2398 {
	public static final class_2394 field_11211 = new class_2394() {};
	public static final class_2396 field_11217 = new class_2396();
}
