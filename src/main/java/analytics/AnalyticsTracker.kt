package analytics

/** The app's analytics events; Firebase Analytics, which would send them, isn't served here. */
object AnalyticsTracker

/** The analytics settings; callers touch its companion before logging an event. */
class AnalyticsConfig {
    companion object
}
