// Stand-in.
package net.minecraft;

import java.util.*;

public class class_1928 {
	public static final String field_19388 = "mobGriefing";
	private final Map<String, class_4310> rules = new HashMap<>();

	/**
	 * Any rule name, known or not, starts true here, unlike Minecraft's per-rule defaults.
	 */
	public class_4310 method_20746(String key) { return rules.computeIfAbsent(key, k -> new class_4310()); }

	public static class class_4310 {
		private boolean value = true;

		public boolean method_20753() { return value; }
		public void method_20758(boolean value) { this.value = value; }
	}
}
