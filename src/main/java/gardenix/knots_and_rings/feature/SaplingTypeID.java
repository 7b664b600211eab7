package gardenix.knots_and_rings.feature;

import net.minecraft.*;

/**
 * Links each type to its sapling block; declaration order sets the seed registration order and the
 * SaplingType lookup order.
 */
public enum SaplingTypeID {
	OAK(class_2246.field_10394),
	SPRUCE(class_2246.field_10217),
	BIRCH(class_2246.field_10575),
	JUNGLE(class_2246.field_10276),
	ACACIA(class_2246.field_10385),
	CHERRY(class_2246.field_42727),
	DARK_OAK(class_2246.field_10160),
	MANGROVE(class_2246.field_37544);

	private final class_2248 sapling;

	SaplingTypeID(class_2248 sapling) {
		this.sapling = sapling;
	}

	public class_2473 sapling() {
		// Throws ClassCastException if a listed block is not a class_2473.
		return (class_2473) sapling;
	}
}
