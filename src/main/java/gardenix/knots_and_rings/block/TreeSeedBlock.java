/*
 * Implements a seed block tied to a sapling block. The seed borrows the sapling default state's
 * placement, survival and method_9651/method_9650 checks. On one random tick in three, it replaces
 * itself with the sapling that SaplingType gives for this seed, and growing saplings start at
 * SPROUT. It then, two times in three, converts one randomly chosen neighboring seed of this same
 * block. method_9652 does the same but skips the one-in-three roll.
 */
package gardenix.knots_and_rings.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import gardenix.knots_and_rings.block.state.BlockPosOffset;
import gardenix.knots_and_rings.feature.GrowingSapling;
import gardenix.knots_and_rings.feature.SaplingType;
import gardenix.knots_and_rings.mixin.VegetationBlockAccessor;
import gardenix.knots_and_rings.util.ShapeUtil;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2473;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;

import org.jetbrains.annotations.NotNull;

public class TreeSeedBlock extends class_2261 implements class_2256 {
	private static final List<BlockPosOffset> NEIGHBOR_OFFSETS = BlockPosOffset.MemberSet.ALL_AROUND.stream().toList();
	private static final class_265 SHAPE = ShapeUtil.column(12.0, 5.0);
	protected final class_2473 saplingBlock;
	/**
	 * Encodes the sapling under "sapling" plus the block properties, decoded in the same order the
	 * constructor takes them.
	 */
	public static MapCodec<TreeSeedBlock> CODEC = RecordCodecBuilder.mapCodec(
			inst -> inst.group(
					class_2473.field_46431.fieldOf("sapling").forGetter(seed -> seed.saplingBlock),
					method_54096()
			).apply(inst, TreeSeedBlock::new));

	@Override
	protected @NotNull MapCodec<? extends class_2261> method_53969() {
		return CODEC;
	}

	public TreeSeedBlock(class_2248 saplingBlock, class_4970.class_2251 properties) {
		super(properties);
		// The cast means passing anything that is not a class_2473 throws ClassCastException at
		// construction.
		this.saplingBlock = (class_2473) saplingBlock;
	}

	@Override
	protected boolean method_9695(class_2680 state, class_1922 blockGetter, class_2338 pos) {
		// Both checks use the sapling's default state instead of this seed's state, so the seed
		// obeys the sapling's ground rules.
		return ((VegetationBlockAccessor) saplingBlock).knots_and_rings$mayPlaceOn(saplingState(), blockGetter, pos);
	}

	@Override
	protected boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
		return ((VegetationBlockAccessor) saplingBlock).knots_and_rings$canSurvive(saplingState(), level, pos);
	}

	@Override
	protected void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
		if (random.method_43048(3) != 0) return;   // advance 1/3rd of the ticks
		advanceSapling(level, pos);
		advanceNearby(level, pos, random);
	}

	@Override
	protected @NotNull class_265 method_9530(
			class_2680 state, class_1922 level, class_2338 pos, class_3726 context
	) {
		return SHAPE;
	}

	@Override
	public boolean method_9651(class_4538 levelReader, class_2338 pos, class_2680 state) {
		return saplingBlock.method_9651(levelReader, pos, saplingState());
	}

	@Override
	public boolean method_9650(class_1937 level, class_5819 random, class_2338 pos, class_2680 state) {
		return saplingBlock.method_9650(level, random, pos, saplingState());
	}

	@Override
	public void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 state) {
		advanceSapling(level, pos);
		advanceNearby(level, pos, random);
	}

	private class_2680 saplingState() {
		return saplingBlock.method_9564();
	}

	private void advanceSapling(class_3218 level, class_2338 pos) {
		class_2680 state = SaplingType.ofSeed(this).placedSapling(level, pos);
		if (GrowingSapling.isGrowingSapling(state)) {
			state = state.method_11657(GrowingSapling.Properties.GROWTH_STAGE, GrowingSapling.Stage.SPROUT);
		}
		// The position is written with flags 16 before the sapling state goes in through
		// method_8501.
		level.method_8652(pos, class_2246.field_10124.method_9564(), 16);
		level.method_8501(pos, state);
	}

	private void advanceNearby(
			class_3218 level,
			class_2338 pos,
			class_5819 random
	) {
		// Combined with the tick roll, a neighbor advances on 1/3 × 2/3 = 2/9 of random ticks.
		if (random.method_43048(3) == 0) return;   // advance 2/3rds of the time
		// Only positions holding this exact block count, so nearby seeds of other kinds are never
		// advanced.
		List<class_2338> neighborSeedlings = NEIGHBOR_OFFSETS.stream()
				.map(offset -> offset.from(pos))
				.filter(candidate -> level.method_8320(candidate).method_27852(this))
				.toList();
		if (neighborSeedlings.isEmpty()) return;
		int neighborIdx = random.method_43048(neighborSeedlings.size());
		class_2338 neighborPos = neighborSeedlings.get(neighborIdx);
		// Only one neighbor converts per call, and it does not chain further, because
		// advanceSapling never calls advanceNearby.
		advanceSapling(level, neighborPos);
	}

	@Override
	protected @NotNull List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		// The loot builder is ignored; breaking always drops exactly one of this block's own item.
		return List.of(method_8389().method_7854());
	}
}
