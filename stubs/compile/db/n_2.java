package db;

/**
 * Compile-only stand-in for kotlinx-serialization-json's deferred descriptor (the private defer
 * of JsonElementSerializers), built from the function that gives the real descriptor
 * (mapping: kotlinx-serialization.txt).
 */
public final class n_2 {
    public n_2(s9.a_2 deferred) {
    }
}
