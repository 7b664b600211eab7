// Stand-in.
package net.minecraft;

import java.util.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public abstract class class_4970 {
	final class_2251 properties;

	protected class_4970(class_2251 properties) { this.properties = properties; }
	public static <B extends class_4970> RecordCodecBuilder<B, class_2251> method_54096() { return new RecordCodecBuilder<>(); }
	protected void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {}
	protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {}
	protected boolean method_9542(class_2680 state) { return properties.randomTicks; }
	protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) { return class_9062.field_47731; }
	protected class_2680 method_9559(class_2680 state, class_2350 from, class_2680 neighbor, class_1936 level, class_2338 pos, class_2338 neighborPos) { return state; }
	protected boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) { return true; }
	protected class_3610 method_9545(class_2680 state) { return class_3612.field_15906.method_15729(false); }
	protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) { return class_259.method_1077(); }
	protected class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) { return method_9530(state, level, pos, context); }
	protected class_265 method_9584(class_2680 state, class_1922 level, class_2338 pos) { return class_259.method_1073(); }
	protected long method_9535(class_2680 state, class_2338 pos) { return class_3532.method_15389(pos); }

	/**
	 * Drops one item of the block named by the drops property, else one of itself, with no loot
	 * table, tool or chance as in Minecraft.
	 */
	protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 params) {
		class_1792 item = (properties.drops != null ? properties.drops : state.method_26204()).method_8389();
		if (item == null) return Collections.emptyList();
		class_3218 level = params.level();
		return new ArrayList<>(List.of(new class_1799(item, 1)));
	}

	public static class class_2251 {
		boolean randomTicks;
		class_2248 drops;

		public static class_2251 method_9637() { return new class_2251(); }
		public class_2251 method_9640() { randomTicks = true; return this; }
		public class_2251 method_16228(class_2248 block) { drops = block; return this; }
	}
}
