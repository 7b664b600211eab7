// Stand-in.
package net.minecraft;

public class class_7115 extends class_2473 {
	public static final class_2769<Integer> field_37588 = class_2741.field_37654;
	public static final class_2746 field_37591 = class_2741.field_16561;
	private static final class_265[] field_37592 = new class_265[5];

	static {
		for (int age = 0; age < 5; age++) field_37592[age] = method_9541(7 - age, 13 - 3 * age, 7 - age, 9 + age, 16, 9 + age);
	}

	public class_7115(class_2248 log, class_2251 properties) {
		super(log, properties);
		this.method_9590(method_9564().method_11657(field_11476, 0).method_11657(field_37588, 0).method_11657(field_37591, false));
	}

	/**
	 * Declares only field_11476, age and hanging, while the real propagule also declares a
	 * waterlogged property.
	 */
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11476, field_37588, field_37591); }
	private static boolean method_41435(class_2680 state) { return state.method_11654(field_37591); }
	public static class_2680 method_43130(int age) { return class_2246.field_37544.method_9564().method_11657(field_37591, true).method_11657(field_37588, age); }

	protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		return field_37592[method_41435(state) ? state.method_11654(field_37588) : 4];
	}

	protected void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
		if (!method_41435(state)) {
			if (random.method_43048(7) == 0) method_10507(level, pos, state, random);
		} else if (state.method_11654(field_37588) < 4) {
			level.method_8652(pos, state.method_11657(field_37588, state.method_11654(field_37588) + 1), 2);
		}
	}
}
