package com.quanoria.android.apps.datatrip

import kotlinx.coroutines.flow.MutableStateFlow

/** The app-wide [TripStateSource]; its module sets [state] when it builds the holder. */
class TripStateHolder : TripStateSource {
    override lateinit var state: MutableStateFlow<Boolean>
}
