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

    companion object {
        @JvmStatic
        val instance = Logger()
    }
}
