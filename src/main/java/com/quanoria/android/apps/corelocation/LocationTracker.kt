package com.quanoria.android.apps.corelocation

/** The device's location as the screens get it, with its permission. */
interface LocationTracker : LocationSource, PermissionsHandler
