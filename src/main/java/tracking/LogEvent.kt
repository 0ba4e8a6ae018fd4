package tracking

import analytics.Analytics
import analytics.FirebaseLib

/** Logs the user action [name]. */
fun Analytics.logEvent(name: String) {
    FirebaseLib.manager.logEvent(name)
}

/** Logs the user action [name] through the app's analytics instance. */
fun Analytics.Companion.logEvent(name: String) = instance.logEvent(name)
