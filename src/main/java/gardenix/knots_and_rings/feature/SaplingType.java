/*
 * Pairs each SaplingTypeID's sapling with its registered seed in an EnumMap. Lookups by id,
 * sapling or seed return NONE when nothing matches, and register throws once freezeTypes has run.
 */
package gardenix.knots_and_rings.feature;

import gardenix.knots_and_rings.block.TreeSeedBlock;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.*;

public record SaplingType(class_2473 sapling, TreeSeedBlock seed) {
	/**
	 * NONE's null seed is why GrowingSapling.seedOf returns null for unknown saplings.
	 */
	public static final SaplingType NONE = new SaplingType(null, null);
	private static final Map<SaplingTypeID, SaplingType> TYPES = new EnumMap<>(SaplingTypeID.class);
	private static boolean frozen;

	public static void register(SaplingTypeID id, TreeSeedBlock seed) {
		if (frozen) throw new IllegalStateException("Sapling types are frozen, cannot add " + id);
		// Registering an id again replaces its pair.
		TYPES.put(id, new SaplingType(id.sapling(), seed));
	}

	public static void freezeTypes() {
		frozen = true;
	}

	public static SaplingType of(SaplingTypeID id) {
		return TYPES.getOrDefault(id, NONE);
	}

	public static SaplingType ofSapling(class_2248 block) {
		return find(type -> type.sapling == block);
	}

	public static SaplingType ofSeed(class_2248 block) {
		return find(type -> type.seed == block);
	}

	private static SaplingType find(Predicate<SaplingType> test) {
		// Scans in SaplingTypeID order and compares blocks by identity.
		return TYPES.values().stream().filter(test).findFirst().orElse(NONE);
	}

	public class_2680 placedSapling(class_1922 level, class_2338 pos) {
		return sapling.method_9564();
	}
}
