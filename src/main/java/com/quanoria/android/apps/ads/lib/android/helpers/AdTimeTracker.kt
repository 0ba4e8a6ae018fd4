package com.quanoria.android.apps.ads.lib.android.helpers

import Ta.j_2

/**
 * Reusable utility for generic time-window tracking in datastore.
 * It can track counters, and verify if events are within a specific time window.
 *
 * @property prefix A base key prefix shared by all stored values.
 */
class AdTimeTracker(private val prefix: String) {

    /**
     * Read once when the tracker is built, so every call uses the same preferences store.
     */
    internal val dataStore = AdvertHelper.preferences

    /**
     * Builds standard start and end time keys for datastore using a suffix.
     */
    fun buildTimeKeys(suffix: String?): Pair<String, String> {
        // For prefix "ad" and suffix "x" this gives "ad_startTime_x" and "ad_endTime_x".
        val startKey = "${prefix}_startTime_${suffix}"
        val endKey = "${prefix}_endTime_${suffix}"
        return startKey to endKey
    }

    /**
     * Increments a stored counter.
     * @param counterId Optional suffix appended to the counter key.
     * @return The new value of the counter.
     */
    fun incrementCounter(counterId: String? = null): Int {
        // No separator is added here, so prefix "ad" with counterId "1" uses key "ad1".
        val key = if (counterId == null) h4.b_2<Int>(prefix) else h4.b_2<Int>(prefix + counterId)
        // A missing counter counts as 0, so the first call returns 1.
        val currentValueLine = dataStore.b().o(key) ?: 0
        val nextValue = currentValueLine + 1
        dataStore.a(ActionLambda(key, nextValue, 0))
        return nextValue
    }

    /** An ad had its turn: the count of [counterId]'s events starts again from 0. */
    fun trackFreeze(counterId: String? = null) {
        val key = if (counterId == null) h4.b_2<Int>(prefix) else h4.b_2<Int>(prefix + counterId)
        dataStore.a(ActionLambda(key, 0, 0))
    }

    /**
     * Checks if the current time is within a segment.
     * Evaluates [startTime, endTime] based on the provided [suffix].
     *
     * @param suffix Suffix of the start and end time keys.
     * @return True if current time is within the stored interval, False otherwise.
     */
    fun isWithinWindow(suffix: String?): Boolean {
        val (startKey, endKey) = buildTimeKeys(suffix)

        val startTimeStamp: j_2? = dataStore.b().o(T2.e_2.t(startKey))?.let { Ta.i.a(it) }
        // The end time is read only when a start time exists.
        val endTimeStamp: j_2? = if (startTimeStamp != null) {
            dataStore.b().o(T2.e_2.t(endKey))?.let { Ta.i.a(it) }
        } else null

        val timeRange = if (startTimeStamp != null && endTimeStamp != null) {
            y9.g_2(startTimeStamp, endTimeStamp)
        } else null

        // A missing start or end time gives false.
        return timeRange?.let {
            val currentTimeStamp = j_2(java.time.Clock.systemUTC().instant())
            // Both ends of the window count as inside.
            currentTimeStamp >= timeRange.c && currentTimeStamp <= timeRange.H
        } ?: false
    }
}
