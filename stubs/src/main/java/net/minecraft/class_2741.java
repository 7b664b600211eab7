// Stand-in.
package net.minecraft;

public class class_2741 {
	public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
	public static final class_2746 field_16561 = class_2746.method_11825("hanging");
	public static final class_2754<class_2350.class_2351> field_12496 = class_2754.method_11850("axis", class_2350.class_2351.class);
	public static final class_2758 field_12549 = class_2758.method_11867("stage", 0, 1);
	public static final class_2758 field_37654 = class_2758.method_11867("age", 0, 4);
}
