package textspi;

/** Compile-only stand-in for net.time4j.format.TextProvider (mapping: time4j.txt). */
public interface TextProvider {
}
