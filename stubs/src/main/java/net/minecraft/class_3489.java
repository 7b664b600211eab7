// Stand-in.
package net.minecraft;

public class class_3489 {
	public static final class_6862<class_1792> field_42614 = new class_6862<>();
}
