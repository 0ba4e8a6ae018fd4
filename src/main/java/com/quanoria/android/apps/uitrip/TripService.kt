package com.quanoria.android.apps.uitrip

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.ui.screens.DisplayUnits
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.datatrip.TripFlowRepository
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.testtracker.coreui.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import trips.TripRecord

/**
 * The foreground service that keeps a trip recording: it starts the trip that [start] asks for,
 * shows the ongoing notification (distance and time, with the stop action of
 * [StopTrackingBroadcastReceiver]) while the trip runs, and pauses the trip when it is stopped.
 * Its fields are set by [InjectedTripService].
 */
class TripService : InjectedTripService() {
    lateinit var tripFlowRepository: TripFlowRepository
    lateinit var tripDataSource: TripsRepository
    lateinit var dataStore: DataStore<Preferences>
    lateinit var trackingManager: ActiveTripHolder
    lateinit var flavor: String
    lateinit var displayUnits: DisplayUnits

    private val scope = MainScope()
    private var watching: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(NotificationChannel(CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
        startForeground(NOTIFICATION_ID, notification(null))
        val type = intent?.getStringExtra(EXTRA_ACTIVITY_TYPE)?.let(ActivityType::valueOf) ?: ActivityType.CYCLING
        if (watching == null) watching = scope.launch {
            tripFlowRepository.startTrip(type)
            // The notification follows the trip; a trip that ends (saved or discarded) ends the service.
            tripFlowRepository.tripFlow.collect { trip ->
                if (trip == null) stopSelf() else manager.notify(NOTIFICATION_ID, notification(trip))
            }
        }
        return START_STICKY
    }

    private fun notification(trip: TripRecord?): android.app.Notification {
        val stop = PendingIntent.getBroadcast(
            this, 0, Intent(this, StopTrackingBroadcastReceiver::class.java), PendingIntent.FLAG_IMMUTABLE,
        )
        val text = trip?.details?.let {
            val seconds = it.duration / 1000
            "%.2f km · %d:%02d:%02d".format(it.distance / 1000f, seconds / 3600, seconds / 60 % 60, seconds % 60)
        }
        return NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(text)
            .setOngoing(true)
            .addAction(0, getString(R.string.end_trip), stop)
            .build()
    }

    override fun onDestroy() {
        // Nothing records without the service: a trip still running is paused, to be resumed or saved.
        runBlocking { tripFlowRepository.pause() }
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val NOTIFICATION_ID = 1
        const val CHANNEL = "trip"
        const val EXTRA_ACTIVITY_TYPE = "activity_type"

        /** Starts recording a trip of [activityType] in the foreground service. */
        fun start(context: Context, activityType: ActivityType) {
            context.startForegroundService(
                Intent(context, TripService::class.java).putExtra(EXTRA_ACTIVITY_TYPE, activityType.name)
            )
        }
    }
}
