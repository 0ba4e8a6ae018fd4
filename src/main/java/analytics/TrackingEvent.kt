package analytics

import logging.Logger

/**
 * The analytics user properties the app reports. Firebase Analytics, which would send them, isn't
 * served here: each property keeps the last value set under its name.
 */
object TrackingEvent {
    val properties = UserProperties()
}

class UserProperties {
    val values: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    fun setBoolean(value: Boolean, name: String) {
        values[name] = value.toString()
        Logger.instance.debug("analytics", "User property $name=$value")
    }
}
