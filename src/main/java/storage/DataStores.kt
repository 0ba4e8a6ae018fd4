package storage

import android.content.Context
import prefs.PrefsStore

/** The SharedPreferences file [name] as preference values; null is the app's default file. */
fun Context.dataStore(name: String?): PrefsStore =
    PreferenceStores.create(this, name ?: android.preference.PreferenceManager.getDefaultSharedPreferencesName(this))
