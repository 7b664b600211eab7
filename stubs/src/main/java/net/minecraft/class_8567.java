// Stand-in.
package net.minecraft;

public class class_8567 {
	/**
	 * Holds only the level; Minecraft's builder also collects parameters.
	 */
	public record class_8568(class_3218 level) {}
}
