package kotlinx.serialization.json.internal;

/** Compile-only stand-in for kotlinx-serialization-json's printQuoted, arguments swapped (mapping: kotlinx-serialization.txt). */
public final class x_2 {
    public static void a(String value, StringBuilder out) {
        throw new UnsupportedOperationException();
    }
}
