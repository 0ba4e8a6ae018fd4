package app.prefs;

/** Compile-only stand-in for datastore-preferences' MutablePreferences under an invented name (mapping: androidx-datastore.txt). */
public final class PreferenceEditor {
    /** set(key, value). */
    public void put(prefs.PrefKey key, Object value) { throw new UnsupportedOperationException(); }
}
