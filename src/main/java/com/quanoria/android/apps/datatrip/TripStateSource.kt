package com.quanoria.android.apps.datatrip

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether a trip is being recorded, for the parts of the app that must know it. */
interface TripStateSource {
    val state: MutableStateFlow<Boolean>
}
