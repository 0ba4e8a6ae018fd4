package i9;

/** Compile-only stand-in for kotlin.coroutines.SafeContinuation, the continuation that suspendCoroutine hands its block (mapping: kotlin.txt). */
public final class h_2 {
    public void resumeWith(Object result) {
    }
}
