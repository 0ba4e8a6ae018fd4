package A4;

/**
 * Compile-only stand-in for an R8-merged class of library Function0 lambdas, chosen by kind
 * (remap/MergedFunction0 at run time; mapping: kotlinx-serialization.txt).
 */
public final class k_2 implements s9.a_2 {
    public k_2(int kind) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException();
    }
}
