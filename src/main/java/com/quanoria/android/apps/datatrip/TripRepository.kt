package com.quanoria.android.apps.datatrip

/** The ski resorts screen names the trips repository so. */
typealias TripRepository = TripsRepository
