// Stand-in.
package net.minecraft;

public record class_1750(class_1937 method_8045, class_1799 method_8041, class_3965 hit) {
	public class_2350 method_8038() { return hit.method_17780(); }
	/**
	 * This stub always steps out by the hit side, while Minecraft keeps the hit position when that
	 * block can be replaced.
	 */
	public class_2338 method_8037() { return hit.method_17777().method_10093(hit.method_17780()); }
}
