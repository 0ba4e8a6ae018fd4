package logging

import android.util.Log

/** Writes the app's libraries' messages to the Android log under each library's tag. */
class Logger {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    /** A screen shown to the user, by its name; [owner] is the screen's fragment or lifecycle. */
    fun logScreenView(screen: String, owner: Any) {
        Log.i("screen_view", "$screen (${owner.javaClass.simpleName})")
    }

    companion object {
        @JvmStatic
        val instance = Logger()

        @JvmStatic
        val shared get() = instance

        /** AdMob's client log, under its "Ads" tag. */
        @JvmStatic
        fun debug(message: String) = instance.debug("Ads", message)

        @JvmStatic
        fun error(error: Throwable) = Log.e("Ads", error.message, error)
    }
}
