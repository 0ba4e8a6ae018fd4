package kotlinx.datetime.internal.format;

/** Compile-only stand-in for kotlinx.datetime.internal.format.FormatStructure (mapping: kotlinx-datetime.txt). */
public interface c_2 {
}
