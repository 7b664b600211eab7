// Stand-in.
package net.minecraft;

public class class_3532 {
	public static long method_15389(class_2382 pos) {
		long hash = pos.method_10263() * 0x9E3779B1L ^ pos.method_10264() * 0x85EBCA77L ^ pos.method_10260() * 0xC2B2AE3DL;
		return hash * hash >> 16;
	}
}
