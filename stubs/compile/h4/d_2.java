package h4;

/** Compile-only stand-in for androidx.datastore.preferences.core.MutablePreferences (mapping: androidx-datastore.txt). */
public final class d_2 {
    /** set(key, value); the key is untyped because callers pass it under two names (Preferences.Key and StorageKey). */
    public void p(Object key, Object value) { throw new UnsupportedOperationException(); }
}
