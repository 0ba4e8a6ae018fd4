package ab;

/**
 * Compile-only stand-in for kotlinx-serialization's ClassSerialDescriptorBuilder; a is its
 * element(name, descriptor) with the defaults (mapping: kotlinx-serialization.txt).
 */
public final class a_2 {
    public static void a(a_2 builder, String elementName, db.n_2 descriptor) {
        throw new UnsupportedOperationException();
    }
}
