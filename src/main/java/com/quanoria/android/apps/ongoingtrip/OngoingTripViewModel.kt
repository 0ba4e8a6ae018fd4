package com.quanoria.android.apps.ongoingtrip

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.corealtitude.AltitudeRepository
import com.quanoria.android.apps.corelocation.LastLocationProvider
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.ongoingtrip.onActivityType as changeActivityType
import com.quanoria.android.apps.ongoingtrip.onDiscard as discardTrip
import com.quanoria.android.apps.ongoingtrip.onFollowLocation as toggleFollowing
import com.quanoria.android.apps.ongoingtrip.onMapMove as mapMoved
import com.quanoria.android.apps.ongoingtrip.onPause as pauseTrip
import com.quanoria.android.apps.ongoingtrip.onResume as resumeTrip
import com.quanoria.android.apps.ongoingtrip.onRoute as routeShown
import com.quanoria.android.apps.ongoingtrip.onSos as shareSos
import com.quanoria.android.apps.ongoingtrip.onStartQuickRide as startQuickRide
import com.quanoria.android.apps.ongoingtrip.onStopQuickRide as stopQuickRide
import com.quanoria.android.apps.ongoingtrip.onWaypoint as markWaypoint
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coremodel.base.ApplicationType
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.testtracker.coreui.R
import com.quanoria.android.apps.uitrip.ActiveTripHolder
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import android.bluetooth.BluetoothDevice
import com.quanoria.android.barometer.databluetooth.BluetoothRepository
import com.quanoria.android.barometer.databluetooth.model.BLEDeviceState
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleOwner
import app.navigation3.RouteNavigationLambda
import app.navigation3.SequentialRunner
import app.ui.screens.DisplayFormatter
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import dagger.hilt.android.lifecycle.HiltViewModel
import equipment.Equipment
import equipment.SwitchList
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import tripdata.Trip
import tripdata.TripPosition
import uimodel.TripStatsUiState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Backs the ongoing-trip screen: pause, resume, waypoint, discard and SOS act on the trip being
 * recorded ([activeTrip]); the screen collects [uiEvents] for its messages and the SOS share.
 */
@HiltViewModel
class OngoingTripViewModel @Inject constructor(
    val activeTrip: ActiveTripHolder,
    val lastLocation: LocationRepository,
    val dataStore: TripDataStore,
    @ApplicationContext val context: Context,
    val altitudes: AltitudeRepository,
    val bluetooth: BluetoothRepository,
) : ViewModel() {

    val activeTripHolder: ActiveTripHolder get() = activeTrip
    val tripSession get() = activeTrip.session
    val rideSession get() = activeTrip.session
    val tripRecordRepository: ActiveTripHolder get() = activeTrip
    val tripRepository: ActiveTripHolder get() = activeTrip
    val clock: () -> Long = System::currentTimeMillis

    /** The SOS link: the position on a map, to share. */
    val buildSosLink: (Double, Double) -> String? = { latitude, longitude ->
        "https://www.openstreetmap.org/?mlat=$latitude&mlon=$longitude#map=16/$latitude/$longitude"
    }

    val uiEvents = UiEvents()
    val _discard = MutableStateFlow(false)
    val _follow = MutableStateFlow(true)
    val _following = MutableStateFlow(true)
    val sendMeDisabled = MutableStateFlow<Boolean?>(null)
    val showResetButton = MutableStateFlow(false)

    val displayFormatter = DisplayFormatter(context)
    val display get() = displayFormatter
    val displayUnits: app.ui.screens.DisplayUnits get() = displayFormatter
    /** The app's flavour, as ApplicationType names it: the boat units apply only in the boat app. */
    val applicationType = ApplicationType.BIKE.value
    /** Where the user was when tapping the waypoint button. */
    var waypointPoint: LabLocation? = null
    /** The layout picked on the screen; until then, the one the settings give. */
    private val pickedDisplayType = MutableStateFlow<TripUIDisplayType?>(null)

    /** The trip being recorded, as the screen shows it. */
    val trip: StateFlow<Trip> = combine(activeTrip.session.tripFlow, pickedDisplayType) { record, picked ->
        val stored: TripUIDisplayType? = dataStore.tripDisplayType()
        Trip.of(record, picked ?: stored ?: TripUIDisplayType.ADVANCED)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Trip.of(null, TripUIDisplayType.ADVANCED))

    /** The last recorded position, null until the first fix. */
    val position: StateFlow<TripPosition?> = activeTrip.session.tripFlow
        .map { record -> record?.points?.lastOrNull()?.let { TripPosition(it.latitude, it.longitude) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /** The running totals as displayed, in the units of the settings. */
    val details: StateFlow<TripStatsUiState?> =
        flow { activeTrip.session.tripFlow.map { it?.details }.collect(TripStatsMapper(this, this@OngoingTripViewModel)) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    // The GPS details as gpsDetailsFlow fills them from each fix and altitude reading: (label, text),
    // the text null until known.
    var latitude: Pair<Int, String?> = R.string.latitude to null
    var longitude: Pair<Int, String?> = R.string.longitude to null
    var heading: Pair<Int, String?> = R.string.heading to null
    var speed: Pair<Int, Pair<String, String>?> = R.string.speed to null
    var averageAltitude: Pair<Int, String?> = R.string.average_altitude to null
    var gpsAltitude: Pair<Int, String?> = R.string.gps_altitude to null
    var networkAltitude: Pair<Int, String?> = R.string.network_altitude to null
    var barometerAltitude: Pair<Int, String?> = R.string.barometer_altitude to null

    /** The GPS details' known rows, as (label, text): position, heading, speed and the altitudes. */
    val gpsDetails: StateFlow<List<Pair<Int, String>>> =
        combine(lastLocation.locationFlow, merge(altitudes.altitudeFlow, altitudes.averageAltitudeFlow)) { location, altitude ->
            gpsDetailsFlow(location, altitude)
            listOf(latitude, longitude, heading, speed.first to speed.second?.let { "${it.first} ${it.second}" },
                averageAltitude, gpsAltitude, networkAltitude, barometerAltitude)
                .mapNotNull { (label, text) -> text?.let { label to it } }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /** The trip has been discarded: the screen closes. */
    val tripFinished: StateFlow<Boolean> get() = _discard

    /** The boat's switches, again after each toggle. */
    val switches = MutableStateFlow<List<Equipment>>(emptyList())

    /** The screen's one-off messages: a snack (string id) and the SOS link to share, each taken once by the screen showing. */
    class UiEvents {
        val snack = MutableSharedFlow<Int>()
        val shareSos = MutableSharedFlow<String>()

        suspend fun emitSnack(message: Int) = snack.emit(message)

        suspend fun emitShareSos(link: String) = shareSos.emit(link)
    }

    fun onPause() { viewModelScope.launch { pauseTrip() } }

    fun onResume() { viewModelScope.launch { resumeTrip() } }

    fun onWaypoint(text: String) { viewModelScope.launch { markWaypoint(text) } }

    fun onDiscard() { viewModelScope.launch { discardTrip() } }

    fun onSos() { viewModelScope.launch { shareSos() } }

    fun onStartQuickRide() { viewModelScope.launch { startQuickRide() } }

    fun onStopQuickRide() { viewModelScope.launch { stopQuickRide() } }

    fun onRoute() { viewModelScope.launch { routeShown() } }

    fun onMapMove() { viewModelScope.launch { mapMoved() } }

    /** The unit of the boat's speed gauge. */
    fun setSpeedUnit(unit: SpeedUnit) { viewModelScope.launch { dataStore.setBoatSpeedUnit(unit) } }

    fun onActivityType(type: ActivityType) { viewModelScope.launch { changeActivityType(type) } }

    /** Shows the trip in the layout [type] (details, boat, map). */
    fun onActivityType(type: TripUIDisplayType) { pickedDisplayType.value = type }

    fun getWaypointPoint() = OngoingTripRouteGetWaypointPoint(this).invoke()

    /** Restarts the location source, which takes the source the settings pick (GPS or NMEA). */
    fun onNmea() { viewModelScope.launch { lastLocation.startLocationUpdates() } }

    /** Shares the current position, as the SOS action does. */
    fun onShareLocation() = onSos()

    /** Flips the boat's switch of [type] (engine, anchor, mooring lines, a sail). */
    fun onEquipment(type: String) {
        viewModelScope.launch {
            val list = activeTrip.session.switchList()
            list.items.filterIsInstance<equipment.BoatSwitch>().filter { it.type == type }.forEach { it.setOn(!it.isOn()) }
            activeTrip.session.updateSwitches(list)
            switches.value = SwitchList(list.items).items
        }
    }

    /** Picks the boat speed gauge's unit by its place in [SpeedUnit]'s entries. */
    fun onSpeedUnitSelected(index: Int) = setSpeedUnit(SpeedUnit.entries[index])

    /** On each lifecycle event: with no trip left to show, the screen closes. */
    suspend fun onLifecycleEvent(owner: LifecycleOwner, onDismiss: SequentialRunner?) {
        dismissIfNoTrip(this) { onDismiss?.invoke() }
    }

    fun onFollowLocation() { viewModelScope.launch { toggleFollowing() } }

    /** The screen is shown again: with no trip left to record (finished or discarded meanwhile), it closes. */
    suspend fun onResume(routeNavigation: RouteNavigationLambda) {
        if (tripRepository.activeTrip == null) _discard.emit(true)
    }
}

/** The trip being recorded, if any. */
internal val ActiveTripHolder.activeTrip get() = currentTrip()

/** An altitude reading not there yet. */
internal val com.quanoria.android.apps.webcam.coremodel.Altitude.isLoading get() = !available || value == null

/** The last fix of the location source, if any. */
internal val LastLocationProvider.current: LabLocation? get() = currentLocation()

/** The connected sensor's state as a list, empty while none is connected: what [SpeedRpmMapper] reads. */
internal val StateFlow<Pair<BluetoothDevice, BLEDeviceState>?>.devices: Flow<List<BLEDeviceState>>
    get() = map { listOfNotNull(it?.second) }
