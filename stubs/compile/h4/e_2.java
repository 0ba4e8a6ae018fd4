package h4;

/** Compile-only stand-in for androidx.datastore.preferences.core.Preferences (mapping: androidx-datastore.txt). */
public abstract class e_2 {
    /** get(key). */
    public abstract <T> T o(b_2<T> key);
}
