package com.quanoria.android.apps.tracker.coredatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * The stored settings of the "user_preferences" store, by the index that DataStoreFlowFilter
 * takes: FilteringCollectorN passes on setting N while it is stored and drops the snapshots that
 * hold none. Index 0, the stored rescue (SOS) number, is the intro's view; no caller asks for
 * indices 1 to 8, the other settings that are stored without a default.
 */
open class StoredSettingFilter(
    private val downstream: FlowCollector<Any?>,
    private val key: Preferences.Key<*>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val stored = value[key] ?: return
        downstream.emit(stored)
    }
}

class FilteringCollector0(downstream: FlowCollector<Any?>) : StoredSettingFilter(downstream, TripPreferenceKeys.SOS_NUMBER)
class FilteringCollector1(downstream: FlowCollector<Any?>) : StoredSettingFilter(downstream, TripPreferenceKeys.SOS_MESSAGE)
class FilteringCollector2(downstream: FlowCollector<Any?>) : StoredSettingFilter(downstream, TripPreferenceKeys.USER_ID)
class FilteringCollector3(downstream: FlowCollector<Any?>) : StoredSettingFilter(downstream, TripPreferenceKeys.WEAR_NODE)
class FilteringCollector4(downstream: FlowCollector<Any?>) : StoredSettingFilter(downstream, TripPreferenceKeys.ONGOING_TRIP_DATE)
class FilteringCollector5(downstream: FlowCollector<Any?>) : StoredSettingFilter(downstream, TripPreferenceKeys.SPEED_UNIT)
class FilteringCollector6(downstream: FlowCollector<Any?>) : StoredSettingFilter(downstream, TripPreferenceKeys.DISTANCE_UNIT)
class FilteringCollector7(downstream: FlowCollector<Any?>) : StoredSettingFilter(downstream, TripPreferenceKeys.ELEVATION_UNIT)
class FilteringCollector8(downstream: FlowCollector<Any?>) : StoredSettingFilter(downstream, TripPreferenceKeys.TEMPERATURE_UNIT)
