package remap;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/** Runtime helpers for DataStore members whose R8 form takes looser types (stubs/mapping/androidx-datastore.txt points the calls here). */
public final class DataStoreHelpers {
    private DataStoreHelpers() {}

    /** MutablePreferences.set(key, value), the key passed untyped. */
    @SuppressWarnings("unchecked")
    public static void set(MutablePreferences preferences, Object key, Object value) {
        preferences.set((Preferences.Key<Object>) key, value);
    }

    /** u_2(19, 0): the preferences file serializer. */
    public static androidx.datastore.preferences.core.PreferencesFileSerializer preferencesSerializer(int kind, byte flags) {
        return androidx.datastore.preferences.core.PreferencesFileSerializer.INSTANCE;
    }

    /** DataSourceWrapper(21): the preferences file serializer. */
    public static androidx.datastore.preferences.core.PreferencesFileSerializer preferencesSerializer(int kind) {
        return androidx.datastore.preferences.core.PreferencesFileSerializer.INSTANCE;
    }
}
