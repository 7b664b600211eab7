// Minecraft stand-in: the host example; boots, breaks oak leaves, prints the drops.
package net.minecraft;

public class Main {
	public static void main(String[] args) {
		class_2966.method_12851();
		class_3218 level = new class_3218();
		class_2338 pos = new class_2338(0, 64, 0);
		level.method_8501(pos, class_2246.field_10503.method_9564());
		level.method_22352(pos, true);
		for (class_1799 drop : level.drops) System.out.println("Oak leaves dropped " + drop.method_7947() + " " + class_7923.field_41178.method_10221(drop.method_7909()));
	}
}
