package formatspi;

/** Compile-only stand-in for net.time4j.engine.ChronoExtension (mapping: time4j.txt). */
public interface FormatProvider {
}
