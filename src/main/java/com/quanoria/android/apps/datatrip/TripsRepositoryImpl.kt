package com.quanoria.android.apps.datatrip

/** The name the activity details screens know the trips repository by. */
typealias TripsRepositoryImpl = TripRepositoryImpl
