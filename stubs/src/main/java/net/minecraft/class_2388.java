// Stand-in.
package net.minecraft;

public record class_2388(class_2396 type, class_2680 method_10278) implements class_2394 {}
