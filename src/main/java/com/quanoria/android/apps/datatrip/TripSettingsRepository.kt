package com.quanoria.android.apps.datatrip

import com.quanoria.android.apps.tracker.coredatastore.TripDataStore

/** The trip settings kept in [tripDataStore]; its members come with the screens that read them. */
class TripSettingsRepository(val tripDataStore: TripDataStore)
