@file:JvmName("EventLogger")

package analytics

import android.util.Log
import tracking.EventChannel

/** Logs the user action [name] on [channel] (the analytics service is not on this host: the log only). */
fun logEvent(channel: EventChannel, name: String) {
    Log.i("Analytics", "$channel: $name")
}
