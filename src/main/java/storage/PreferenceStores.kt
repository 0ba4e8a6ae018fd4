package storage

import android.content.Context
import prefs.PrefsStore

object PreferenceStores {
    /** The values of the SharedPreferences file [name]. */
    @JvmStatic
    fun create(context: Context, name: String): PrefsStore =
        PrefsStore(context.getSharedPreferences(name, Context.MODE_PRIVATE))
}
