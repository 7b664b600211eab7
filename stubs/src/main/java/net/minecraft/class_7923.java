// Stand-in.
package net.minecraft;

import net.fabricmc.loader.Agent;

public class class_7923 {
	public static final class_2378<class_2248> field_41175 = new class_2378<>();
	public static final class_2378<class_1792> field_41178 = new class_2378<>();
	public static final class_2378<class_3414> field_41172 = new class_2378<>();

	/**
	 * Runs entrypoints and freezes just three registries, unlike the real bootstrap.
	 */
	public static void method_47476() {
		class_2246.field_10124.method_9564();
		class_1802.field_8324.method_8389();
		Agent.runMainEntrypoints();
		field_41175.method_40276();
		field_41178.method_40276();
		field_41172.method_40276();
	}
}
