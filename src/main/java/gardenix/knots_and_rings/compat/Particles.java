/*
 * Builds block particles, spawns one at the block beside a hit face, and lets young saplings show
 * their seed's state in particles.
 */
package gardenix.knots_and_rings.compat;

import gardenix.knots_and_rings.block.TreeSeedBlock;
import gardenix.knots_and_rings.feature.GrowingSapling;

import java.util.function.Function;

import net.minecraft.*;

public final class Particles {
	public static final Function<class_2680, class_2394> BLOCK = state -> new class_2388(class_2398.field_11217, state);

	public static void spawn(class_1937 level, class_2338 pos, class_3965 hitResult, class_2394 options) {
		// Spawns at the centre (+0.5) of the block next to the hit face, with zero speed.
		class_2338 at = pos.method_10093(hitResult.method_17780());
		level.method_8406(options, at.method_10263() + 0.5, at.method_10264() + 0.5, at.method_10260() + 0.5, 0, 0, 0);
	}

	public static class_2680 getStateForSapling(class_2680 state, class_1922 level, class_2338 pos) {
		// Grown and non-sapling states keep their own state.
		TreeSeedBlock seed = GrowingSapling.seedOf(state);
		return seed == null ? state : seed.method_9564();
	}
}
