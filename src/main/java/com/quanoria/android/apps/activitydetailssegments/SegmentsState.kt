package com.quanoria.android.apps.activitydetailssegments

/** What the segments screen shows: nothing yet, the trip's segments, or an error. */
interface SegmentsState

data object SegmentsInitial : SegmentsState
