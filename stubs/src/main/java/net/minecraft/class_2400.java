// Minecraft stand-in.
package net.minecraft;

public class class_2400 extends class_2396 implements class_2394 {}
