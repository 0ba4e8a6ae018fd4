package com.quanoria.android.apps.datatrip.utils

import android.content.Context

/** Times the trip being recorded; its members come with their readers. */
interface TripTimer

/** The app's [TripTimer]. */
class TripTimerImpl(val context: Context) : TripTimer
