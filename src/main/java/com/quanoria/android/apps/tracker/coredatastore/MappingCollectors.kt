/*
 * Defines the keys of the app's settings store and the collectors that turn a stream of store
 * snapshots into a stream of one setting's values. Each collector reads its key from every
 * snapshot it receives and emits the result at once. A snapshot in which the setting did not
 * change still yields an emission, and a missing key yields its default or null rather than being
 * skipped.
 */
package com.quanoria.android.apps.tracker.coredatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.quanoria.android.apps.tracker.coremodel.AudioCuesDistance
import com.quanoria.android.apps.tracker.coremodel.AudioCuesTime
import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode
import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode
import com.quanoria.android.apps.tracker.coremodel.ThemeMode
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import kotlinx.coroutines.flow.FlowCollector

/**
 * The settings of the "user_preferences" store, by the index that DataStoreFlowMapper takes:
 * MappingCollectorN passes each Preferences snapshot on as setting N. Enum settings are stored by
 * name; a missing or unknown name reads as the default, as TripDataStoreImpl reads them.
 * Indices 26 (map download mode) and 28 (intro shown) are the ones the view models ask for.
 */
object TripPreferenceKeys {
    val USER_ID = longPreferencesKey("user_id")
    /**
     * Enum settings are string keys that hold the constant's name; enumSetting turns the name back
     * into the constant.
     */
    val SPEED_UNIT = stringPreferencesKey("speed_unit")
    val DISTANCE_UNIT = stringPreferencesKey("distance_unit")
    val ELEVATION_UNIT = stringPreferencesKey("elevation_unit")
    val TEMPERATURE_UNIT = stringPreferencesKey("temperature_unit")
    val BOAT_SPEED_UNIT = stringPreferencesKey("boat_speed_unit")
    val BOAT_DISTANCE_UNIT = stringPreferencesKey("boat_distance_unit")
    val TRIP_DISPLAY_TYPE = stringPreferencesKey("trip_display_type")
    val COORDINATES_FORMAT = stringPreferencesKey("coordinates_format")
    /**
     * Boolean photo flags; the ones the collectors below read default to true when unset, while
     * the pause and screen flags default to false.
     */
    val PHOTO_SHOW_DISTANCE = booleanPreferencesKey("photo_show_distance")
    val PHOTO_SHOW_ELEVATION_GAIN = booleanPreferencesKey("photo_show_elevation_gain")
    val PHOTO_SHOW_PACE = booleanPreferencesKey("photo_show_pace")
    val PHOTO_SHOW_AVERAGE_SPEED = booleanPreferencesKey("photo_show_average_speed")
    val PHOTO_SHOW_ELEVATION = booleanPreferencesKey("photo_show_elevation")
    val PHOTO_SHOW_TITLE = booleanPreferencesKey("photo_show_title")
    val CHART_TIME_MODE = stringPreferencesKey("chart_time_mode")
    val AUDIO_CUES_TIME = stringPreferencesKey("audio_cues_time")
    val AUDIO_CUES_DISTANCE = stringPreferencesKey("audio_cues_distance")
    val AUTO_PAUSE = booleanPreferencesKey("auto_pause")
    val PHOTO_SHOW_ADDRESS = booleanPreferencesKey("photo_show_address")
    val PHOTO_SHOW_MAX_SPEED = booleanPreferencesKey("photo_show_max_speed")
    val PHOTO_SHOW_SKI_DISTANCE = booleanPreferencesKey("photo_show_ski_distance")
    val PAUSE_TRIP_LOW_BATTERY = booleanPreferencesKey("pause_trip_low_battery")
    val GPS_INTERVAL = intPreferencesKey("gps_interval")
    val THEME_MODE = stringPreferencesKey("theme_mode")
    val SOS_NUMBER = stringPreferencesKey("sos_number")
    val SOS_MESSAGE = stringPreferencesKey("sos_message")
    val KEEP_SCREEN_ON = booleanPreferencesKey("keep_screen_on")
    val MAP_DOWNLOAD_MODE = stringPreferencesKey("map_download_mode")
    val WEAR_NODE = stringPreferencesKey("wear_node")
    /**
     * Written as true and false by the view model's intro jobs, and read by MappingCollector28.
     */
    val INTRO_SHOWN = booleanPreferencesKey("intro_shown")
    val ONGOING_TRIP_DATE = longPreferencesKey("ongoing_trip_date")
}

/**
 * Matches the stored string against each constant's name exactly, case included, so a stored
 * "metric" for SPEED_UNIT misses METRIC and yields the default. T is reified so that enumValues
 * can list the constants of the caller's enum.
 */
inline fun <reified T : Enum<T>> Preferences.enumSetting(key: Preferences.Key<String>, default: T): T {
    val name = this[key] ?: return default
    // Names are unique within an enum, so at most one constant can match; no match, like no key,
    // gives the default.
    return enumValues<T>().firstOrNull { it.name == name } ?: default
}

/**
 * Passes each Preferences snapshot downstream as the setting that [read] takes from it.
 */
open class SettingCollector(
    private val downstream: FlowCollector<Any?>,
    private val read: (Preferences) -> Any?,
) : FlowCollector<Preferences> {
    /**
     * Emits once per snapshot, even when the setting is unchanged; an exception from read or
     * downstream ends the collection.
     */
    override suspend fun emit(value: Preferences) = downstream.emit(read(value))
}

/**
 * A file-private alias that keeps each collector line short.
 */
private typealias K = TripPreferenceKeys

/**
 * No default: a snapshot without a user id emits null.
 */
class MappingCollector0(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it[K.USER_ID] })
/**
 * The four measurement units share the Unit enum and default to METRIC, so an empty store emits
 * Unit.METRIC for each of them.
 */
class MappingCollector1(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it.enumSetting(K.SPEED_UNIT, Unit.METRIC) })
class MappingCollector2(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it.enumSetting(K.DISTANCE_UNIT, Unit.METRIC) })
class MappingCollector3(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it.enumSetting(K.ELEVATION_UNIT, Unit.METRIC) })
class MappingCollector4(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it.enumSetting(K.TEMPERATURE_UNIT, Unit.METRIC) })
/**
 * Boat units use their own enums: SpeedUnit defaults to KNOTS and DistanceUnit to NAUTICAL_MILES.
 */
class MappingCollector5(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it.enumSetting(K.BOAT_SPEED_UNIT, SpeedUnit.KNOTS) })
class MappingCollector6(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it.enumSetting(K.BOAT_DISTANCE_UNIT, DistanceUnit.NAUTICAL_MILES) })
class MappingCollector7(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it.enumSetting(K.TRIP_DISPLAY_TYPE, TripUIDisplayType.SIMPLE) })
class MappingCollector8(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it.enumSetting(K.COORDINATES_FORMAT, CoordinatesDisplayFormat.DD) })
/**
 * Photo flags 9 to 14 and 19 read true while unset.
 */
class MappingCollector9(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it[K.PHOTO_SHOW_DISTANCE] ?: true })
class MappingCollector10(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it[K.PHOTO_SHOW_ELEVATION_GAIN] ?: true })
class MappingCollector11(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it[K.PHOTO_SHOW_PACE] ?: true })
class MappingCollector12(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it[K.PHOTO_SHOW_AVERAGE_SPEED] ?: true })
class MappingCollector13(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it[K.PHOTO_SHOW_ELEVATION] ?: true })
class MappingCollector14(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it[K.PHOTO_SHOW_TITLE] ?: true })
/**
 * Chart mode defaults to REAL_TIME, and both audio cue settings default to NONE.
 */
class MappingCollector15(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it.enumSetting(K.CHART_TIME_MODE, ChartTimeMode.REAL_TIME) })
class MappingCollector16(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it.enumSetting(K.AUDIO_CUES_TIME, AudioCuesTime.NONE) })
class MappingCollector17(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it.enumSetting(K.AUDIO_CUES_DISTANCE, AudioCuesDistance.NONE) })
/**
 * Auto pause (18), low-battery pause (20) and keep screen on (25) read false while unset.
 */
class MappingCollector18(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it[K.AUTO_PAUSE] ?: false })
class MappingCollector19(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it[K.PHOTO_SHOW_ADDRESS] ?: true })
class MappingCollector20(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it[K.PAUSE_TRIP_LOW_BATTERY] ?: false })
/**
 * An unset GPS interval reads as 0.
 */
class MappingCollector21(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it[K.GPS_INTERVAL] ?: 0 })
/**
 * Theme mode defaults to SYSTEM, so an empty or unrecognised value acts the same as a stored
 * SYSTEM.
 */
class MappingCollector22(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it.enumSetting(K.THEME_MODE, ThemeMode.SYSTEM) })
/**
 * The SOS number (23), SOS message (24) and wear node (27) have no default and emit null while
 * unset.
 */
class MappingCollector23(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it[K.SOS_NUMBER] })
class MappingCollector24(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it[K.SOS_MESSAGE] })
class MappingCollector25(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it[K.KEEP_SCREEN_ON] ?: false })
class MappingCollector26(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it.enumSetting(K.MAP_DOWNLOAD_MODE, MapDownloadMode.WIFI_CELLULAR) })
class MappingCollector27(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it[K.WEAR_NODE] })
/**
 * With no stored value this emits false, so the intro counts as not yet shown until true is
 * written.
 */
class MappingCollector28(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it[K.INTRO_SHOWN] ?: false })
/**
 * Emits null while no ongoing trip date is stored.
 */
class MappingCollector29(downstream: FlowCollector<Any?>) : SettingCollector(downstream, { it[K.ONGOING_TRIP_DATE] })
