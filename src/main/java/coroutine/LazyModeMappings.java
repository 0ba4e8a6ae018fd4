/*
 * Maps each LazyThreadSafetyMode ordinal to a fixed case number, 1 to 3, for use in switch
 * statements.
 */
package coroutine;

import kotlin.LazyThreadSafetyMode;

/**
 * Switch mappings for {@link LazyThreadSafetyMode} constants.
 */
public abstract class LazyModeMappings {

	public static final int[] $SwitchMap$kotlin$LazyThreadSafetyMode;

	static {
		int[] mappings = new int[LazyThreadSafetyMode.values().length];
		try {
			// The catch lets a constant absent at runtime be skipped; its slot, like any unmapped
			// ordinal, stays 0.
			mappings[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mappings[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			mappings[LazyThreadSafetyMode.NONE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$kotlin$LazyThreadSafetyMode = mappings;
	}
}
