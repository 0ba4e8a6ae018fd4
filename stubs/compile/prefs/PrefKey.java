package prefs;

/** Compile-only stand-in for datastore-preferences' Preferences.Key under an invented name (mapping: androidx-datastore.txt). */
public final class PrefKey {
}
