package kotlinx.serialization.json.internal;

/**
 * Compile-only stand-in for kotlinx-serialization-json's string writer under R8's name: a writes
 * the value quoted and escaped into the builder (mapping: kotlinx-serialization.txt).
 */
public final class x_2 {
    public static void a(String value, StringBuilder builder) {
        throw new UnsupportedOperationException();
    }
}
