// Stand-in.
package net.minecraft;

import java.util.List;

public class class_2741 {
	public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
	public static final class_2746 field_16561 = class_2746.method_11825("hanging");
	public static final class_2754<class_2350.class_2351> field_12496 = class_2754.method_11850("axis", class_2350.class_2351.class);
	public static final class_2769<Integer> field_12549 = new class_2769<>("stage", List.of(0, 1));
	public static final class_2769<Integer> field_37654 = new class_2769<>("age", List.of(0, 1, 2, 3, 4));
}
