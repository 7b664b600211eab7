/*
 * Gives saplings a four-stage growth property. Hooks install it in the state definition with GROWN
 * as the default. canRandomTick and advanceStage then move a sapling one stage per passed roll.
 * Young stages get small shapes and are replaced by their seed when it is looked up.
 */
package gardenix.knots_and_rings.feature;

import gardenix.knots_and_rings.block.TreeSeedBlock;
import gardenix.knots_and_rings.util.ShapeUtil;

import java.util.Locale;

import net.minecraft.*;

public final class GrowingSapling {
	// After HIDDEN, stages grow on 1 random tick in 3, 5, 7 and are 4, 8, 12 pixels wide and high.
	public enum Stage implements class_3542 {
		HIDDEN, SPROUT, SAPLING, GROWN;

		/**
		 * Strictly later in declaration order, so a stage is not after itself.
		 */
		public boolean isAfter(Stage other) {
			return compareTo(other) > 0;
		}

		@Override
		public String method_15434() {
			return name().toLowerCase(Locale.ROOT);
		}
	}

	public static final class Properties {
		public static final class_2754<Stage> GROWTH_STAGE = class_2754.method_11850("growth_stage", Stage.class);
	}

	public static boolean isGrowingSapling(class_2680 state) {
		return state.method_28498(Properties.GROWTH_STAGE);
	}

	public static Stage growthStage(class_2680 state) {
		return state.method_11654(Properties.GROWTH_STAGE);
	}

	public static class_2680 registerDefaultState(class_2680 state) {
		return state.method_11657(Properties.GROWTH_STAGE, Stage.GROWN);
	}

	public static void initBlockStateDef(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(Properties.GROWTH_STAGE);
	}

	public static boolean canRandomTick(class_2680 state, class_5819 random) {
		Stage stage = growthStage(state);
		// HIDDEN short-circuits before any roll is drawn; for other stages a roll of 0 passes.
		return stage != Stage.HIDDEN && random.method_43048(2 * stage.ordinal() + 1) == 0;
	}

	public static boolean advanceStage(class_2680 state, class_1937 level, class_2338 pos) {
		Stage stage = growthStage(state);
		// False at GROWN tells the caller the stage cannot advance.
		if (stage == Stage.GROWN) return false;
		level.method_8652(pos, state.method_11657(Properties.GROWTH_STAGE, Stage.values()[stage.ordinal() + 1]), 4);
		return true;
	}

	public static class_265 getInteractShape(class_2680 state, class_1922 level, class_2338 pos) {
		Stage stage = growthStage(state);
		return stage == Stage.HIDDEN ? class_259.method_1073() : ShapeUtil.column(4.0 * stage.ordinal(), 4.0 * stage.ordinal());
	}

	public static TreeSeedBlock seedOf(class_2680 state) {
		// Also null for a sapling block with no registered type, since NONE's seed is null.
		if (!isGrowingSapling(state) || growthStage(state) == Stage.GROWN) return null;
		return SaplingType.ofSapling(state.method_26204()).seed();
	}

	public static void stompOnSapling(class_2680 state, class_1937 level, class_2338 pos) {
		// Needs a young growing sapling; for any other state seedOf is null and this throws.
		level.method_8501(pos, seedOf(state).method_9564());
	}
}
