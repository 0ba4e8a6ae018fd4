package com.quanoria.android.apps.camera

import androidx.compose.runtime.State

/**
 * Navigates back once the close state is set.
 */
public fun cameraRouteCloseEffect(close: State<Boolean>, onBack: () -> Unit) {
  // Calls onBack each time this runs while close is true.
  if (close.value) onBack()
}
