package com.quanoria.android.apps.tracker.coredatastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import kotlinx.coroutines.flow.Flow

/**
 * The trip settings kept in the "user_preferences" DataStore: units, the ongoing trip layout and
 * what a trip photo shows. A setting never written reads as its default.
 */
interface TripDataStore : DataStore2 {

    /** The settings store itself, for screens that observe it. */
    val dataStore: DataStore<Preferences>

    /** The same store under the name the intro screen reads it by. */
    val preferences: DataStore<Preferences>

    suspend fun speedUnit(): Unit

    suspend fun distanceUnit(): Unit

    suspend fun elevationUnit(): Unit

    suspend fun temperatureUnit(): Unit

    suspend fun boatSpeedUnit(): SpeedUnit

    suspend fun setBoatSpeedUnit(unit: SpeedUnit)

    suspend fun boatDistanceUnit(): DistanceUnit

    suspend fun tripDisplayType(): TripUIDisplayType

    suspend fun coordinatesFormat(): CoordinatesDisplayFormat

    suspend fun showDistance(): Boolean

    suspend fun showElevationGain(): Boolean

    suspend fun showPace(): Boolean

    suspend fun showAverageSpeed(): Boolean

    suspend fun showElevation(): Boolean

    suspend fun showTitle(): Boolean

    /** The boat log's settings as they change: the coordinates format... */
    val tripLogTypePreference: Flow<CoordinatesDisplayFormat>

    /** ...the boat's distance unit... */
    val tripTypePreference: Flow<DistanceUnit>

    /** ...its speed unit... */
    val preferenceOngoingDate: Flow<SpeedUnit>

    /** ...the speed unit (metric or imperial)... */
    val equipmentStateFlow: Flow<Unit>

    /** ...and the temperature unit. */
    val overlayFlow: Flow<Unit>
}
