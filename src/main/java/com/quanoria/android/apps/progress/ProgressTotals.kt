package com.quanoria.android.apps.progress

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import model.Trip

/** Totals of some trips: their count, distance (m), time (ms) and elevation gain (m). */
data class ProgressTotals(val trips: Int, val distance: Float, val duration: Long, val elevationGain: Float) {
    companion object {
        /** The totals of [trips] (a stored trip keeps its elevation gain as its uphill distance). */
        @JvmStatic
        fun of(trips: List<Trip>) = ProgressTotals(
            trips.size,
            trips.sumOf { it.totalDistance.toDouble() }.toFloat(),
            trips.sumOf { it.timeElapsed },
            trips.sumOf { it.uphillDistance.toDouble() }.toFloat(),
        )
    }
}

/** The day the trip started on, in [zone]. */
fun Trip.startDay(zone: ZoneId = ZoneId.systemDefault()): LocalDate = Instant.ofEpochMilli(date).atZone(zone).toLocalDate()
