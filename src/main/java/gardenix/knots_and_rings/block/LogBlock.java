/*
 * Defines a log whose states carry four extra properties, shared with LivingWoodBlock, for being
 * alive, a trunk, a singleton and which sides are shaped. Placement and neighbor updates compute
 * these through LivingWoodBlock helpers. Random and scheduled ticks refresh the alive flag, either
 * from LogConnectivityCache or by a LivingWoodCluster path search, and set the trunk flag when a
 * trunk is nearby. Using a tagged item splits a log back to unshaped sides. Using one specific
 * item on natural wood heals it, reshaping a trunk or promoting a non-trunk log.
 */
package gardenix.knots_and_rings.block;

import gardenix.knots_and_rings.ModSounds;
import gardenix.knots_and_rings.block.state.LogSide;
import gardenix.knots_and_rings.compat.ItemDamage;
import gardenix.knots_and_rings.compat.Particles;
import gardenix.knots_and_rings.feature.LivingWoodBlock;
import gardenix.knots_and_rings.feature.LivingWoodCluster;
import gardenix.knots_and_rings.feature.LogConnectivityCache;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2465;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3489;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9062;

import org.jetbrains.annotations.NotNull;

/**
 * A pillar log that tracks whether it is alive, part of a trunk, a singleton and which of its sides are shaped.
 */
public class LogBlock extends class_2465 implements class_2256 {

	public static final class_2746 ALIVE = LivingWoodBlock.Properties.ALIVE;
	public static final class_2746 IS_TRUNK = LivingWoodBlock.Properties.IS_TRUNK;
	public static final class_2746 SINGLETON = LivingWoodBlock.Properties.SINGLETON;
	public static final class_2754<LogSide.Mapping> SIDES = LivingWoodBlock.Properties.SIDES;

	public LogBlock(class_4970.class_2251 properties) {
		super(properties);
		// The default state is dead, not a trunk, a singleton, with sides M_0000; these properties
		// must also be registered in method_9515 below for the state to accept them.
		method_9590(method_9564()
				.method_11657(ALIVE, false)
				.method_11657(IS_TRUNK, false)
				.method_11657(SINGLETON, true)
				.method_11657(SIDES, LogSide.Mapping.M_0000));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(ALIVE, SINGLETON, IS_TRUNK, SIDES);
	}

	@Override
	public @NotNull class_2680 method_9605(class_1750 ctx) {
		class_2680 state = super.method_9605(ctx);
		class_1937 level = ctx.method_8045();
		// When method_8608 is true the parent's state is returned as is, so the nearby-log scan
		// and shaping below run only on the other side.
		if (level.method_8608()) return state;
		class_2248 placedBlock = state.method_26204();
		class_1799 itemInHand = ctx.method_8041();
		if (!itemInHand.method_31574(placedBlock.method_8389()))
			return state;
		if (!LivingWoodBlock.isNaturalWood(state))
			return state;
		class_2338 pos = ctx.method_8037();
		// Sides are forced back to M_0000 after the nearby-log check, and only a log that came out
		// as a trunk is then shaped, so a non-trunk log keeps M_0000.
		state = LivingWoodBlock.checkLogsNearby(state, level, pos)
				.method_11657(SIDES, LogSide.Mapping.M_0000);
		if (LivingWoodBlock.isTrunk(state))
			state = LivingWoodBlock.getLogShape(state, level, pos);
		return state;
	}

	/**
	 * Reshapes only when all three checks pass: the neighbor is an identical log, it lies in a
	 * direction off this log's axis, and this log is a trunk. If getAxis gives Y, an identical
	 * neighbor reached through a Y-axis direction is ignored, while one reached through an X-axis
	 * direction triggers getLogShape.
	 */
	protected @NotNull class_2680 method_9559(class_2680 state, class_2350 from, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
		if (!LivingWoodBlock.identicalLogs(state, neighborState)) return state;
		if (from.method_10166() == LivingWoodBlock.getAxis(state)) return state;
		if (!LivingWoodBlock.isTrunk(state)) return state;
		return LivingWoodBlock.getLogShape(state, level, pos);
	}

	@Override
	protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
		// Scheduled ticks run the same refresh as random ticks, which the ticks queued by
		// healRandomNeighbors rely on.
		this.method_9514(state, level, pos, random);
	}

	@Override
	protected boolean method_9542(class_2680 state) {
		return LivingWoodBlock.isNaturalWood(state) || super.method_9542(state);
	}

	@Override
	protected void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
		if (!LivingWoodBlock.isNaturalWood(state)) return;
		// Returns while the cache reports this position as being explored, so a refresh does not
		// start inside an ongoing connectivity walk.
		if (LogConnectivityCache.exploring(pos)) return;
		// A null result means nothing is cached, so a revive path search runs; otherwise the
		// cached alive value is applied directly.
		Boolean cachedAlive = LogConnectivityCache.checkCached(pos);
		if (cachedAlive == null) {
			LivingWoodCluster.attemptRevivePath(level, pos);
		} else {
			LivingWoodBlock.updateLivingState(level, pos, cachedAlive);
		}
		if (LivingWoodBlock.isTrunkNearby(state, level, pos)) {
			LivingWoodBlock.updateIsTrunk(state, level, pos, true);
		}
	}

	@Override
	protected @NotNull class_9062 method_55765(
			class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult
	) {
		class_9062 result = super.method_55765(stack, state, level, pos, player, hand, hitResult);
		if (stack.method_31573(class_3489.field_42614))
			return splitLog(stack, state, level, pos, player, hand, hitResult);
		if (LivingWoodBlock.isNaturalWood(state) && stack.method_31574(class_1802.field_8324))
			return healLog(stack, state, level, pos, player, hitResult);
		return result;
	}

	@Override
	public void method_9585(class_1936 level, class_2338 pos, class_2680 state) {
		super.method_9585(level, pos, state);
		if (!LivingWoodBlock.isNaturalWood(state)) return;
		// Only natural wood that already has a cached connectivity entry invalidates the entries
		// attached to this position; uncached positions are skipped.
		if (LogConnectivityCache.checkCached(pos) != null) {
			LogConnectivityCache.invalidateAttachedTo(level.method_22350(pos), pos);
		}
	}

	@Override
	public boolean method_9651(class_4538 levelReader, class_2338 pos, class_2680 state) {
		// Only natural wood that is not yet a trunk qualifies; method_9650 always returns true and
		// method_9652 does nothing, so this is the only check here that can refuse.
		return LivingWoodBlock.isNaturalWood(state) && !LivingWoodBlock.isTrunk(state);
	}

	@Override
	public boolean method_9650(class_1937 level, class_5819 random, class_2338 pos, class_2680 state) {
		return true;
	}

	@Override
	public void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 state) {
	}

	@Override
	public @NotNull class_2338 method_55769(class_2338 pos) {
		return pos.method_10084();
	}

	// === UTILS ===

	private static class_9062 splitLog(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult) {
		boolean isNatural = LivingWoodBlock.isNaturalWood(state);
		boolean isTrunk = LivingWoodBlock.isTrunk(state);
		// There is nothing to split for natural wood that is not a trunk, or for placed wood whose
		// sides are already M_0000; both return field_47731 with no effect.
		if (isNatural && !isTrunk)
			return class_9062.field_47731;
		if (!isNatural && LivingWoodBlock.getSides(state).equals(LogSide.Mapping.M_0000))
			return class_9062.field_47731;
		// When method_8608 is true only particles of the log's own state appear; sounds, tool wear
		// and state changes happen only on the other side.
		if (level.method_8608()) {
			Particles.spawn(level, pos, hitResult, Particles.BLOCK.apply(state));
		} else {
			// Both sounds share one pitch of 0.8 plus 0.2 times a random float, so a float of 0.5
			// gives 0.9.
			float pitch = 0.8F + level.method_8409().method_43057() * 0.2F;
			level.method_8396(null, pos, ModSounds.SPLIT_WOOD.get(), class_3419.field_15245, 1.0F, pitch);
			level.method_8396(null, pos, ModSounds.CRACK_WOOD.get(), class_3419.field_15245, 1.0F, pitch);
			if (player != null) ItemDamage.hurtAndBreak(stack, hand, player, 1);
			state = state.method_11657(SIDES, LogSide.Mapping.M_0000);
			// Natural wood never writes the reset state directly: the cache is invalidated, the
			// cluster revives or decays from here, and updateIsTrunk receives the M_0000 state
			// with trunk false.
			if (isNatural) {
				LogConnectivityCache.invalidateAttachedTo(level.method_8500(pos), pos);
				LivingWoodCluster.revivePathOrDecay(level, pos, true);
				LivingWoodBlock.updateIsTrunk(state, level, pos, false);
			} else {
				level.method_8501(pos, state);
			}
		}
		return class_9062.field_47728;
	}

	private static class_9062 healLog(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
		boolean isTrunk = LivingWoodBlock.isTrunk(state);
		// The new shape is computed first so that a trunk whose shape would not change can be
		// refused; a non-trunk log is always healed.
		class_2680 newState = LivingWoodBlock.getLogShape(state, level, pos);
		if (isTrunk && !LivingWoodBlock.changedShape(state, newState))
			return class_9062.field_47731;
		if (level.method_8608()) {
			Particles.spawn(level, pos, hitResult, class_2398.field_11211);
		} else {
			float pitch = 0.8F + level.method_8409().method_43057() * 0.2F;
			level.method_8396(null, pos, ModSounds.HEAL_WOOD.get(), class_3419.field_15245, 1.0F, pitch);
			level.method_8396(null, pos, ModSounds.HEAL_WOOD_ALT.get(), class_3419.field_15245, 1.0F, 1.2F);
			stack.method_57008(1, player);
			if (isTrunk) {
				level.method_8501(pos, newState);
			} else {
				LogConnectivityCache.invalidateAttachedTo(level.method_8500(pos), pos);
				LivingWoodBlock.updateIsTrunk(state, level, pos, true);
				healRandomNeighbors(level, pos);
			}
		}
		return class_9062.field_47728;
	}

	private static void healRandomNeighbors(class_1937 level, class_2338 pos) {
		class_5819 random = level.method_8409();
		// Each neighbor that is a LogBlock, subclasses included, and not a trunk has a 30 percent
		// chance of a scheduled tick after a delay from method_39332(5, 20). With four such
		// neighbors, about 1.2 ticks are queued on average.
		LivingWoodBlock.neighborsOf(level, pos).forEach((neighborState, neighborPos) -> {
			class_2248 neighborBlock = neighborState.method_26204();
			if (!(neighborBlock instanceof LogBlock neighbor)) return;
			if (LivingWoodBlock.isTrunk(neighborState)) return;
			if (random.method_43057() < 0.3) {
				int delay = random.method_39332(5, 20);
				level.method_39279(neighborPos, neighbor, delay);
			}
		});
	}
}
