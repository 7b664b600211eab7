/*
 * Registers the mod's sounds, then one seed block per SaplingTypeID, both as a block and as a
 * class_1747 item under the same name, and records each pair in SaplingType. id builds names in
 * the knots_and_rings namespace.
 */
package gardenix.knots_and_rings;

import gardenix.knots_and_rings.block.TreeSeedBlock;
import gardenix.knots_and_rings.block.WaterloggedTreeSeedBlock;
import gardenix.knots_and_rings.feature.SaplingType;
import gardenix.knots_and_rings.feature.SaplingTypeID;

import java.util.Locale;

import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class KnotsAndRings implements ModInitializer {
	@Override
	public void onInitialize() {
		ModSounds.register();
		for (SaplingTypeID id : SaplingTypeID.values()) {
			var properties = class_4970.class_2251.method_9637().method_9640();
			// Only the mangrove seed is the waterlogged kind; every other type gets a plain
			// TreeSeedBlock.
			TreeSeedBlock seed = id == SaplingTypeID.MANGROVE
					? new WaterloggedTreeSeedBlock(id.sapling(), properties)
					: new TreeSeedBlock(id.sapling(), properties);
			// DARK_OAK, for example, gives the path dark_oak_seed.
			class_2960 name = id(id.name().toLowerCase(Locale.ROOT) + "_seed");
			class_2378.method_10230(class_7923.field_41175, name, seed);
			class_2378.method_10230(class_7923.field_41178, name, new class_1747(seed, new class_1792.class_1793()));
			SaplingType.register(id, seed);
		}
	}

	public static class_2960 id(String path) {
		return class_2960.method_60655("knots_and_rings", path);
	}
}
