package prefsdata

import androidx.datastore.core.DataStore

/** The settings of the app's second store; its members come with the screens that read them. */
class PrefsDataSource(val dataStore: DataStore<*>)
