/*
 * Creates one compiled and one tzdb zone provider in singleton sets, then derives activeZones from
 * the primary set.
 */
package providers;

import base.ZoneDataProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import net.time4j.tz.j_2;

import zones.CompiledZoneProvider;
import zones.TzdbZoneProvider;

public abstract class ZoneProviders {

	public static final Set primarySet;
	public static final Set secondarySet;
	static {
		final CompiledZoneProvider compiled = new CompiledZoneProvider();
		primarySet = Collections.singleton(compiled);
		final TzdbZoneProvider tzdb = new TzdbZoneProvider();
		secondarySet = Collections.singleton(tzdb);
	}

	/**
	 * Holds the first primary provider that is a {@link ZoneDataProvider}, or is empty if there is none.
	 */
	public static Collection activeZones;
	static {
		// Static blocks run in source order, so primarySet is already filled when this loop reads
		// it.
		final Iterator<j_2> zoneProviders = primarySet.iterator();
		ZoneDataProvider active = null;  
		
		while(zoneProviders.hasNext()){
			j_2 provider = 
					zoneProviders.next();
			// The first provider that is a ZoneDataProvider wins; later ones are ignored.
			if( provider instanceof ZoneDataProvider)   {
				active = ZoneDataProvider
						.class
							.cast(provider);
				break;
			}
		}
		
		// With no match activeZones becomes an empty list rather than null.
		if( active == null ) {
			activeZones = Collections.emptyList();
		} else {
			activeZones = Collections.singleton(active);
		}
	}
}
