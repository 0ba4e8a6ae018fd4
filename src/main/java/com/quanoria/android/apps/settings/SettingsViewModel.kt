/*
 * Turns the account result, the stored trip preferences and the chosen location source into one
 * sectioned settings screen state, and writes the user's changes back into the preference store.
 * SettingsViewModel merges one flow per source into a positional values array and hands it to
 * collectSettingsUiState. That function casts each entry by its position, asks for the connected
 * wear nodes, the GPS provider state and the privacy-options status, then emits a single
 * SettingsScreenState. Toggles and setters only edit the DataStore, whose flows then emit again,
 * so the combine rebuilds the state on its own. The order of the flow list and the order of the
 * casts must stay in step.
 */
package com.quanoria.android.apps.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.location.LocationManager
import appdata.AppData
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.ads.lib.android.tracking.LoadSuccessCallback
import com.quanoria.android.apps.ads.lib.android.tracking.TrackingConsent
import com.quanoria.android.apps.corelocation.model.LocationFetchType
import com.quanoria.android.apps.settings.model.SettingsItem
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
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus
import com.testtracker.coreui.R
import app.ads.client.ConsentForm
import devices.DeviceClient
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.tracker.coredatastore.DataStoreFlowMapper
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coredatastore.TripPreferenceKeys
import com.quanoria.android.apps.tracker.coremodel.base.ApplicationType
import com.quanoria.android.apps.tracker.dataaccount.AccountRepository
import com.quanoria.android.apps.uishare.ShareHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ui.Alerter
import app.ui.screens.DisplayUnits
import profile.UserProfile
import result.Result
import settingsui.SettingsPhotoItem
import settingsui.SettingsRow
import settingsui.SettingsSection
import settingsui.SettingsUiState
import app.ui.compose.UnitLabels
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Builds a complete screen state on each call and emits it once to the collector. It suspends
 * while the wear node query runs, so every rebuild waits for that answer before emitting. The
 * isBoat, isPaddle and isBike flags decide which rows are added or swapped.
 */
suspend fun collectSettingsUiState(
    collector: FlowCollector<SettingsScreenState>,
    values: Array<Any?>,
    context: Context,
    isBoat: Boolean,
    isPaddle: Boolean,
    appData: AppData,
    isBike: Boolean
) {
    // Entry 0 is the account flow wrapped in Result.Success. Entries 1 to 26 follow the
    // DataStoreFlowMapper indices in the order given in init, so values[1] comes from mapper 3 and
    // values[26] from mapper 5. Each cast here must match what that mapper emits, or it throws
    // ClassCastException.
    val garminResult = values[0] as Result<UserProfile?>
    val elevationUnit = values[1] as Unit
    val distanceUnit = values[2] as Unit
    val speedUnit = values[3] as Unit
    val coordinatesFormat = values[4] as CoordinatesDisplayFormat
    // The SOS number and message skip the rows and go straight into SettingsUiState, because the
    // SOS rows below show fixed descriptions.
    val sosNumber = values[5] as String?
    val sosMessage = values[6] as String?
    val chartTimeMode = values[7] as ChartTimeMode
    val audioTime = values[8] as AudioCuesTime
    val audioDistance = values[9] as AudioCuesDistance
    val autoPause = values[10] as Boolean
    val photoAddress = values[11] as Boolean
    val photoAltitude = values[12] as Boolean
    val photoDistance = values[13] as Boolean
    val photoAvgSpeed = values[14] as Boolean
    val photoPace = values[15] as Boolean
    val photoElevationGain = values[16] as Boolean
    values[17] as Boolean
    values[18] as Boolean
    val pauseTripLowBattery = values[19] as Boolean
    // This holds a position in LocationFetchType.values(), the same ordinal that setGpsInterval
    // stores.
    val gpsInterval = values[20] as Int
    val mapDownloadMode = values[21] as MapDownloadMode
    val themeMode = values[22] as ThemeMode
    val tripUIDisplayType = values[23] as TripUIDisplayType
    val installOnWear = values[24] is String
    // If no ConsentForm instance exists, the rebuild throws here, before the wear query, and
    // nothing is emitted for this set of values.
    val consentForm = ConsentForm.instance ?: throw IllegalArgumentException("Required value was null.")
    // Wait for the connected wear devices reported by the client callback
    val wearDevices = suspendCoroutine<List<*>?> { continuation ->
        (consentForm.nodeClient as DeviceClient).getConnectedNodes().addOnSuccessListener(LoadSuccessCallback(continuation))
            .addOnFailureListener { continuation.resume(null) }
    } ?: emptyList<Any>()
    // Entries 25 and 26 hold the extra distance and speed types used by boat and paddle builds.
    // Entry 27 is the last flow in the list, the location source.
    val additionalDistanceUnit = values[25] as DistanceUnit
    val additionalSpeedUnit = values[26] as SpeedUnit
    val dataSource = values[27] as LocationSource
    val systemService = context.getSystemService(Context.LOCATION_SERVICE)
    // This is read again on each rebuild but is not a flow. Switching GPS on or off therefore only
    // shows once some other source emits.
    val gpsEnabled = (systemService as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
    // Traced by build: a boat hides elevation and uses both extra types. A paddle build shows
    // elevation, uses the generic distance and the extra speed type. Every other build uses the
    // three generic units.
    val shownElevationUnit = if (isBoat) null else elevationUnit
    val shownDistanceUnit = if (isBoat) additionalDistanceUnit else null
    val shownSpeedUnit = if (isBoat || isPaddle) additionalSpeedUnit else null
    
    // Build the photo display items
    val photoDisplayItems = listOf(
        SettingsPhotoItem(context.getString(R.string.display_address), SettingsItem.PHOTO_ADDRESS, photoAddress),
        SettingsPhotoItem(context.getString(R.string.display_elevation), SettingsItem.PHOTO_ALTITUDE, photoAltitude),
        SettingsPhotoItem(context.getString(R.string.display_distance), SettingsItem.PHOTO_DISTANCE, photoDistance),
        SettingsPhotoItem(context.getString(R.string.display_avg_speed), SettingsItem.PHOTO_AVG_SPEED, photoAvgSpeed),
        SettingsPhotoItem(context.getString(R.string.display_pace), SettingsItem.PHOTO_PACE, photoPace),
        SettingsPhotoItem(context.getString(R.string.display_elevation_gain), SettingsItem.PHOTO_ELEVATION_GAIN, photoElevationGain),
    )
    // An index that is negative or past the last entry gives null here and falls back to
    // HIGH_ACCURACY. For example, a stored 9 shows the most-accurate row.
    val gpsFetchType = LocationFetchType.values().getOrNull(gpsInterval) ?: LocationFetchType.HIGH_ACCURACY
    // An empty node list, which includes a failed query turned into emptyList, leaves out the wear
    // section below.
    val isEmpty = wearDevices.isEmpty()
    // Any result that is not a Success yields a null profile, which is treated the same as a
    // Success that holds null.
    val userProfile = (garminResult as? Result.Success<UserProfile?>)?.value
    val sections = ArrayList<SettingsSection>()
    val externalDeviceRows = ArrayList<SettingsRow>()
    // Non-boat builds always get the Garmin and Strava rows, so the external devices section is
    // never empty.
    if (!isBoat) {
        // A null profile shows "not connected". A profile whose garminConnected is null shows the
        // failed-status text.
        val subtitle: String = userProfile?.let {
            when (it.garminConnected) {
                true -> context.getString(R.string.garmin_connect_connected)
                false -> context.getString(R.string.garmin_connect_not_connected)
                null -> context.getString(R.string.garmin_connect_failed_status)
            }
        } ?: context.getString(R.string.garmin_connect_not_connected)
        externalDeviceRows.add(SettingsRow(context.getString(R.string.garmin_connect), subtitle, SettingsItem.GARMIN_CONNECT, null))
        // The Strava subtitle differs from Garmin's: a null profile shows "-", while a null
        // stravaConnected reuses the Garmin failed-status string.
        val stravaSubtitle = userProfile?.let {
            when (it.stravaConnected) {
                true -> context.getString(R.string.strava_connect_connected)
                false -> context.getString(R.string.strava_connect_disconnect)
                null -> context.getString(R.string.garmin_connect_failed_status)
            }
        } ?: "-"
        // The fourth argument carries stravaConnected as the row's checked state. The Garmin row
        // passes null there.
        externalDeviceRows.add(SettingsRow(context.getString(R.string.strava), stravaSubtitle, SettingsItem.STRAVA_CONNECT, userProfile?.stravaConnected))
    }
    if (isBoat) {
        // The when covers all three LocationSource kinds. Only the Bluetooth case adds detail,
        // appending the device name after " - ".
        val dataSourceValue = when (dataSource) {
            is LocationSource.GPSSource -> context.getString(R.string.gps)
            is LocationSource.BluetoothSource -> context.getString(R.string.bluetooth_device_connected) + " - " + dataSource.device.name
            is LocationSource.TcpNmeaSource -> context.getString(R.string.nmea_0183)
        }
        externalDeviceRows.add(SettingsRow(context.getString(R.string.data_source), dataSourceValue, SettingsItem.DATA_SOURCE, null))
    }
    if (isBike) {
        // This row has no subtitle. In a bike build the section holds three rows: Garmin, Strava
        // and sensors.
        externalDeviceRows.add(SettingsRow(context.getString(R.string.additional_sensors), null, SettingsItem.BLE_SENSORS, null))
    }
    // External devices is always the first section, followed by theme and display.
    sections.add(SettingsSection(context.getString(R.string.external_devices), externalDeviceRows))
    
    // Add Theme section
    val themeTitle = context.getString(R.string.theme)
    // The when covers every ThemeMode, so adding a mode means adding a label here.
    val themeValue = when (themeMode) {
        ThemeMode.SYSTEM -> context.getString(R.string.system_based)
        ThemeMode.LIGHT -> context.getString(R.string.light)
        ThemeMode.DARK -> context.getString(R.string.dark)
    }
    sections.add(SettingsSection(themeTitle, listOf(SettingsRow(themeTitle, themeValue, SettingsItem.THEME, null))))
    
    // Add Display section
    val displayTitle = context.getString(R.string.display)
    // A TripUIDisplayType other than ADVANCED, SIMPLE or MAP shows an empty value rather than failing.
    val displayValue = when (tripUIDisplayType) {
        TripUIDisplayType.ADVANCED -> context.getString(R.string.advanced)
        TripUIDisplayType.SIMPLE -> context.getString(R.string.basic)
        TripUIDisplayType.MAP -> context.getString(R.string.trip_layout_map)
        else -> ""
    }
    // The row title (ongoing_display) differs from the section title (display).
    sections.add(SettingsSection(displayTitle, listOf(SettingsRow(context.getString(R.string.ongoing_display), displayValue, SettingsItem.DISPLAY_TYPE, null))))
    
    // Units rows come in the order elevation, distance, speed, coordinates. Boat builds get three
    // rows because elevation is dropped; all others get four.
    val settingsRowArrayList = ArrayList<SettingsRow>()
    if (shownElevationUnit != null) {
        settingsRowArrayList.add(SettingsRow(
                context.getString(R.string.elevation_unit),
                UnitLabels.localizedUnitSystem(shownElevationUnit, context),
                SettingsItem.ELEVATION_UNIT,
                null
            ))
    }
    // Only boat builds reach this branch. Their row carries ADDITIONAL_DISTANCE_UNIT, so a tap
    // edits the extra distance setting rather than the generic one.
    if (shownDistanceUnit != null) {
        val distanceValue = when (shownDistanceUnit) {
            DistanceUnit.NAUTICAL_MILES -> context.getString(R.string.nautical_miles)
            DistanceUnit.METRIC -> context.getString(R.string.metric)
            DistanceUnit.IMPERIAL -> context.getString(R.string.imperial)
        }
        settingsRowArrayList.add(SettingsRow(
                context.getString(R.string.distance_unit),
                distanceValue,
                SettingsItem.ADDITIONAL_DISTANCE_UNIT,
                null
            ))
    } else {
        // Non-boat builds show the generic Unit through UnitLabels, under the DISTANCE_UNIT item.
        settingsRowArrayList.add(SettingsRow(
                context.getString(R.string.distance_unit),
                UnitLabels.localizedUnitSystem(distanceUnit, context),
                SettingsItem.DISTANCE_UNIT,
                null
            ))
    }
    // Boat and paddle builds get the extra speed type under the ADDITIONAL_SPEED_UNIT item.
    if (shownSpeedUnit != null) {
        settingsRowArrayList.add(SettingsRow(
                context.getString(R.string.speed_unit),
                UnitLabels.localizedSpeedUnit(shownSpeedUnit, context),
                SettingsItem.ADDITIONAL_SPEED_UNIT,
                null
            ))
    } else {
        // Any generic speed unit other than METRIC is labelled imperial.
        val speedValue = if (speedUnit == Unit.METRIC) context.getString(R.string.metric) else context.getString(R.string.imperial)
        settingsRowArrayList.add(SettingsRow(
                context.getString(R.string.speed_unit),
                speedValue,
                SettingsItem.SPEED_UNIT,
                null
            ))
    }
    // The when covers all five coordinate formats, one string resource each.
    val displayFormatValue: String = when (coordinatesFormat) {
        CoordinatesDisplayFormat.DMS -> context.getString(R.string.coordinatesType1)
        CoordinatesDisplayFormat.DMM -> context.getString(R.string.coordinatesType2)
        CoordinatesDisplayFormat.DD -> context.getString(R.string.coordinatesType3)
        CoordinatesDisplayFormat.UTM -> context.getString(R.string.coordinatesType4)
        CoordinatesDisplayFormat.MGRS -> context.getString(R.string.coordinatesType5)
    }
    settingsRowArrayList.add(SettingsRow(
            context.getString(R.string.coordinates_display_format),
            displayFormatValue,
            SettingsItem.COORDINATES_FORMAT,
            null
        ))
    // Units becomes the fourth section.
    sections.addAll(listOf(SettingsSection(context.getString(R.string.units), settingsRowArrayList)))
    // The wear section, with its single install row, sits between units and SOS only when at least
    // one node answered.
    if (!isEmpty) {
        sections.add(SettingsSection(
                context.getString(R.string.wear_devices),
                listOf(SettingsRow(context.getString(R.string.install_on_wear), null, SettingsItem.WEAR_INSTALL, null))
            ))
    }
    // Both SOS rows show fixed descriptions rather than the stored number and message, which reach
    // the UI through SettingsUiState.
    val sosSection = SettingsSection(
            context.getString(R.string.sos),
            listOf(
                SettingsRow(
                    context.getString(R.string.sos_rescue_phone_number),
                    context.getString(R.string.sos_rescue_phone_number_desc),
                    SettingsItem.SOS_NUMBER,
                    null
                ),
                SettingsRow(
                    context.getString(R.string.rescue_message),
                    context.getString(R.string.rescue_message_desc),
                    SettingsItem.SOS_TEXT,
                    null
                )
            )
        )
    val chartTitle = context.getString(R.string.chart)
    // The subtitle names the current mode. The single row carries CHART_TIME_MODE.
    val chartSubtitle = when (chartTimeMode) {
        ChartTimeMode.REAL_TIME -> context.getString(R.string.chart_real_time)
        ChartTimeMode.ACTIVITY_TIME -> context.getString(R.string.activity_time)
    }
    val chartSection = SettingsSection(chartTitle, listOf(SettingsRow(
                context.getString(R.string.chart_time_mode),
                chartSubtitle,
                SettingsItem.CHART_TIME_MODE,
                null
            )))
    // The when covers every AudioCuesTime value, so each has its own label.
    val audioCuesValue = when (audioTime) {
        AudioCuesTime.NONE -> context.getString(R.string.none)
        AudioCuesTime.EVERY_1_MIN -> context.getString(R.string.every_1_min)
        AudioCuesTime.EVERY_5_MIN -> context.getString(R.string.every_5_min)
        AudioCuesTime.EVERY_15_MIN -> context.getString(R.string.every_15_min)
        AudioCuesTime.EVERY_30_MIN -> context.getString(R.string.every_30_min)
        AudioCuesTime.EVERY_HOUR -> context.getString(R.string.every_hour)
    }
    val audioCuesSettingsRow = SettingsRow(context.getString(R.string.by_time),
            audioCuesValue,
            SettingsItem.AUDIO_CUES_TIME,
            null)
    // The labels follow the generic distanceUnit, even in a boat build whose distance row shows
    // the extra unit. For example, a stored EVERY_2_KM reads "every 1 mile" under IMPERIAL. The
    // stored value itself never changes, only its label.
    val audioCuesDistanceValue: String = when (distanceUnit) {
        Unit.METRIC -> when (audioDistance) {
            AudioCuesDistance.NONE -> context.getString(R.string.none)
            AudioCuesDistance.EVERY_100_M -> context.getString(R.string.every_100_m)
            AudioCuesDistance.EVERY_200_M -> context.getString(R.string.every_200_m)
            AudioCuesDistance.EVERY_500_M -> context.getString(R.string.every_500_m)
            AudioCuesDistance.EVERY_1_KM -> context.getString(R.string.every_1_km)
            AudioCuesDistance.EVERY_2_KM -> context.getString(R.string.every_2_km)
            AudioCuesDistance.EVERY_5_KM -> context.getString(R.string.every_5_km)
            AudioCuesDistance.EVERY_10_KM -> context.getString(R.string.every_10_km)
        }
        Unit.IMPERIAL -> when (audioDistance) {
            AudioCuesDistance.NONE -> context.getString(R.string.none)
            AudioCuesDistance.EVERY_100_M -> context.getString(R.string.every_300_ft)
            AudioCuesDistance.EVERY_200_M -> context.getString(R.string.every_600_ft)
            AudioCuesDistance.EVERY_500_M -> context.getString(R.string.every_1500_ft)
            AudioCuesDistance.EVERY_1_KM -> context.getString(R.string.every_3000_ft)
            AudioCuesDistance.EVERY_2_KM -> context.getString(R.string.every_1_mile)
            AudioCuesDistance.EVERY_5_KM -> context.getString(R.string.every_2_miles)
            AudioCuesDistance.EVERY_10_KM -> context.getString(R.string.every_5_miles)
        }
    }
    // Audio cues hold two rows, by time and then by distance.
    val audioCuesSection = SettingsSection(
            context.getString(R.string.audio_cues),
            listOf(
                audioCuesSettingsRow,
                SettingsRow(context.getString(R.string.by_distance),
                    audioCuesDistanceValue,
                    SettingsItem.AUDIO_CUES_DISTANCE,
                    null)
            )
        )
    val autoPauseTitle = context.getString(R.string.autopause)

    // Passing autoPause as the fourth argument makes this a checked row with no subtitle.
    val autoPauseSection = SettingsSection(autoPauseTitle, listOf(SettingsRow(autoPauseTitle, null, SettingsItem.AUTOPAUSE, autoPause)))
    val photoTitle = context.getString(R.string.photo)


    // Each of the six photo items becomes a row with no subtitle and its checked flag, in the
    // fixed order of photoDisplayItems.
    val photoSection = SettingsSection(photoTitle, photoDisplayItems.map { SettingsRow(it.title, null, it.item, it.checked) })
    val batterySaving = context.getString(R.string.battery_saving)
    val mapDownload = context.getString(R.string.maps)
    // The low-battery row is checked by pauseTripLowBattery. The GPS interval row shows the label
    // of the resolved gpsFetchType.
    val batterySection = SettingsSection(
        batterySaving, listOf(
            SettingsRow(
                context.getString(R.string.turn_off_trip_low_battery),
                context.getString(R.string.turn_off_trip_low_battery_desc),
                SettingsItem.PAUSE_TRIP_LOW_BATTERY,
                pauseTripLowBattery
            ),
            SettingsRow(
                context.getString(R.string.gps_interval),
                when (gpsFetchType) {
                    LocationFetchType.HIGH_ACCURACY -> context.getString(R.string.most_accurate)
                    LocationFetchType.BALANCED -> context.getString(R.string.balanced)
                    LocationFetchType.POWER_SAVE -> context.getString(R.string.power_save)
                },
                SettingsItem.GPS_INTERVAL,
                null
            ),
        )
    )
    // The download-mode row shows the stored mode. The offline maps row has neither subtitle nor
    // checked state.
    val mapsSection = SettingsSection(mapDownload, listOf(
        SettingsRow(
            context.getString(R.string.map_download_mode),
            when (mapDownloadMode) {
                MapDownloadMode.WIFI_CELLULAR -> context.getString(R.string.wifi_and_cellular)
                MapDownloadMode.WIFI_ONLY -> context.getString(R.string.wifi_only)
            },
            SettingsItem.MAP_DOWNLOAD_MODE,
            null
        ),
        SettingsRow(
            context.getString(R.string.offline_maps),
            null,
            SettingsItem.OFFLINE_MAPS,
            null
        )
    ))
    val otherTitle = context.getString(R.string.other)
    // Rows come in the order privacy options (only when required), policy, language, version.
    val otherRows = ArrayList<SettingsRow>()
    // Throws IllegalArgumentException when the ads library has no config yet (AdvertHelper.currentAd
    // is null), before the consent manager is queried.
    requireNotNull(AdvertHelper.currentAd)
    // The privacy options row appears only when the consent manager reports REQUIRED.
    if (TrackingConsent.consentManager().privacyOptionsStatus() == PrivacyOptionsRequirementStatus.REQUIRED) {
        otherRows.add(
            SettingsRow(
                context.getString(R.string.privacy_options),
                null,
                SettingsItem.PRIVACY_OPTIONS,
                null
            )
        )
    }
    otherRows.addAll(
        listOf(
            SettingsRow(
                context.getString(R.string.privacyPolicy),
                null,
                SettingsItem.PRIVACY_POLICY,
                null
            ),
            SettingsRow(
                context.getString(R.string.change_app_language),
                null,
                SettingsItem.APP_LANGUAGE,
                null
            ),
            SettingsRow(
                context.getString(R.string.version),
                "1.1.6 (454)",
                SettingsItem.VERSION,
                null
            )
        )
    )
    val otherSection = SettingsSection(otherTitle, otherRows)
    // These eight sections always follow units, or wear when present, in this order.
    val remainingSections = listOf(sosSection, chartSection, audioCuesSection, autoPauseSection, photoSection, batterySection, mapsSection, otherSection)
    sections.addAll(remainingSections)
    // One state is emitted per call. The profile is extracted again the same way as userProfile
    // above.
    collector.emit(
        SettingsScreenState(
            settingsUiState = SettingsUiState(
                settingsSections = sections,
                wearDeviceList = wearDevices,
                unitForDistance = distanceUnit,
                sosNumber = sosNumber,
                sosMessage = sosMessage,
                gpsTurnedOn = gpsEnabled
            ),
            userProfile = (garminResult as? Result.Success<UserProfile?>)?.value
        )
    )
}

/**
 * Builds one settings screen state from the account, every stored preference and the picked
 * location source, and shares it with the UI. The rows' toggles and choices write the stored
 * preferences, and the state follows.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val context: Context,
    display: DisplayUnits,
    private val alerter: Alerter,
    val sharer: ShareHandler,
    private val preferences: TripDataStore,
    private val accountRepository: AccountRepository,
    private val locationRepository: LocationRepository,
    appData: AppData
) : ViewModel() {

    private val refreshing = MutableStateFlow(false)

    /**
     * This is the screen state the UI collects. It starts with an empty placeholder and is
     * replaced by each state that collectSettingsUiState emits.
     */
    val uiState: StateFlow<SettingsScreenState>

    init {
        // Which app flavour this build is; the settings shown depend on it.
        val isBike = "bike" == ApplicationType.BIKE.value
        // Each flag is true only when that type's value equals "bike".
        val isBoat = "bike" == ApplicationType.BOAT.value
        val isPaddle = "bike" == ApplicationType.PADDLE.value
        // This combine emits only after every source has emitted at least once. After that, any
        // single change rebuilds the whole state from the full values array, so
        // collectSettingsUiState reads each entry at its position in this list: the account, the
        // stored settings by their DataStoreFlowMapper index, then the location source.
        val data = preferences.dataStore.data
        // Positions here fix the value positions: the array's first entry becomes values[1], its
        // last becomes values[26]. Reordering or inserting an entry without moving the matching
        // cast in collectSettingsUiState breaks the casts.
        val settings = intArrayOf(3, 2, 1, 8, 23, 24, 15, 16, 17, 18, 19, 13, 9, 12, 11, 10, 14, 25, 20, 21, 26, 22, 7, 27, 6, 5)
            .map { DataStoreFlowMapper(it, data) as Flow<Any?> }
        // The list holds 28 flows: the account, the 26 settings and the location source. While
        // collected, a change in any of them rebuilds the whole state, including a fresh wear node
        // query. WhileSubscribed(5_000) keeps this running for 5 seconds after the last subscriber
        // leaves, then stops it until someone collects again. The placeholder state has no
        // sections, no wear devices, METRIC, no SOS text and GPS shown as on.
        uiState = combineTransform(listOf(accountRepository.observeAccount().map { Result.Success(it) }) + settings + locationRepository.locationSourceFlow) { values ->
            collectSettingsUiState(this, values, context, isBoat, isPaddle, appData, isBike)
        }.stateIn(
            viewModelScope,
            WhileSubscribed(5_000),
            SettingsScreenState(SettingsUiState(emptyList(), emptyList<Any>(), Unit.METRIC, null, null, true), null)
        )
    }

    /**
     * The read and the write happen inside one edit, so the value is flipped from what is stored
     * at that moment. An unset key counts as the default: with default false the first toggle
     * stores true.
     */
    private suspend fun toggle(key: Preferences.Key<Boolean>, default: Boolean) {
        preferences.dataStore.edit { it[key] = !(it[key] ?: default) }
    }

    /**
     * Auto-pause counts as off while unset, so the first toggle turns it on.
     */
    suspend fun toggleAutoPause() = toggle(TripPreferenceKeys.AUTO_PAUSE, false)

    /**
     * The photo toggles default to true, so the first toggle of an unset key stores false and
     * hides that detail.
     */
    suspend fun togglePhotoAddress() = toggle(TripPreferenceKeys.PHOTO_SHOW_ADDRESS, true)

    suspend fun togglePhotoAltitude() = toggle(TripPreferenceKeys.PHOTO_SHOW_ELEVATION, true)

    suspend fun togglePhotoDistance() = toggle(TripPreferenceKeys.PHOTO_SHOW_DISTANCE, true)

    suspend fun togglePhotoAvgSpeed() = toggle(TripPreferenceKeys.PHOTO_SHOW_AVERAGE_SPEED, true)

    suspend fun togglePhotoPace() = toggle(TripPreferenceKeys.PHOTO_SHOW_PACE, true)

    suspend fun togglePhotoElevationGain() = toggle(TripPreferenceKeys.PHOTO_SHOW_ELEVATION_GAIN, true)

    suspend fun togglePhotoMaxSpeed() = toggle(TripPreferenceKeys.PHOTO_SHOW_MAX_SPEED, true)

    suspend fun togglePhotoSkiDistance() = toggle(TripPreferenceKeys.PHOTO_SHOW_SKI_DISTANCE, true)

    /**
     * Counts as off while unset, like auto-pause.
     */
    suspend fun togglePauseTripLowBattery() = toggle(TripPreferenceKeys.PAUSE_TRIP_LOW_BATTERY, false)

    /** Stores a row's pick under the key the app reads it by. */
    private fun <T> store(key: Preferences.Key<T>, value: T) {
        // Unlike toggle, this does not suspend the caller. The write runs in viewModelScope and is
        // dropped if that scope is cancelled first.
        viewModelScope.launch { preferences.dataStore.edit { it[key] = value } }
    }

    /** Stores the distance unit; the audio-cue distances are shown in it. */
    fun setDistanceUnit(unit: Unit) = store(TripPreferenceKeys.DISTANCE_UNIT, unit.name)

    /** Stores how often, by distance covered, the trip announces its progress. */
    fun setAudioCuesDistance(distance: AudioCuesDistance) = store(TripPreferenceKeys.AUDIO_CUES_DISTANCE, distance.name)

    /**
     * Enums are stored by name. Renaming an enum constant leaves older stored names behind.
     */
    fun setAudioCuesTime(time: AudioCuesTime) = store(TripPreferenceKeys.AUDIO_CUES_TIME, time.name)

    /**
     * This writes the generic speed unit, which is the row that non-boat, non-paddle builds show.
     */
    fun setSpeedUnit(unit: Unit) = store(TripPreferenceKeys.SPEED_UNIT, unit.name)

    /**
     * The elevation row that edits this is left out of boat builds.
     */
    fun setElevationUnit(unit: Unit) = store(TripPreferenceKeys.ELEVATION_UNIT, unit.name)

    /**
     * This is stored by name, like the other enum settings.
     */
    fun setThemeMode(mode: ThemeMode) = store(TripPreferenceKeys.THEME_MODE, mode.name)

    /** Stores the ongoing trip's layout (its map layout among them). */
    fun setTripDisplayType(type: TripUIDisplayType) = store(TripPreferenceKeys.TRIP_DISPLAY_TYPE, type.name)

    /**
     * Both chart modes have a label in the chart section.
     */
    fun setChartTimeMode(mode: ChartTimeMode) = store(TripPreferenceKeys.CHART_TIME_MODE, mode.name)

    /**
     * Any of the five formats can be stored, and each has a label in the units section.
     */
    fun setCoordinatesFormat(format: CoordinatesDisplayFormat) = store(TripPreferenceKeys.COORDINATES_FORMAT, format.name)

    /** Stores the GPS interval as its index, as the rows read it. */
    fun setGpsInterval(type: LocationFetchType) = store(TripPreferenceKeys.GPS_INTERVAL, type.ordinal)

    /**
     * This is stored by name and shown in the maps section.
     */
    fun setMapDownloadMode(mode: MapDownloadMode) = store(TripPreferenceKeys.MAP_DOWNLOAD_MODE, mode.name)

    /** Stores the rescue number as typed, as the intro's rescue page does. */
    fun setSosNumber(number: String) = store(TripPreferenceKeys.SOS_NUMBER, number)

    /** Stores the rescue message that SOS sends before the position's link. */
    fun setSosMessage(message: String) = store(TripPreferenceKeys.SOS_MESSAGE, message)

    /** Opens this app's store page, from which it is installed on the connected watch. */
    fun requestWearInstall() {
        // The intent opens this app's own market page, built from the context's package name.
        // FLAG_ACTIVITY_NEW_TASK lets an activity start from a Context that is not an Activity.
        sharer.share(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    fun onGarminRefresh() {
        viewModelScope.launch {
        }
    }

    fun onStravaRefresh() {
        viewModelScope.launch {
        }
    }
}
