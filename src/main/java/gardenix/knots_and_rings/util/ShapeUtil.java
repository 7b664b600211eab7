/*
 * Builds centred column shapes and indexed shape arrays.
 */
package gardenix.knots_and_rings.util;

import java.util.function.IntFunction;
import java.util.stream.IntStream;

import net.minecraft.*;

public final class ShapeUtil {
	public static class_265 column(double width, double height) {
		return column(width, 0.0, height);
	}

	public static class_265 column(double width, double minY, double maxY) {
		// Width 8 gives min 4, a box from 4 to 12 on x and z.
		double min = 8.0 - width / 2.0;
		return class_2248.method_9541(min, minY, min, 16.0 - min, maxY, 16.0 - min);
	}

	public static class_265[] boxes(int n, IntFunction<class_265> f) {
		// rangeClosed makes n + 1 shapes, one each for 0 through n.
		return IntStream.rangeClosed(0, n).mapToObj(f).toArray(class_265[]::new);
	}
}
