package prefs

import android.content.SharedPreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * The app's default SharedPreferences read as preference values: [snapshot] holds every stored
 * value under a key of its own type, so it is looked up with the same typed keys as a DataStore.
 */
class PrefsStore(private val preferences: SharedPreferences) {

    fun snapshot(): Preferences {
        val values = mutablePreferencesOf()
        for ((name, value) in preferences.all) {
            when (value) {
                is Boolean -> values[booleanPreferencesKey(name)] = value
                is Int -> values[intPreferencesKey(name)] = value
                is Long -> values[longPreferencesKey(name)] = value
                is Float -> values[floatPreferencesKey(name)] = value
                is String -> values[stringPreferencesKey(name)] = value
                is Set<*> -> values[stringSetPreferencesKey(name)] = value.filterIsInstance<String>().toSet()
            }
        }
        return values.toPreferences()
    }
}
