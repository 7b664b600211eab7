// Stand-in.
package net.minecraft;

public class class_3532 {
	public static long method_15389(class_2382 pos) {
		// A plain hash, not Minecraft's mixed seed, so the results differ from the game.
		return pos.hashCode();
	}
}
