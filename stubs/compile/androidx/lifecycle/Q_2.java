package androidx.lifecycle;

/** Compile-only stand-in for androidx.lifecycle.SavedStateHandle (mapping: androidx-lifecycle.txt). */
public final class Q_2 {
    public <T> T a(String key) {
        throw new UnsupportedOperationException();
    }
}
