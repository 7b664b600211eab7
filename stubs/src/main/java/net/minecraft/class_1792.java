// Stand-in.
package net.minecraft;

public class class_1792 implements class_1935 {
	public class_1792(class_1793 properties) {}
	public class_1792 method_8389() { return this; }
	public class_1799 method_7854() { return new class_1799(this); }

	public static class class_1793 {}
}
