/*
 * Holds the running trip in tripFlow and rebuilds it immutably on every change through edit, which
 * applies changes one at a time under the instance lock. startTrip launches a job that waits for
 * location permission and then feeds each fix to add. Only fixes that arrive while the state is
 * STARTED become points. Duration is pastStretches plus the current stretch measured with
 * elapsedRealtime, so pause folds the stretch in and resume starts a new one. A quick ride
 * snapshots time, distance and point count when it starts, and stopQuickRide turns the difference
 * into a QuickTrip.
 */
package com.quanoria.android.apps.datatrip

import android.content.Context
import android.location.Location
import android.os.SystemClock
import app.model.QuickTrip
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.roomtrip.dao.BoatLogDao
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import equipment.SwitchList
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import logstore.LogEntity
import kotlinx.coroutines.launch
import trips.TripRecord

/**
 * Records the current trip from the location source: each fix while the trip runs becomes a
 * point and adds to the distance, speed and climb totals. The time counts the running stretches
 * only (elapsed real time), so a pause stops both time and distance.
 */
class TripFlowRepositoryImpl(
    private val locationSource: LocationRepository,
    dispatcher: CoroutineDispatcher,
    val context: Context,
    private val boatLogs: BoatLogDao,
) : TripFlowRepository {

    /**
     * SupervisorJob keeps one failing job from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    /**
     * The job that collects locations; finish and discard cancel it.
     */
    private var recording: Job? = null
    /** The time of the stretches before the current one, and when the current one began. */
    private var pastStretches = 0L
    /**
     * elapsedRealtime keeps counting through sleep and is not moved by wall-clock changes.
     */
    private var stretchStart = 0L
    /** The quick ride under way: the trip's time, distance and point count when it began. */
    private var quickRide: Triple<Long, Float, Int>? = null
    /** Set on resume: the way from the last point to the first fix after it is not counted. */
    private var resumed = false

    /**
     * Null while no trip is under way.
     */
    override val tripFlow = MutableStateFlow<TripRecord?>(null)

    override val currentTrip: TripRecord? get() = tripFlow.value

    /**
     * STARTED, PAUSED and AUTOPAUSED count as being in a trip. HISTORY, or no trip at all, does
     * not.
     */
    override val isInTrip: Boolean
        get() = currentTrip?.details?.state.let { it == TripState.STARTED || it == TripState.PAUSED || it == TripState.AUTOPAUSED }

    override suspend fun startTrip(activityType: ActivityType) {
        // A second start while a trip is under way is ignored.
        if (isInTrip) return
        pastStretches = 0
        quickRide = null
        stretchStart = SystemClock.elapsedRealtime()
        val id = UUID.randomUUID().toString()
        // The trip is published before collection starts, so add always finds a trip to extend.
        tripFlow.value = TripRecord(TripRecord.Details(id, "", activityType, TripState.STARTED, Date()))
        recording = scope.launch {
            // Suspends until permission is granted, so no fix is collected before that.
            locationSource.startLocationUpdates()
            locationSource.locationFlow.collect { add(it) }
        }
    }

    /**
     * Total trip time in ms. For example, 60000 ms of earlier stretches plus 15000 ms since
     * stretchStart gives 75000 while running, and 60000 when not running.
     */
    private fun elapsed(running: Boolean) =
        pastStretches + if (running) SystemClock.elapsedRealtime() - stretchStart else 0

    /** Replaces the current trip by what [change] makes of it, one change at a time. */
    private fun edit(change: (TripRecord) -> TripRecord) = synchronized(this) {
        // With no trip there is nothing to change, so a call made after finish or discard does
        // nothing.
        tripFlow.value?.let { tripFlow.value = change(it) }
        Unit
    }

    private fun add(fix: LabLocation) = edit { trip ->
        if (trip.details.state != TripState.STARTED) return@edit trip
        // A fix without a speed is stored with speed 0.
        val point = TrackPoint(
            fix.latitude, fix.longitude, fix.altitude, fix.time, fix.speed ?: 0f, fix.horizontalAccuracy, fix.verticalAccuracy,
        )
        val last = trip.points.lastOrNull()
        val d = trip.details
        val step = FloatArray(1)
        // No distance is added for the first point or for the first point after a resume, because
        // step[0] stays 0. The way covered while paused is therefore never counted.
        if (last != null && !resumed) Location.distanceBetween(last.latitude, last.longitude, point.latitude, point.longitude, step)
        // The first point sets lowest and highest elevation directly instead of comparing against
        // the stored values.
        val first = last == null
        // Cleared on every fix, so only the first fix after a resume skips its step.
        resumed = false
        trip.copy(
            details = d.copy(
                duration = elapsed(true),
                distance = d.distance + step[0],
                maxSpeed = maxOf(d.maxSpeed, point.speed),
                elevationGain = d.elevationGain + if (last != null && point.altitude > last.altitude) point.altitude - last.altitude else 0f,
                lowestElevation = if (first) point.altitude else minOf(d.lowestElevation, point.altitude),
                highestElevation = if (first) point.altitude else maxOf(d.highestElevation, point.altitude),
            ),
            points = trip.points + point,
        )
    }

    /**
     * Changes state only from the expected one, so pausing while paused or resuming while running
     * does nothing. Pausing folds the running stretch into pastStretches, and resuming starts a
     * new stretch and sets resumed. For example, with pastStretches at 10000 and 30000 ms since
     * stretchStart, a pause sets pastStretches and the duration to 40000.
     */
    private fun setState(from: TripState, to: TripState) = edit { trip ->
        if (trip.details.state != from) return@edit trip
        val running = from == TripState.STARTED
        if (running) pastStretches = elapsed(true) else stretchStart = SystemClock.elapsedRealtime()
        resumed = !running
        trip.copy(details = trip.details.copy(state = to, duration = elapsed(false)))
    }

    override suspend fun pause() = setState(TripState.STARTED, TripState.PAUSED)

    override suspend fun resume() = setState(TripState.PAUSED, TripState.STARTED)

    override suspend fun placeWaypoint(text: String, clock: () -> Long) = edit { trip ->
        val point = trip.points.lastOrNull() ?: return@edit trip
        trip.copy(waypoints = trip.waypoints + TripRecord.Waypoint(text, trip.points.size - 1, point.copy(time = clock())))
    }

    override suspend fun startQuickRide(automatic: Boolean) = edit { trip ->
        if (quickRide == null && trip.details.state == TripState.STARTED) {
            // Only one quick ride at a time, and only while the trip runs. Otherwise the trip is
            // returned unchanged.
            quickRide = Triple(elapsed(true), trip.details.distance, trip.points.size)
        }
        trip
    }

    override suspend fun stopQuickRide() = edit { trip ->
        val (time, distance, points) = quickRide ?: return@edit trip
        quickRide = null
        val d = trip.details
        // rideTime counts only running time since the snapshot. The average is in m/s: 500 m over
        // 100000 ms gives 500 × 1000 / 100000 = 5.
        val rideTime = elapsed(d.state == TripState.STARTED) - time
        val rideDistance = d.distance - distance
        // Top speed is taken only from points recorded since the ride began, and is 0 when there
        // are none.
        val topSpeed = trip.points.drop(points).maxOfOrNull { it.speed } ?: 0f
        val average = if (rideTime > 0) rideDistance * 1000f / rideTime else 0f
        // Each quick trip's index is the number of quick trips recorded before it.
        trip.copy(quickTrips = trip.quickTrips + QuickTrip(null, d.id, trip.quickTrips.size, rideTime, rideDistance, average, topSpeed))
    }

    override suspend fun finish(): TripRecord? {
        if (!isInTrip) return null
        // Closes any quick ride and pauses before stopping the job, so the duration is fixed
        // first.
        stopQuickRide()
        pause()
        recording?.cancel()
        val trip = currentTrip!!
        // The trip is returned in state HISTORY and removed from tripFlow. This method does not
        // store it.
        return trip.copy(details = trip.details.copy(state = TripState.HISTORY)).also { tripFlow.value = null }
    }

    /**
     * Drops the trip without recording anything.
     */
    override suspend fun discard() {
        recording?.cancel()
        tripFlow.value = null
    }

    override suspend fun saveLog(log: LogEntity) = boatLogs.insertLog(log.toEntry())

    override fun logs(tripId: String) = boatLogs.observeLogs(tripId).map { rows -> rows.map { LogEntity.of(it) } }

    /** The boat's switches, all off until the boat log or the ongoing trip sets them. */
    private var switches = SwitchList.allOff()

    /**
     * Switches are held in memory only, starting all off.
     */
    override suspend fun switchList(): SwitchList = switches

    override suspend fun updateSwitches(switches: SwitchList) {
        this.switches = switches
    }
}
