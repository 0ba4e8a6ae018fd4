/*
 * Reads the camera permission status and updates shared Compose state. Granted sets hasPermission;
 * otherwise a status asking for a rationale opens the dialog through permissionDialogVisible, and
 * any other status launches the system request, whose result arrives through the launcher's
 * registered callback.
 */
package com.quanoria.android.apps.camera

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.shouldShowRationale

/**
 * Marks the camera permission as held when granted; otherwise shows the rationale dialog or requests the permission.
 */
@OptIn(ExperimentalPermissionsApi::class)
public fun cameraTakePhotoPermissionEffect(permissionState: PermissionState, requestPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>, permissionDialogVisible: MutableState<Boolean>, hasPermission: MutableState<Boolean>) {
  val status = permissionState.status
  println("======== status $status")
  if (status != PermissionStatus.Granted) {
    println("======== status show")
    // Rationale is false on a first request, so that path goes straight to the launcher.
    if (status.shouldShowRationale) {
      println("======== status show eeee")
      permissionDialogVisible.value = true
    } else {
      requestPermissionLauncher.launch("android.permission.CAMERA")
    }
  } else {
    // This function only ever sets the flag to true, never back to false.
    hasPermission.value = true
  }
}
