// Stand-in.
package net.minecraft;

public class class_1297 {
	private final float width, height;

	public class_1297(float width, float height) { this.width = width; this.height = height; }
	public float method_17681() { return width; }
	public float method_17682() { return height; }
}
