package com.quanoria.android.apps.datatrip

import javax.inject.Inject

/** Turns the points of an imported GPX or KML file into trips (see history/Import.kt). */
class TripImporter @Inject constructor() {
    val tripFactory: TripFactory = TripFactory()
}
