package ab;

/**
 * Compile-only stand-in for kotlinx-serialization's ClassSerialDescriptorBuilder under R8's name;
 * a is element(name, descriptor) with the annotations and optional flag left at their defaults
 * (mapping: kotlinx-serialization.txt).
 */
public final class a_2 {
    public static void a(a_2 builder, String elementName, db.n_2 descriptor) {
        throw new UnsupportedOperationException();
    }
}
