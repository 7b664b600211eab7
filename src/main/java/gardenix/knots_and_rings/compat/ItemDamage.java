package gardenix.knots_and_rings.compat;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1799;

public final class ItemDamage {
	private ItemDamage() {}

	public static void hurtAndBreak(class_1799 stack, class_1268 hand, class_1309 entity, int amount) {
		stack.method_7970(amount, entity, class_1309.method_56079(hand));
	}
}
