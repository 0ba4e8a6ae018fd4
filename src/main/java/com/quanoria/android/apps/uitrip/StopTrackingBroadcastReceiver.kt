package com.quanoria.android.apps.uitrip

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** The notification's stop action: ends the trip service. */
class StopTrackingBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        context.stopService(Intent(context, TripService::class.java))
    }
}
