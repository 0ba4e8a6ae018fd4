package com.quanoria.android.apps.main

import androidx.datastore.preferences.core.edit
import com.quanoria.android.apps.tracker.coredatastore.TripPreferenceKeys
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The view model's jobs that the main screen's actions launch, under the names they call them by;
 * each is the (scope, continuation) function that launch runs.
 */

/** Cancelling the restore of the trip left ongoing: its stored date is forgotten. */
@Suppress("ClassName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
class `MainViewModel$cancelRestore$1`(
    private val viewModel: MainViewModel,
    completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val job: suspend () -> Unit = {
            viewModel.tripDataStore.dataStore.edit { it.remove(TripPreferenceKeys.ONGOING_TRIP_DATE) }
        }
        return job.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
