/*
 * Receives trips recorded on a watch and stores them in the phone's trip repository. Construction
 * publishes a process-wide WearConnectivity instance and makes this object its listener.
 * onDataReceived reads each incoming asset back through that instance and parses it as JSON into a
 * LABTrip. It then saves the trips one by one on its scope. If any trip is saved, it posts a
 * notification that opens the history and sends each saved trip's id to every connected node.
 */
package com.quanoria.android.apps.tracker.app.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.app.MainActivity
import com.quanoria.android.apps.tracker.coredatastore.DataStore2
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import com.google.android.gms.common.api.d_2
import com.google.gson.Gson
import com.legacy.legacylabtrip.LABTrip
import com.testtracker.coreuitrip.R
import geo.GeoUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapping.TripPointMappers
import trips.TripRecord
import trips.TripRecord.Details as TripRecordState
import wear.WearConnectivity
import wearable.WearableClient
import weardata.WearDataMessage
import java.util.Date
import java.util.UUID
import com.testtracker.coreui.R as CoreUiR

class WearConnectivityHandler(
    val context: Context,
    val tripsRepository: TripsRepository,
    val geoUtils: GeoUtils,
    val preferences: DataStore2,
) {

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the whole scope, so later messages
     * are still handled. Work starts on Main, and saveTrips moves itself to IO.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    init {
        try {
            // If an instance already exists, require throws and the empty catch leaves that
            // instance in place. This handler then never becomes the listener.
            require(WearConnectivity.instance == null)
            val connectivity = WearConnectivity(14, false)
            val settings = d_2.c
            connectivity.dataClient = WearableClient(context, settings, 0)
            connectivity.messageClient = WearableClient(context, settings, 1)
            connectivity.nodeClient = WearableClient(context, settings, 2)
            println("--------- WEAR_CONNECTIVITY initialize")
            // The instance is published before the listener is set, and onDataReceived reads
            // assets through WearConnectivity.instance.
            WearConnectivity.instance = connectivity
            connectivity.listener = this
        } catch (e: Exception) {
        }
    }

    fun onDataReceived(event: WearDataMessage) {
        println("--------- WEAR_CONNECTIVITY PHONE on data received $event")
        // A message on any path other than "trip" is ignored, and so is one that carries no
        // assets.
        if (event.path != "trip") {
            return
        }
        try {
            println("--------- WEAR_CONNECTIVITY PHONE trip string ${event.text}")
            val assets = event.assets ?: return
            val trips = ArrayList<LABTrip>()
            for (asset in assets) {
                var trip: LABTrip? = null
                // A read or parse failure drops only this asset. Gson returns null for empty
                // input, and a null trip is skipped too.
                try {
                    val connectivity = requireNotNull(WearConnectivity.instance)
                    val bytes = connectivity.readAsset(asset)
                    trip = Gson().fromJson(String(bytes, Charsets.UTF_8), LABTrip::class.java)
                } catch (e: Exception) {
                }
                if (trip != null) {
                    trips.add(trip)
                }
            }
            if (trips.isEmpty()) {
                return
            }
            scope.launch {
                // Each trip is stored on its own; only trips that were stored are notified and
                // acknowledged.
                val saved = trips.filter { trip ->
                    try {
                        saveTrips(listOf(trip))
                        true
                    } catch (e: Exception) {
                        false
                    }
                }
                if (saved.isEmpty()) {
                    return@launch
                }

                val intent = Intent(context, MainActivity::class.java).apply {
                    putExtra("show_history", true)
                }
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes
                // its extras each time.
                val pendingIntent = PendingIntent.getActivity(
                    context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

                val channelId =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val channel = NotificationChannel(
                            "altimeter_notification_channel", context.getString(CoreUiR.string.app_name),
                            NotificationManager.IMPORTANCE_DEFAULT,
                        )

                        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.createNotificationChannel(channel)
                        "altimeter_notification_channel"
                    } else ""
                val builder = NotificationCompat.Builder(context, channelId)
                builder.setSmallIcon(R.drawable.ic_notification_ski)
                builder.setContentTitle(context.getText(CoreUiR.string.watch_phone_notification_title))
                builder.setContentText(context.getText(CoreUiR.string.watch_phone_notification_desc))
                builder.setContentIntent(pendingIntent)
                builder.setPriority(Notification.PRIORITY_DEFAULT)
                val notification = builder.build()
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The fixed id 5000 makes each batch's notification replace the previous one
                // instead of stacking.
                notificationManager.notify(5000, notification)

                saved.forEach { trip ->
                    val tripId = trip.tripId
                    try {
                        val connectivity = requireNotNull(WearConnectivity.instance)
                        // getConnectedNodes is asynchronous, so the acknowledgements are sent
                        // after this loop moves on. A failure here is swallowed and affects only
                        // this trip.
                        connectivity.nodeClient.getConnectedNodes().addOnSuccessListener { nodes ->
                            nodes.forEach { node -> connectivity.messageClient.sendMessage(node.id, tripId) }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        } catch (e: Exception) {
            // Only failures outside the launched coroutine reach this log, because the coroutine
            // runs later.
            println("--------- WEAR_CONNECTIVITY PHONE trip exeption ${e.localizedMessage}")
        }
    }

    private suspend fun saveTrips(trips: List<LABTrip>) {
        // This switches to IO for the user id lookup and the repository writes. Any exception
        // propagates to the caller, which then counts the trip as unsaved.
        withContext(Dispatchers.IO) {
            for (trip in trips) {
                val userId = preferences.getUserId()

                val id = UUID.fromString(trip.tripId)

                // Height gain comes from the mapped points. When computeGeoData returns null the
                // record uses 0f, and a missing user id becomes 0L.
                val geoData = geoUtils.computeGeoData(trip.tripPoints.map { TripPointMappers.toTripPoint(it, id) }, null)
                // Start and finish are both built from the trip's single date value, while elapsed
                // and rest times are passed on separately.
                val startDate = Date(trip.date)
                val finishDate = Date(trip.date)
                val record = TripRecordState(
                    id.toString(),
                    trip.name,
                    ActivityType.values()[trip.activityType],
                    TripState.HISTORY,
                    startDate,
                    trip.timeElapsed,
                    trip.totalDistance,
                    trip.maxSpeed,
                    geoData?.heightDiff ?: 0f,
                    trip.lowestElevation,
                    trip.highestElevation,
                    userId ?: 0L,
                    true,
                    trip.restTimeElapsed,
                    trip.caloriesBurned,
                    finishDate,
                    trip.averageSpeed,
                    trip.pace,
                )
                tripsRepository.saveTrip(
                    TripRecord(
                        record,
                        trip.tripPoints.map { TripPointMappers.toTripPoint(it, id) },
                    ),
                    false,
                )
            }
            scope.launch {
            }
        }
    }
}
