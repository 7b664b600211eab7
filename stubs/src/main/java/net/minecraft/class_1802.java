// Stand-in.
package net.minecraft;

import java.util.List;

public class class_1802 {
	public static final class_1792 field_8324 = register("bone_meal", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8647 = register("wooden_pickaxe", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_37508;

	static {
		class_3489.field_42614.values.add(field_8647);
		for (var id : class_7923.field_41175.keys())
			if (!List.of("air", "water").contains(id.method_12832()))
				register(id.method_12832(), new class_1747(class_7923.field_41175.method_10223(id), new class_1792.class_1793()));
		field_37508 = class_2246.field_37544.method_8389();
	}

	private static class_1792 register(String id, class_1792 item) { return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id), item); }
}
