package timespanmodel

/** The activities of one time span, as the span's message lists them. */
data class TimeSpanActivities(val activities: List<Any?>)
