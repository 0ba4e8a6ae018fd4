package preferences

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import storage.Storage

private val stores = mutableMapOf<String, Storage>()

/** The preferences DataStore file [name], one Storage per file for the whole process. */
fun buildDefaultPreferenceStore(context: Context, name: String): Storage = synchronized(stores) {
    stores.getOrPut(name) {
        Storage(PreferenceDataStoreFactory.create { context.applicationContext.preferencesDataStoreFile(name) })
    }
}
