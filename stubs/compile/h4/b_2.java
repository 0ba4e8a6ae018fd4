package h4;

/** Compile-only stand-in for androidx.datastore.preferences.core.Preferences.Key (mapping: androidx-datastore.txt). */
public final class b_2<T> {
    public b_2(String name) { throw new UnsupportedOperationException(); }
}
