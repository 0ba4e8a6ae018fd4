package com.quanoria.android.apps.corelocation

import kotlinx.coroutines.flow.StateFlow

/** Tells whether the app holds a location permission, and hears of one granted. */
interface PermissionsHandler {
    val permissionGranted: StateFlow<Boolean>

    fun onPermissionGranted()
}
