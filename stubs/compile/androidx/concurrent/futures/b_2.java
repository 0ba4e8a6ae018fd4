package androidx.concurrent.futures;

/** Compile-only stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (mapping: androidx-concurrent.txt). */
public final class b_2 {
    public boolean b(Throwable t) {
        return false;
    }
}
