package gardenix.knots_and_rings.block.state;

import java.util.List;

import net.minecraft.*;

public record BlockPosOffset(int x, int y, int z) {
	public class_2338 from(class_2338 pos) {
		return pos.method_10069(x, y, z);
	}

	public interface MemberSet {
		// The eight horizontal neighbours.
		List<BlockPosOffset> ALL_AROUND = List.of(
				new BlockPosOffset(-1, 0, -1), new BlockPosOffset(0, 0, -1), new BlockPosOffset(1, 0, -1),
				new BlockPosOffset(-1, 0, 0), new BlockPosOffset(1, 0, 0),
				new BlockPosOffset(-1, 0, 1), new BlockPosOffset(0, 0, 1), new BlockPosOffset(1, 0, 1));
	}
}
