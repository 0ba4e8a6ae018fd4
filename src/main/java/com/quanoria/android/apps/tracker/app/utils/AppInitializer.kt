package com.quanoria.android.apps.tracker.app.utils

import android.content.Context
import appinfo.AppData
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore

/** Built once as the application is injected, from the trip source, app data and settings store. */
class AppInitializer(
    val context: Context,
    val tripDataSource: TripsRepository,
    val appData: AppData,
    val dataStore: TripDataStore,
)
