package com.quanoria.android.apps.camera

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Function reference to CameraViewModel.onShare: shares the bitmap in the view model scope.
 */
internal class CameraRouteShareRef(private val receiver: CameraViewModel) : Function1<android.graphics.Bitmap, Unit> {
  override fun invoke(bitmap: android.graphics.Bitmap) {
    // Runs on viewModelScope's main dispatcher; the share is cancelled if the view model is
    // cleared.
    receiver.viewModelScope.launch {
        shareTask(
            receiver,
            bitmap
        )
    }
  }
}
