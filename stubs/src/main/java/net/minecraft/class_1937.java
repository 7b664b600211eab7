// Stand-in.
package net.minecraft;

import java.util.*;

public abstract class class_1937 implements class_1936 {
	public record Tick(class_2338 pos, class_2248 block, long time) {}

	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final Map<List<Integer>, class_2791> chunks = new HashMap<>();
	private final class_5819 random = new class_5819(0);
	public final List<class_3414> sounds = new ArrayList<>();
	public final List<class_2394> particles = new ArrayList<>();
	public final List<class_1799> drops = new ArrayList<>();
	public final List<Tick> ticks = new ArrayList<>();
	protected long time;

	public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
	public class_5819 method_8409() { return random; }
	public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

	/**
	 * Always reports success and only runs neighbor shape updates; Minecraft returns false for an
	 * unchanged state and also runs neighbor notifications and placement hooks.
	 */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		if (state.method_26215()) blocks.remove(pos);
		else blocks.put(pos, state);
		if ((flags & 16) != 0) return true;
		for (class_2350 direction : class_2350.values()) {
			class_2338 neighborPos = pos.method_10093(direction);
			class_2680 neighbor = method_8320(neighborPos);
			method_8652(neighborPos, neighbor.method_26204().method_9559(neighbor, direction.method_10153(), state, this, neighborPos, pos), 16);
		}
		return true;
	}

	public boolean method_22352(class_2338 pos, boolean drop) {
		class_2680 state = method_8320(pos);
		if (state.method_26215()) return false;
		if (drop && this instanceof class_3218 server) drops.addAll(state.method_26204().method_9560(state, new class_8567.class_8568(server)));
		return method_8650(pos, false);
	}

	/**
	 * Always leaves air, unlike Minecraft, which leaves the block of any fluid that was there.
	 */
	public boolean method_8650(class_2338 pos, boolean isMoving) { return method_8501(pos, class_2246.field_10124.method_9564()); }
	public class_2791 method_8500(class_2338 pos) { return method_22350(pos); }

	public class_2791 method_22350(class_2338 pos) {
		return chunks.computeIfAbsent(List.of(pos.method_10263() >> 4, pos.method_10260() >> 4), key -> new class_2791());
	}

	public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch) { sounds.add(sound); }
	public void method_8406(class_2394 particle, double x, double y, double z, double dx, double dy, double dz) { particles.add(particle); }
	public void method_39279(class_2338 pos, class_2248 block, int delay) { ticks.add(new Tick(pos, block, time + delay)); }
}
