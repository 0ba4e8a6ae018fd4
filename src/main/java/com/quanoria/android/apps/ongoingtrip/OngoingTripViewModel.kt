package com.quanoria.android.apps.ongoingtrip

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.corelocation.LastLocationProvider
import com.quanoria.android.apps.corelocation.LocationRepository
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
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.uitrip.ActiveTripHolder
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import dagger.hilt.android.lifecycle.HiltViewModel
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
) : ViewModel() {

    val activeTripHolder: ActiveTripHolder get() = activeTrip
    val tripSession get() = activeTrip.session
    val rideSession get() = activeTrip.session
    val tripRecordRepository: ActiveTripHolder get() = activeTrip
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

    /** The screen's one-off messages: a snack (string id) and the SOS link to share. */
    class UiEvents {
        val snack = MutableSharedFlow<Int>(replay = 1)
        val shareSos = MutableSharedFlow<String>(replay = 1)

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

    fun onFollowLocation() { viewModelScope.launch { toggleFollowing() } }
}

/** The last fix of the location source, if any. */
internal val LastLocationProvider.current: LabLocation? get() = currentLocation()
