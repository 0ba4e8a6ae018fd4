package base;

/** Compile-only stand-in for net.time4j.scale.LeapSecondProvider (mapping: time4j.txt). */
public interface ZoneDataProvider {
}
