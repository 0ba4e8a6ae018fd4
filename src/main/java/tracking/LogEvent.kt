package tracking

import analytics.Analytics
import analytics.FirebaseLib

/** Logs the user action [name]. */
fun Analytics.logEvent(name: String) {
    FirebaseLib.manager.logEvent(name)
}
