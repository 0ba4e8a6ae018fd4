/*
 * Reads each trip setting from one fresh snapshot of the settings store, and writes the boat speed
 * unit back by name. The flows read the same keys again on every change to the store. Each getter
 * and its flow share the same key and default, so they agree: boatSpeedUnit and
 * preferenceOngoingDate both fall back to KNOTS. The photo switches default to shown.
 */
package com.quanoria.android.apps.tracker.coredatastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import prefs.PrefsStore
import serialization.TripSerializer

/**
 * [TripDataStore] over the "user_preferences" DataStore, under the keys of [TripPreferenceKeys].
 * Enum settings are stored by name; a missing or unknown name reads as the default.
 */
class TripDataStoreImpl(
    override val dataStore: DataStore<Preferences>,
    val prefsStore: PrefsStore,
    val tripSerializer: TripSerializer,
) : TripDataStore {

    /**
     * This is not a second store: both names give the same instance, so an edit through one shows
     * in the other.
     */
    override val preferences: DataStore<Preferences>
        get() = dataStore

    /**
     * first() takes the store's current value and stops collecting, so each getter reads a
     * snapshot at call time and does not follow later changes.
     */
    private suspend fun current(): Preferences = dataStore.data.first()

    /**
     * A switch that was never set reads as true, so on a fresh install every item shows on a trip
     * photo.
     */
    private suspend fun readFlag(key: Preferences.Key<Boolean>): Boolean = current()[key] ?: true

    /**
     * Null until sign-in writes USER_ID, and null again after logout removes it.
     */
    override suspend fun getUserId(): Long? = current()[TripPreferenceKeys.USER_ID]

    override suspend fun speedUnit(): Unit = current().enumSetting(TripPreferenceKeys.SPEED_UNIT, Unit.METRIC)

    override suspend fun distanceUnit(): Unit = current().enumSetting(TripPreferenceKeys.DISTANCE_UNIT, Unit.METRIC)

    override suspend fun elevationUnit(): Unit = current().enumSetting(TripPreferenceKeys.ELEVATION_UNIT, Unit.METRIC)

    override suspend fun temperatureUnit(): Unit = current().enumSetting(TripPreferenceKeys.TEMPERATURE_UNIT, Unit.METRIC)

    /**
     * The boat speed unit falls back to KNOTS, unlike the land units, which fall back to METRIC.
     */
    override suspend fun boatSpeedUnit(): SpeedUnit = current().enumSetting(TripPreferenceKeys.BOAT_SPEED_UNIT, SpeedUnit.KNOTS)

    override suspend fun setBoatSpeedUnit(unit: SpeedUnit) {
        // The unit is stored by its enum name, the form that boatSpeedUnit and
        // preferenceOngoingDate read back. edit suspends until the write is stored, so a read
        // after it sees the new unit.
        dataStore.edit { it[TripPreferenceKeys.BOAT_SPEED_UNIT] = unit.name }
    }

    override suspend fun boatDistanceUnit(): DistanceUnit = current().enumSetting(TripPreferenceKeys.BOAT_DISTANCE_UNIT, DistanceUnit.NAUTICAL_MILES)

    override suspend fun tripDisplayType(): TripUIDisplayType = current().enumSetting(TripPreferenceKeys.TRIP_DISPLAY_TYPE, TripUIDisplayType.SIMPLE)

    override suspend fun coordinatesFormat(): CoordinatesDisplayFormat =
        current().enumSetting(TripPreferenceKeys.COORDINATES_FORMAT, CoordinatesDisplayFormat.DD)

    override suspend fun showDistance(): Boolean = readFlag(TripPreferenceKeys.PHOTO_SHOW_DISTANCE)

    override suspend fun showElevationGain(): Boolean = readFlag(TripPreferenceKeys.PHOTO_SHOW_ELEVATION_GAIN)

    override suspend fun showPace(): Boolean = readFlag(TripPreferenceKeys.PHOTO_SHOW_PACE)

    override suspend fun showAverageSpeed(): Boolean = readFlag(TripPreferenceKeys.PHOTO_SHOW_AVERAGE_SPEED)

    override suspend fun showElevation(): Boolean = readFlag(TripPreferenceKeys.PHOTO_SHOW_ELEVATION)

    override suspend fun showTitle(): Boolean = readFlag(TripPreferenceKeys.PHOTO_SHOW_TITLE)

    /**
     * Emits again whenever the store changes. Its key and default match coordinatesFormat, so the
     * flow and the getter give the same value.
     */
    override val tripLogTypePreference = dataStore.data.map { it.enumSetting(TripPreferenceKeys.COORDINATES_FORMAT, CoordinatesDisplayFormat.DD) }

    override val tripTypePreference = dataStore.data.map { it.enumSetting(TripPreferenceKeys.BOAT_DISTANCE_UNIT, DistanceUnit.NAUTICAL_MILES) }

    override val preferenceOngoingDate = dataStore.data.map { it.enumSetting(TripPreferenceKeys.BOAT_SPEED_UNIT, SpeedUnit.KNOTS) }

    override val equipmentStateFlow = dataStore.data.map { it.enumSetting(TripPreferenceKeys.SPEED_UNIT, Unit.METRIC) }

    override val overlayFlow = dataStore.data.map { it.enumSetting(TripPreferenceKeys.TEMPERATURE_UNIT, Unit.METRIC) }
}
