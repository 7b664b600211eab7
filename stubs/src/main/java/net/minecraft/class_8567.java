// Stand-in.
package net.minecraft;

public class class_8567 {
	public static class class_8568 {
		final class_3218 level;

		public class_8568(class_3218 level) { this.level = level; }
	}
}
