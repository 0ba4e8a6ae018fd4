package storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** The key of a stored value: a preferences DataStore key under the name the code uses. */
typealias StorageKey<T> = Preferences.Key<T>

/** Values kept in a preferences DataStore, read and written in place by callers that don't suspend. */
class Storage(private val dataStore: DataStore<Preferences>) {
    fun current(): Preferences = runBlocking { dataStore.data.first() }

    fun edit(transform: (MutablePreferences) -> Unit) {
        runBlocking { dataStore.edit { transform(it) } }
    }
}
