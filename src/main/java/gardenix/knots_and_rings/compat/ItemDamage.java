/*
 * Forwards item damage with the entity and a value that class_1309.method_56079 derives from hand.
 */
package gardenix.knots_and_rings.compat;

import net.minecraft.*;

public final class ItemDamage {
	public static void hurtAndBreak(class_1799 stack, class_1268 hand, class_1309 entity, int amount) {
		stack.method_7970(amount, entity, class_1309.method_56079(hand));
	}
}
