@file:JvmName("EventLogger")

package logging

import analytics.AnalyticsTracker

/** Writes the analytics event to the Android log under the "analytics" tag. */
fun AnalyticsTracker.logEvent(name: String) {
    Logger.instance.info("analytics", "Event $name")
}
