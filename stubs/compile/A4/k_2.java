package A4;

/**
 * Compile-only stand-in for an R8-merged lambda class of the libraries: kinds 16 to 20 give the
 * descriptors of kotlinx-serialization-json's JsonElement subclasses (mapping:
 * kotlinx-serialization.txt).
 */
@SuppressWarnings("rawtypes")
public final class k_2 implements s9.a_2 {
    public k_2(int kind) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException();
    }
}
