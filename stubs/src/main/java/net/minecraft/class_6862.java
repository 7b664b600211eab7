// Stand-in.
package net.minecraft;

import java.util.*;

public class class_6862<T> {
	/**
	 * Unlike Minecraft, where a tag key holds only a registry and an id, this stub stores the
	 * member values.
	 */
	final Set<T> values = new HashSet<>();
}
