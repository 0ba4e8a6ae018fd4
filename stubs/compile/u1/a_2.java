/*
 * Unlike the real scope, both methods throw.
 */
package u1;

/** Compile-only stand-in for androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope (mapping: androidx-lifecycle.txt). */
public final class a_2 implements AutoCloseable, kotlinx.coroutines.CoroutineScope {
    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException();
    }
}
