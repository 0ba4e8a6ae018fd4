/*
 * Under startTimeKey, stores a stamp of the current UTC instant. Under endTimeKey, it stores a
 * second clock read combined with durationMs through c. AdTimeTracker.isWithinWindow reads both
 * keys back.
 */
package com.quanoria.android.apps.ads.lib.android.helpers

import Ta.j_2

class SaveTimestampsAction(
    tracker: AdTimeTracker,
    private val startTimeKey: String,
    private val endTimeKey: String,
    private val durationMs: Long,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val preferences = p1 as h4.d_2
        val nowStamp = j_2(java.time.Clock.systemUTC().instant())
        preferences.p(T2.e_2.t(startTimeKey), nowStamp.d())
        preferences.p(T2.e_2.t(endTimeKey), j_2(java.time.Clock.systemUTC().instant()).c(durationMs).d())
    }
}
