/*
 * Decides from persisted state whether a throttled action may run. It combines a per-name time
 * gap, a per-name call count and a time gap shared by all policies on the same store.
 * checkAndRecord counts the call and checks each gap through isMinTimeElapsed. On success it
 * resets the count and both timestamps.
 */
package com.quanoria.android.apps.lifecycle.manager.lib.android

import kotlin.time.Duration
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import storage.Storage
import storage.StorageKey
import storagekeys.booleanKey
import storagekeys.longKey

class ThrottlePolicy(
    private val store: Storage,
    name: String,
    private val minTime: Duration?,
    private val minNumberOfCalls: Int?,
    private val sharedMinTime: Duration?,
    private val defaultFirstTime: Boolean,
) {
    // Time keys hold epoch milliseconds
    private val lastTimeKey = longKey("lastTime_$name")
    internal val numberOfCallsKey = StorageKey<Int>("numberOfCalls_$name")
    /**
     * This key has no name in it, so any passing policy resets the shared gap for every other
     * policy.
     */
    private val sharedLastTimeKey = longKey("sharedLastTime")
    private val firstTimeKey = booleanKey("firstTime_$name")

    init {
        // Zero durations and counts are accepted; only negative values fail.
        require(minTime == null || !minTime.isNegative()) { "minTime has to be positive" }
        require(minNumberOfCalls == null || minNumberOfCalls >= 0) { "minNumberOfCalls has to be positive" }
        require(sharedMinTime == null || !sharedMinTime.isNegative()) { "sharedMinTime has to be positive" }
    }

    /**
     * A null limit always passes. A missing timestamp is stored as now and fails, so the gap
     * counts from the first check. Example: with minTime of 1 hour, a last time 90 minutes ago
     * passes, while exactly 1 hour does not.
     */
    fun isMinTimeElapsed(key: StorageKey<Long>, minTime: Duration?): Boolean {
        if (minTime == null) return true
        val lastTimeStamp = store.current()[key]
            ?.let { Instant.fromEpochMilliseconds(it) }
        if (lastTimeStamp == null) {
            store.edit { it[key] = Clock.System.now().toEpochMilliseconds() }
        } else {
            if (Clock.System.now() - lastTimeStamp > minTime) return true
        }

        return false
    }

    fun checkAndRecord(): Boolean {
        // With defaultFirstTime false and nothing stored, the first-time branch is skipped, and
        // the first check fails on the missing timestamps.
        val isFirstTime = store.current()[firstTimeKey] ?: defaultFirstTime

        if (isFirstTime) {
            store.edit { it[firstTimeKey] = false }
            store.edit { it[numberOfCallsKey] = 0 }
            store.edit { it[lastTimeKey] = Clock.System.now().toEpochMilliseconds() }
            store.edit { it[sharedLastTimeKey] = Clock.System.now().toEpochMilliseconds() }
            return true
        }

        val numberOfCalls = store.current()[numberOfCallsKey] ?: 0
        // Counted before the limits are checked, so calls that fail still add up. Example: with
        // minNumberOfCalls 3, the third call after a reset passes if both gaps have elapsed.
        store.edit { it[numberOfCallsKey] = numberOfCalls + 1 }
        val timeElapsedResult = isMinTimeElapsed(lastTimeKey, minTime)
        val timeElapsedSharedResult = isMinTimeElapsed(sharedLastTimeKey, sharedMinTime)
        val enoughCalls = if (minNumberOfCalls != null) {
            (store.current()[numberOfCallsKey] ?: 0) >= minNumberOfCalls
        } else {
            true
        }
        val result = timeElapsedResult && enoughCalls && timeElapsedSharedResult

        if (result) {
            store.edit { it[numberOfCallsKey] = 0 }
            store.edit { it[lastTimeKey] = Clock.System.now().toEpochMilliseconds() }
            store.edit { it[sharedLastTimeKey] = Clock.System.now().toEpochMilliseconds() }
        }

        return result
    }
}
