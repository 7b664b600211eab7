// Stand-in.
package net.minecraft;

public class class_2246 {
	/**
	 * A plain block here, so its shape is the full cube; Minecraft's air has an empty shape.
	 */
	public static final class_2248 field_10124 = method_9492("air", new class_2248(properties()));
	public static final class_2248 field_10382 = method_9492("water", new class_2248(properties()) {
		// Reports only a source fluid state; Minecraft's water also has level values and flows.
		protected class_3610 method_9545(class_2680 state) { return class_3612.field_15910.method_15729(false); }
	});
	public static final class_2248 field_10566 = method_9492("dirt", new class_2248(properties()));
	public static final class_2248 field_10431 = log("oak_log");
	public static final class_2248 field_10519 = log("stripped_oak_log");
	public static final class_2248 field_42729 = method_9492("cherry_log", method_47375());
	public static final class_2248 field_10394 = sapling("oak", field_10431);
	public static final class_2248 field_10217 = sapling("spruce", log("spruce_log"));
	public static final class_2248 field_10575 = sapling("birch", log("birch_log"));
	public static final class_2248 field_10276 = sapling("jungle", log("jungle_log"));
	public static final class_2248 field_10385 = sapling("acacia", log("acacia_log"));
	public static final class_2248 field_42727 = sapling("cherry", field_42729);
	public static final class_2248 field_10160 = sapling("dark_oak", log("dark_oak_log"));
	public static final class_2248 field_37544 = method_9492("mangrove_propagule", new class_7115(log("mangrove_log"), properties().method_9640()));
	public static final class_2248 field_10503 = method_9492("oak_leaves", new class_2397(properties().method_16228(field_10394)));

	private static class_4970.class_2251 properties() { return class_4970.class_2251.method_9637(); }
	private static class_2248 method_26117() { return new class_2465(properties()); }
	private static class_2248 method_47375() { return new class_2465(properties()); }
	private static class_2248 log(String id) { return method_9492(id, method_26117()); }
	private static class_2248 sapling(String tree, class_2248 log) { return method_9492(tree + "_sapling", new class_2473(log, properties().method_9640())); }
	private static class_2248 method_9492(String id, class_2248 block) { return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", id), block); }
}
