package com.quanoria.android.apps.tracker.coredatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * DataStoreFlowFilter's index 0, the intro's view of the "user_preferences" store: passes on the
 * stored rescue (SOS) number and drops the snapshots that hold none.
 */
class FilteringCollector0(private val downstream: FlowCollector<Any?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val rescueNumber = value[TripPreferenceKeys.SOS_NUMBER] ?: return
        downstream.emit(rescueNumber)
    }
}
