package com.quanoria.android.apps.tracker.coredatastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import kotlinx.coroutines.flow.first
import prefs.PrefsStore
import serialization.TripSerializer

/**
 * [TripDataStore] over the "user_preferences" DataStore. Enum settings are stored by name; a
 * missing or unknown name reads as the default.
 */
class TripDataStoreImpl(
    override val dataStore: DataStore<Preferences>,
    val prefsStore: PrefsStore,
    val tripSerializer: TripSerializer,
) : TripDataStore {

    override val preferences: DataStore<Preferences>
        get() = dataStore

    private suspend fun current(): Preferences = dataStore.data.first()

    private suspend inline fun <reified T : Enum<T>> readEnum(key: Preferences.Key<String>, default: T): T {
        val name = current()[key] ?: return default
        return enumValues<T>().firstOrNull { it.name == name } ?: default
    }

    private suspend fun readFlag(key: Preferences.Key<Boolean>): Boolean = current()[key] ?: true

    override suspend fun getUserId(): Long? = current()[USER_ID]

    override suspend fun speedUnit(): Unit = readEnum(SPEED_UNIT, Unit.METRIC)

    override suspend fun distanceUnit(): Unit = readEnum(DISTANCE_UNIT, Unit.METRIC)

    override suspend fun elevationUnit(): Unit = readEnum(ELEVATION_UNIT, Unit.METRIC)

    override suspend fun temperatureUnit(): Unit = readEnum(TEMPERATURE_UNIT, Unit.METRIC)

    override suspend fun boatSpeedUnit(): SpeedUnit = readEnum(BOAT_SPEED_UNIT, SpeedUnit.KNOTS)

    override suspend fun setBoatSpeedUnit(unit: SpeedUnit) {
        dataStore.edit { it[BOAT_SPEED_UNIT] = unit.name }
    }

    override suspend fun boatDistanceUnit(): DistanceUnit = readEnum(BOAT_DISTANCE_UNIT, DistanceUnit.NAUTICAL_MILES)

    override suspend fun tripDisplayType(): TripUIDisplayType = readEnum(TRIP_DISPLAY_TYPE, TripUIDisplayType.SIMPLE)

    override suspend fun coordinatesFormat(): CoordinatesDisplayFormat =
        readEnum(COORDINATES_FORMAT, CoordinatesDisplayFormat.DD)

    override suspend fun showDistance(): Boolean = readFlag(PHOTO_SHOW_DISTANCE)

    override suspend fun showElevationGain(): Boolean = readFlag(PHOTO_SHOW_ELEVATION_GAIN)

    override suspend fun showPace(): Boolean = readFlag(PHOTO_SHOW_PACE)

    override suspend fun showAverageSpeed(): Boolean = readFlag(PHOTO_SHOW_AVERAGE_SPEED)

    override suspend fun showElevation(): Boolean = readFlag(PHOTO_SHOW_ELEVATION)

    override suspend fun showTitle(): Boolean = readFlag(PHOTO_SHOW_TITLE)

    private companion object {
        val USER_ID = longPreferencesKey("user_id")
        val SPEED_UNIT = stringPreferencesKey("speed_unit")
        val DISTANCE_UNIT = stringPreferencesKey("distance_unit")
        val ELEVATION_UNIT = stringPreferencesKey("elevation_unit")
        val TEMPERATURE_UNIT = stringPreferencesKey("temperature_unit")
        val BOAT_SPEED_UNIT = stringPreferencesKey("boat_speed_unit")
        val BOAT_DISTANCE_UNIT = stringPreferencesKey("boat_distance_unit")
        val TRIP_DISPLAY_TYPE = stringPreferencesKey("trip_display_type")
        val COORDINATES_FORMAT = stringPreferencesKey("coordinates_format")
        val PHOTO_SHOW_DISTANCE = booleanPreferencesKey("photo_show_distance")
        val PHOTO_SHOW_ELEVATION_GAIN = booleanPreferencesKey("photo_show_elevation_gain")
        val PHOTO_SHOW_PACE = booleanPreferencesKey("photo_show_pace")
        val PHOTO_SHOW_AVERAGE_SPEED = booleanPreferencesKey("photo_show_average_speed")
        val PHOTO_SHOW_ELEVATION = booleanPreferencesKey("photo_show_elevation")
        val PHOTO_SHOW_TITLE = booleanPreferencesKey("photo_show_title")
    }
}
