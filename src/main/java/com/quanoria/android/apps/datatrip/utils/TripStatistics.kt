package com.quanoria.android.apps.datatrip.utils

import com.quanoria.android.apps.tracker.coredatastore.TripDataStore

/** The statistics of the trip being recorded, timed by [timer]; its members come with their readers. */
class TripStatistics(val tripDataStore: TripDataStore, val timer: TripTimer)
