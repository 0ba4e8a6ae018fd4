package com.quanoria.android.apps.datatrip

/** One point read from an imported file; [time] is in milliseconds when the file gives one. */
data class TrackPoint(val lat: Double, val lng: Double, val alt: Float, val time: Long? = null)
