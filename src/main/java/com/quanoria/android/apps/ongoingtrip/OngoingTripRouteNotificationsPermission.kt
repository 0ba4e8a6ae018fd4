/*
 * Launches the notification permission request only when the permission is neither granted nor in
 * the state where a rationale should be shown.
 */
package com.quanoria.android.apps.ongoingtrip

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.shouldShowRationale

@OptIn(ExperimentalPermissionsApi::class)
internal suspend fun requestNotificationsPermission(notificationsPermissionState: PermissionState) {
    // For example, a denied status with shouldShowRationale true fails this check, so no request
    // is launched here.
    if (!(notificationsPermissionState.status == PermissionStatus.Granted || notificationsPermissionState.status.shouldShowRationale))
        notificationsPermissionState.launchPermissionRequest()
}
