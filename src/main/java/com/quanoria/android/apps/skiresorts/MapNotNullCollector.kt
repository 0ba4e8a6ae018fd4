/*
 * Passes downstream only the UserProfile inside a ResultSuccess; any other Result2, or a success
 * whose value is null, is dropped.
 */
package com.quanoria.android.apps.skiresorts

import kotlinx.coroutines.flow.FlowCollector
import profile.UserProfile
import result.Result2
import result.ResultSuccess

class MapNotNullCollector(
    private val downstream: FlowCollector<UserProfile>,
) : FlowCollector<Result2> {
    override suspend fun emit(value: Result2) {
        val success = (value as? ResultSuccess)?.value as UserProfile? ?: return
        downstream.emit(success)
    }
}
