package T2;

/** Compile-only stand-in for androidx.datastore.preferences.core.PreferencesKeys (mapping: androidx-datastore.txt). */
public final class e_2 {
    /** booleanKey(name). */
    public static h4.b_2<Boolean> c(String name) { throw new UnsupportedOperationException(); }
}
