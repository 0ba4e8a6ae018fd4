/*
 * Wraps DataStore's preference-key factories so callers get typed StorageKey values for longs and
 * booleans.
 */
package storagekeys

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import storage.StorageKey

fun longKey(name: String): StorageKey<Long> = longPreferencesKey(name)

fun booleanKey(name: String): StorageKey<Boolean> = booleanPreferencesKey(name)
