package tripitems

/** One cell of a trip's list of activity points: its description. */
data class ActivityItem(val activityPointDescription: String)
