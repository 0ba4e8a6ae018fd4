@file:JvmName("EventLogger")

package logging

import analytics.AnalyticsTracker

/** Writes the analytics event to the Android log under the "analytics" tag. */
fun AnalyticsTracker.logEvent(name: String) {
    Logger.instance.info("analytics", "Event $name")
}

/** Writes the analytics event with its parameters to the Android log under the "analytics" tag. */
fun AnalyticsTracker.logEvent(name: String, params: Map<String, String>) {
    Logger.instance.info("analytics", "Event $name $params")
}
