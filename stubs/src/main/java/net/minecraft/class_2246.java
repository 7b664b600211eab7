// Minecraft stand-in: Blocks, the vanilla blocks the mod and its tests use, registered as they are made.
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_10124 = method_9492("air", new class_2248(class_4970.class_2251.method_9637()));
	public static final class_2248 field_10382 = method_9492("water", new class_2248(class_4970.class_2251.method_9637()) {
		@Override protected class_3610 method_9545(class_2680 state) { return class_3612.field_15910.method_15729(false); }
	});
	public static final class_2248 field_10566 = method_9492("dirt", new class_2248(class_4970.class_2251.method_9637()));
	public static final class_2248 field_10431 = method_9492("oak_log", method_26117());
	public static final class_2248 field_10519 = method_9492("stripped_oak_log", method_26117());
	public static final class_2248 field_10037 = method_9492("spruce_log", method_26117());
	public static final class_2248 field_10511 = method_9492("birch_log", method_26117());
	public static final class_2248 field_10306 = method_9492("jungle_log", method_26117());
	public static final class_2248 field_10533 = method_9492("acacia_log", method_26117());
	public static final class_2248 field_10010 = method_9492("dark_oak_log", method_26117());
	public static final class_2248 field_37545 = method_9492("mangrove_log", method_26117());
	public static final class_2248 field_42729 = method_9492("cherry_log", method_47375());
	public static final class_2248 field_10394 = method_9492("oak_sapling", sapling(field_10431));
	public static final class_2248 field_10217 = method_9492("spruce_sapling", sapling(field_10037));
	public static final class_2248 field_10575 = method_9492("birch_sapling", sapling(field_10511));
	public static final class_2248 field_10276 = method_9492("jungle_sapling", sapling(field_10306));
	public static final class_2248 field_10385 = method_9492("acacia_sapling", sapling(field_10533));
	public static final class_2248 field_42727 = method_9492("cherry_sapling", sapling(field_42729));
	public static final class_2248 field_10160 = method_9492("dark_oak_sapling", sapling(field_10010));
	public static final class_2248 field_37544 = method_9492("mangrove_propagule", new class_7115(field_37545, class_4970.class_2251.method_9637().method_9640()));
	public static final class_2248 field_10503 = method_9492("oak_leaves", new class_2397(class_4970.class_2251.method_9637().method_16228(field_10394)));

	private static class_2248 method_26117() { return new class_2465(class_4970.class_2251.method_9637()); }
	private static class_2248 method_47375() { return new class_2465(class_4970.class_2251.method_9637()); }
	private static class_2248 sapling(class_2248 log) { return new class_2473(log, class_4970.class_2251.method_9637().method_9640()); }
	private static class_2248 method_9492(String id, class_2248 block) { return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", id), block); }
}
