package zones;

/** Compile-only stand-in for net.time4j.tz.spi.TimezoneRepositoryProviderSPI (mapping: time4j.txt). */
public class CompiledZoneProvider implements net.time4j.tz.j_2, base.ZoneDataProvider {
}
