package g4;

/** Compile-only stand-in for the preferences library's store factory, preferences.buildDefaultPreferenceStore (mapping: androidx-datastore.txt). */
public final class a_2 {
    public static h4.a_2 a(android.content.Context context, String name) { throw new UnsupportedOperationException(); }
}
