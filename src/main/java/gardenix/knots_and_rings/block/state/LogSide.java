package gardenix.knots_and_rings.block.state;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.minecraft.class_2350;
import net.minecraft.class_3542;

/**
 * The four sides of a log that lie off its axis.
 */
public final class LogSide {
	private LogSide() {}

	// In the order of a Mapping's digits.
	public static List<class_2350> sidesOf(class_2350.class_2351 axis) {
		return Arrays.stream(class_2350.values()).filter(side -> side.method_10166() != axis).toList();
	}

	// Which of the four sides are shaped: digit i for side i of sidesOf.
	public enum Mapping implements class_3542 {
		M_0000, M_0001, M_0010, M_0011, M_0100, M_0101, M_0110, M_0111,
		M_1000, M_1001, M_1010, M_1011, M_1100, M_1101, M_1110, M_1111;

		@Override
		public String method_15434() {
			return name().toLowerCase(Locale.ROOT);
		}
	}
}
