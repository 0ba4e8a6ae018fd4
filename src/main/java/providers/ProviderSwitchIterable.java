/*
 * Selects one static provider collection by kind and returns a new iterator over it on each call,
 * so repeated iteration does not consume the collection. The first access to a holder class here
 * also runs its static initializer.
 */
package providers;

import java.util.Iterator;

import kotlin.reflect.jvm.internal.impl.protobuf.H_2;

/**
 * Iterates one of the provider collections, selected by {@link #kind}.
 */
public final class ProviderSwitchIterable implements Iterable {
	
	public final int kind;
	
	public ProviderSwitchIterable(int kind) {
		this.kind = kind;
	}

	@Override
	public final Iterator iterator() {
		switch(kind) {
		case 0:
			return SingleProviders.providerList.iterator();
		case 1:
			return ZoneProviders.activeZones.iterator();
		case 2:
			return DefaultProviders.i18nSet.iterator();
		case 3:
			return SingleProviders.singleSet.iterator();
		case 4:
			return DefaultProviders.textProviders.iterator();
		case 5:
			return DefaultProviders.i18nList.iterator();
		case 6:
			return ZoneProviders.secondarySet.iterator();
		case 7:
			return ZoneProviders.primarySet.iterator();
		// Any kind outside 0 to 7 yields H_2.a.
		default:
			return H_2.a;
		}
	}
}
