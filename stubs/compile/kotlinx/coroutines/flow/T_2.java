package kotlinx.coroutines.flow;

/** Compile-only stand-in for SharingStarted.WhileSubscribed with its defaults (mapping: kotlinx-coroutines.txt). */
public final class T_2 {
    public static SharingStarted a(int mask, long stopTimeoutMillis) {
        throw new UnsupportedOperationException();
    }
}
