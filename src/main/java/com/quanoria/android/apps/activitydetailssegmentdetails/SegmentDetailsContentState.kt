package com.quanoria.android.apps.activitydetailssegmentdetails

/** The segment details' loaded state: the segment's chart data and the user (SegmentDetailsContent). */
interface SegmentDetailsContentState : SegmentDetailsState
