/*
 * Registers one sound event per constant, named by its lowercase name (HEAL_WOOD_ALT becomes
 * heal_wood_alt), and hands it out through get.
 */
package gardenix.knots_and_rings;

import java.util.Locale;
import java.util.function.Supplier;

import net.minecraft.*;

public enum ModSounds implements Supplier<class_3414> {
	SPLIT_WOOD, CRACK_WOOD, HEAL_WOOD, HEAL_WOOD_ALT;

	private class_3414 event;

	static void register() {
		for (ModSounds sound : values()) {
			class_2960 id = KnotsAndRings.id(sound.name().toLowerCase(Locale.ROOT));
			sound.event = class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
		}
	}

	/**
	 * Returns null until register has run.
	 */
	@Override
	public class_3414 get() {
		return event;
	}
}
