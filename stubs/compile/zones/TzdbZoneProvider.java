package zones;

/** Compile-only stand-in for net.time4j.tz.spi.ZoneNameProviderSPI (mapping: time4j.txt). */
public class TzdbZoneProvider {
}
