// Stand-in.
package net.minecraft;

public class class_1799 {
	private final class_1792 item;
	private int count;
	private int damage;

	public class_1799(class_1935 item) { this(item, 1); }
	public class_1799(class_1935 item, int count) { this.item = item.method_8389(); this.count = count; }
	public class_1792 method_7909() { return item; }
	public int method_7947() { return count; }
	public void method_7939(int count) { this.count = count; }
	public int method_7919() { return damage; }
	public boolean method_31574(class_1792 other) { return item == other; }
	public boolean method_31573(class_6862<class_1792> tag) { return tag.values.contains(item); }
	public void method_57008(int amount, class_1309 entity) { count -= amount; }
	/**
	 * Only adds to the damage; the stack never breaks here, unlike Minecraft.
	 */
	public void method_7970(int amount, class_1309 entity, class_1304 slot) { damage += amount; }
}
