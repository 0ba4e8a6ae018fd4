package kotlinx.datetime.internal.format;

/** Compile-only stand-in for kotlinx.datetime.internal.format.parser.AssignableField, the field a parsed number is set in (mapping: kotlinx-datetime.txt). */
public interface r_2 {
}
