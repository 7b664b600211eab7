// Stand-in.
package net.minecraft;

public class class_3610 {
	private final class_3611 fluid;

	class_3610(class_3611 fluid) { this.fluid = fluid; }
	public boolean method_39360(class_3611 other) { return fluid == other; }
}
