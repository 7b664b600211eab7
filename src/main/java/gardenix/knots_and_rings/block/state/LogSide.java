package gardenix.knots_and_rings.block.state;

import java.util.Locale;

import net.minecraft.*;

public final class LogSide {
	// Which sides off a log's axis are shaped, a digit each in Direction order.
	public enum Mapping implements class_3542 {
		/**
		 * Ordinal equals the binary digits, e.g. M_0101 is 5; getLogShape indexes values() by it.
		 */
		M_0000, M_0001, M_0010, M_0011, M_0100, M_0101, M_0110, M_0111,
		M_1000, M_1001, M_1010, M_1011, M_1100, M_1101, M_1110, M_1111;

		@Override
		public String method_15434() {
			return name().toLowerCase(Locale.ROOT);
		}
	}
}
