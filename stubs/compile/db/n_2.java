package db;

/**
 * Compile-only stand-in for the SerialDescriptor that kotlinx-serialization-json's defer builds
 * over a lazily computed descriptor (mapping: kotlinx-serialization.txt).
 */
public final class n_2 {
    public n_2(s9.a_2 computeDescriptor) {
    }
}
