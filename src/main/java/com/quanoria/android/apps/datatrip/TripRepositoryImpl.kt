/*
 * Keeps the trip tables in step with TripRecord values. saveTrip and renameTrip may call the
 * backend first and record whether it accepted the trip, then write rows through the local sources
 * on the given dispatcher. saveTrip, deleteTrip and a renameTrip that finds its trip each bump a
 * counter flow. observeTrips and observeTrip map that counter with mapLatest, so a collector reads
 * the tables when it starts and again after each bump, cancelling any read still running.
 * observeTrip rebuilds a record from the trip row, its points, waypoints, quick trips and boat
 * logs; toApi turns a record into the backend's shape.
 */
package com.quanoria.android.apps.datatrip

import android.location.Location
import app.model.TripPoint
import app.model.Waypoint
import com.quanoria.android.apps.networktrip.TripsNetworkDataSource
import com.quanoria.android.apps.networktrip.model.TripPointApi
import com.quanoria.android.apps.networktrip.model.TripWithDataApi
import com.quanoria.android.apps.roomtrip.ActivityLocalDataSource
import com.quanoria.android.apps.roomtrip.TripAdapterLocalDataSource
import com.quanoria.android.apps.roomtrip.TripsLocalDataSource
import com.quanoria.android.apps.roomtrip.dao.BoatLogDao
import com.quanoria.android.apps.roomtrip.dao.WaypointDao
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext
import logstore.LogEntity
import model.Trip
import result.Result
import trips.TripRecord

/**
 * Stores trips in the app database (`trip`, `trip_point`, `waypoint`, and `quick_trip` through
 * [quickTripsLocal] where it is given); a trip read back carries its `boat_log` entries where
 * [boatLogs] is given. An uploaded trip is
 * stored as synchronized only when the backend took it.
 */
class TripRepositoryImpl(
    private val tripsLocal: TripsLocalDataSource,
    private val activityLocal: ActivityLocalDataSource,
    private val waypointDao: WaypointDao,
    private val tripsNetwork: TripsNetworkDataSource,
    private val dispatcher: CoroutineDispatcher,
    private val quickTripsLocal: TripAdapterLocalDataSource? = null,
    private val boatLogs: BoatLogDao? = null,
) : TripsRepository {

    /** Bumped after each write, so that the observers read the tables again. */
    private val changes = MutableStateFlow(0)

    override suspend fun saveTrip(trip: TripRecord, upload: Boolean) = withContext(dispatcher) {
        val d = trip.details
        // With upload false the backend is never called. With upload true, any result other than
        // Success still stores the trip, only marked unsynchronized.
        val synchronized = upload && tripsNetwork.saveTrip(trip.toApi()) is Result.Success
        val start = d.startDate.time
        // A missing finish date is stored as the time of saving. The literal zeros and nulls fill
        // the remaining columns.
        tripsLocal.saveTrip(
            Trip(
                d.id, d.userId.toInt(), if (d.fromWatch) 1 else 0, synchronized, 0, d.name, start, d.finishDate?.time ?: System.currentTimeMillis(), d.activityType.ordinal,
                d.activityType.name, d.duration, 0, 0, d.restTime, d.distance, d.elevationGain, 0f, d.calories, d.averageSpeed,
                d.maxSpeed, d.pace, null, null,
                d.lowestElevation, d.highestElevation,
            )
        )
        // Each point keeps the distance covered up to it.
        var covered = 0f
        // Location.distanceBetween writes the metres between two points into this one-slot array,
        // which is reused for every pair.
        val step = FloatArray(1)
        // The first point stores 0 covered. With legs of 120 m and 80 m, points 0, 1 and 2 store
        // 0, 120 and 200. Each point's elapsed time is its time minus the trip start, and its
        // altitude and speed each fill three columns.
        activityLocal.savePoints(trip.points.mapIndexed { i, p ->
            if (i > 0) {
                val q = trip.points[i - 1]
                Location.distanceBetween(q.latitude, q.longitude, p.latitude, p.longitude, step)
                covered += step[0]
            }
            TripPoint(
                null, i, d.id, null, p.time, p.latitude, p.longitude, p.altitude, p.altitude, p.altitude,
                p.time - start, p.speed, p.speed, p.speed, covered, p.horizontalAccuracy, p.verticalAccuracy,
            )
        })
        // Waypoints are numbered by list order. pointIndex ties each waypoint to a point index
        // stored above, and observeTrip reads it back as tripPointId.
        waypointDao.insertWaypoints(trip.waypoints.mapIndexed { i, w ->
            Waypoint(null, i, d.id, w.description, w.pointIndex, w.point.time, w.point.latitude, w.point.longitude, w.point.altitude)
        })
        // Quick trips are copied with this trip's id; without quickTripsLocal they are not stored.
        quickTripsLocal?.saveQuickTrips(trip.quickTrips.map { it.copy(tripId = d.id) })
        // The bump comes only after every table is written, so observers reread once the whole
        // trip is in.
        changes.value += 1
    }

    override suspend fun renameTrip(tripId: String, name: String) = withContext(dispatcher) {
        // An unknown id returns here without calling the backend, writing a row or bumping.
        val trip = observeTrip(tripId).first() ?: return@withContext
        // The backend gets the full renamed record. The stored row keeps its other columns and
        // takes only the new name and whether the backend accepted it.
        val synchronized = tripsNetwork.updateTrip(trip.copy(details = trip.details.copy(name = name)).toApi()) is Result.Success
        tripsLocal.saveTrip(tripsLocal.getTrips().first { it.tripId == tripId }.copy(name = name, synchronizedNew = synchronized))
        changes.value += 1
    }

    override suspend fun deleteTrip(tripId: String) {
        tripsLocal.deleteTrip(tripId)
        changes.value += 1
    }

    override fun observeTrips(): Flow<List<Trip>> = changes.mapLatest { tripsLocal.getTrips() }

    /** The stored rows as a record: the elevation gain is kept as the trip's uphill distance. */
    override fun observeTrip(tripId: String): Flow<TripRecord?> = changes.mapLatest {
        // Every row is read and the first with the id is taken, so an unknown id yields null. The
        // stored activity type name must match an ActivityType constant, or valueOf throws.
        tripsLocal.getTrips().firstOrNull { it.tripId == tripId }?.let { t ->
            TripRecord(
                TripRecord.Details(
                    t.tripId, t.name, ActivityType.valueOf(t.activityTypeEnum), TripState.HISTORY, Date(t.date),
                    t.timeElapsed, t.totalDistance, t.maxSpeed, t.uphillDistance, t.lowestElevation, t.highestElevation,
                ),
                activityLocal.getPoints(tripId).map {
                    // A point's speed is read back from its average-speed column.
                    TrackPoint(it.latitude, it.longitude, it.elevation, it.timestamp, it.avgSpeed, it.horizontalAccuracy, it.verticalAccuracy)
                },
                waypointDao.getWaypoints(tripId).map {
                    TripRecord.Waypoint(it.description, it.tripPointId, TrackPoint(it.latitude, it.longitude, it.elevation, it.timestamp))
                },
                quickTrips = quickTripsLocal?.getQuickTrips(tripId).orEmpty(),
                logs = boatLogs?.observeLogs(tripId)?.first().orEmpty().map { LogEntity.of(it) },
            )
        }
    }

    /**
     * The start date is sent as an ISO-8601 instant string along with the current time, and each
     * point keeps only its time, position and altitude.
     */
    private fun TripRecord.toApi() = TripWithDataApi(
        details.id, details.name, details.activityType.name, details.startDate.toInstant().toString(),
        System.currentTimeMillis(), details.duration, details.distance.toDouble(),
        points.map { TripPointApi(it.time, it.latitude, it.longitude, it.altitude.toDouble()) },
    )
}
