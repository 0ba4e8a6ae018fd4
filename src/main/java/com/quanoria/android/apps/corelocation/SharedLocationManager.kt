/*
 * Turns fused location fixes and LocationManager NMEA sentences into one shared location flow that
 * waits for location permission. A private scope with a SupervisorJob runs the permission watching
 * launched in init and the emitters launched by handlePermissionState and onPermissionGranted, so
 * a failing child does not cancel the others. locationFlow combines the fix stream with the NMEA
 * stream and is shared through shareIn. startUpdates first suspends until StartUpdatesCollector
 * resumes it, and only then registers the callback with the client.
 */
package com.quanoria.android.apps.corelocation

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import dev.shreyaspatil.permissionFlow.MultiplePermissionState
import dev.shreyaspatil.permissionFlow.PermissionFlow
import gmshost.PlayServicesLocation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * Logs at debug level, using the receiver string as the tag.
 */
internal fun String.log(message: String) {
    Log.d(this, message)
}

/**
 * The device's location: fixes from the fused location client and NMEA sentences from the
 * LocationManager, shared by every collector. Updates start once a location permission is granted.
 */
class SharedLocationManager(
    context: Context,
    dispatcher: CoroutineDispatcher,
) : LocationSource, LocationTracker, PermissionsHandler {

    /**
     * SupervisorJob keeps a failure in one launched job from cancelling the scope's other jobs.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())

    val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val locationClient: FusedLocationProviderClient = PlayServicesLocation.fusedLocationClient(context)
    val locationRequest: LocationRequest = LocationRequest.create()
    var locationCallback: LocationCallback? = null
    val permissionFlow: PermissionFlow = PermissionFlow.getInstance(context)

    /** True once a location permission (fine or coarse) is granted. */
    override val permissionGranted = MutableStateFlow(false)

    /**
     * Permission watching starts as soon as the manager is constructed, in the manager's own
     * scope.
     */
    init {
        scope.launch { PermissionFlowCollector(this@SharedLocationManager).run(this) }
    }

    /**
     * Launches the emitter only when at least one permission in the state is granted. A state with
     * every permission denied launches nothing.
     */
    fun handlePermissionState(scope: CoroutineScope, state: MultiplePermissionState) {
        if (state.grantedPermissions.isNotEmpty()) {
            scope.launch { ExternalPermissionGrantedEmitter(this@SharedLocationManager).run() }
        }
    }

    override fun onPermissionGranted() {
        // Asks PermissionFlow to re-read the permissions before the emitter is launched.
        permissionFlow.watchmen.notifyPermissionsChanged()
        scope.launch { ExternalPermissionGrantedEmitter(this@SharedLocationManager).run() }
    }

    /** Waits for the permission, then asks the client for updates; failures go to [onError]. */
    suspend fun startUpdates(callback: LocationCallback, onError: (Exception) -> Unit) {
        // Holds the waiting job so it can be cancelled whichever way the suspension ends.
        var waiting: Job? = null
        try {
            // Suspends until StartUpdatesCollector resumes this continuation.
            suspendCoroutine { continuation ->
                waiting = scope.launch { StartUpdatesCollector(this@SharedLocationManager, continuation).run() }
            }
        } finally {
            // Cancels the waiting job after the resume, so it stops collecting.
            waiting?.cancel()
        }
        try {
            // Updates arrive on the main looper. Failures reported by the task go through the
            // failure listener. A SecurityException thrown by the call itself is also passed to
            // onError.
            locationClient.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
                .addOnFailureListener(onError)
        } catch (e: SecurityException) {
            onError(e)
        }
    }

    /**
     * combine emits nothing until each of the two streams has emitted at least once. shareIn with
     * WhileSubscribed runs the upstream only while something collects, and replay 1 hands the
     * newest location to each new collector.
     */
    override val locationFlow: Flow<Location?> = combine(
        callbackFlow { LocationUpdatesCollector(this@SharedLocationManager).run(this) }
            .onCompletion { LocationFlowCompletion(this@SharedLocationManager)(this, it) },
        callbackFlow { NmeaUpdatesCollector(this@SharedLocationManager).run(this) }
            .onStart { NmeaEmitter()(this) }
            .onEach(NmeaLogger(this)::invoke)
            .distinctUntilChangedBy(PairToSecond::invoke),
        LocationFlowSelector()::invoke,
    ).shareIn(scope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Resumes exactly once: with the client's last known fix on success, or with null when the
     * task fails.
     */
    override suspend fun lastLocation(): Location? = suspendCoroutine { continuation ->
        val resumer = LastKnownLocationResumer(continuation)
        locationClient.lastLocation
            .addOnSuccessListener(resumer::invoke)
            .addOnFailureListener { resumer(null) }
    }
}
