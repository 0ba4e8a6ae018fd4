package tripui

import com.quanoria.android.apps.tracker.coremodel.ActivityType

/** The ongoing trip as its sheet's header shows it: the [activityType] being recorded. */
data class TripModel(val activityType: ActivityType)
