/*
 * Position offsets, plus the eight at the same height around a block.
 */
package gardenix.knots_and_rings.block.state;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.*;

public record BlockPosOffset(int x, int y, int z) {
	public class_2338 from(class_2338 pos) {
		return pos.method_10069(x, y, z);
	}

	public interface MemberSet {
		/**
		 * i runs 0..8 without 4, the centre: i=0 gives (-1,0,-1) and i=5 gives (1,0,0).
		 */
		List<BlockPosOffset> ALL_AROUND = IntStream.range(0, 9).filter(i -> i != 4)
				.mapToObj(i -> new BlockPosOffset(i % 3 - 1, 0, i / 3 - 1)).toList();
	}
}
