package prefs

import android.content.SharedPreferences

/** The app's default SharedPreferences, read as one snapshot of every stored value. */
class PrefsStore(private val preferences: SharedPreferences) {

    fun snapshot(): Map<String, *> = preferences.all
}
