// Stand-in.
package net.minecraft;

public class class_2966 {
	private static boolean done;

	public static void method_12851() {
		if (done) return;
		done = true;
		class_7923.method_47476();
	}
}
