/*
 * Builds three shared provider collections once in a static block: a singleton set holding h_2.a,
 * a singleton list with a new k_2, and an unmodifiable list of text providers.
 */
package providers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import builtin.BuiltinTextProvider;

import net.time4j.i18n.d_2;
import net.time4j.i18n.h_2;
import net.time4j.i18n.k_2;

import textspi.TextProvider;

public abstract class DefaultProviders {
	
	public static final Set i18nSet;

	public static final List i18nList;

	@SuppressWarnings("rawtypes")
	public static final List textProviders;
	static {
		d_2 textProvider = new d_2();
		i18nSet = Collections.singleton(h_2.a);
		i18nList = Collections.singletonList(
				new k_2()
		);
		// Order is fixed: the d_2 instance comes before BuiltinTextProvider.
		textProviders = Collections.unmodifiableList(
				Arrays.asList(
					new TextProvider[] { textProvider, new BuiltinTextProvider() }
				)
		);
	}
}
