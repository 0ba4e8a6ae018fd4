/*
 * Builds two shared provider collections once: a singleton set with a new c_2, and a fixed-size
 * list of BuiltinFormatProvider instances.
 */
package providers;

import builtin.BuiltinFormatProvider;

import formatspi.FormatProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import net.time4j.i18n.c_2;

public abstract class SingleProviders {

	public static final Set singleSet;

	public static final List providerList;
	static {
		singleSet = Collections.singleton(
			new c_2()
		);
		// Variant 1 precedes variant 0.
		providerList = Arrays.asList(
			new FormatProvider[] { new BuiltinFormatProvider(1), new BuiltinFormatProvider(0) }
		);
	}
}
