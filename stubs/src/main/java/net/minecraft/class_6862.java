// Minecraft stand-in: TagKey, holding its members.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_6862<T> {
	final Set<T> values = new HashSet<>();
}
