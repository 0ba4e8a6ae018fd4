package Oa;

/**
 * Compile-only stand-in for kotlinx.coroutines.internal.ScopeCoroutine: S makeCompleting, T
 * makeCompletingOnce, i0 afterCompletionUndispatched (mapping: kotlinx-coroutines.txt).
 */
public abstract class p implements kotlinx.coroutines.Job {
    public final boolean S(Object proposedUpdate) {
        throw new UnsupportedOperationException();
    }

    public final Object T(Object proposedUpdate) {
        throw new UnsupportedOperationException();
    }

    public void i0() {
    }
}
