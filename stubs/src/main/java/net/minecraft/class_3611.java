// Stand-in.
package net.minecraft;

public class class_3611 {
	private final class_3610 source = new class_3610(this);

	public class_3610 method_15729(boolean falling) { return source; }
}
