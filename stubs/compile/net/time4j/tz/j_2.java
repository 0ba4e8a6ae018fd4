package net.time4j.tz;

/** Compile-only stand-in for net.time4j.tz.ZoneModelProvider (mapping: time4j.txt). */
public interface j_2 {
}
