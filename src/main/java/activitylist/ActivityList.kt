package activitylist

import com.quanoria.android.apps.tracker.coremodel.ActivityType
import model.Trip

/** The activities list's filter: the activity types shown and the dates (epoch ms, both ends included). */
data class ActivityFilter(
    val activityTypes: Set<ActivityType> = ActivityType.entries.toSet(),
    val from: Long = 0L,
    val to: Long = Long.MAX_VALUE,
)

/** What the activities list shows: the finished trips that pass [filter], newest first. */
data class ActivityListState(val trips: List<Trip>, val filter: ActivityFilter)
