package com.quanoria.android.apps.tracker.coremodel.base

/** The app flavours built from this code; value is the flavour name the build compares with. */
enum class ApplicationType(val value: String) {
    BIKE("bike"),
    BOAT("boat"),
    PADDLE("paddle")
}
