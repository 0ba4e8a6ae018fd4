/*
 * A failed segment-details state holding the message the screen shows centered.
 */
package com.quanoria.android.apps.activitydetailssegmentdetails

data class Error(val description: String) : SegmentDetailsState
