package tripcard;

/** Compile-only stand-in for datastore-preferences' PreferencesKeys under an invented name (mapping: androidx-datastore.txt). */
public final class TripCardKt {
    public static androidx.datastore.preferences.core.Preferences.Key<Boolean> booleanKey(String name) { return null; }

    public static prefs.PrefKey stringKey(String name) { return null; }
}
