package Ra;

/**
 * Compile-only stand-in for kotlinx.coroutines' package-private MutexImpl.CancellableContinuationWithOwner,
 * H its owner; the JVM refuses the class from the app's package, so the remap reads the owner
 * through remap/MutexHelpers (mapping: kotlinx-coroutines.txt).
 */
public final class b_2 {
    public Object H;
}
