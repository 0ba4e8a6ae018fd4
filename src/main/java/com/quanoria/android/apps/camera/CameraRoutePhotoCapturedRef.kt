package com.quanoria.android.apps.camera

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Function reference to CameraViewModel.onPhotoCaptured: handles the captured photo in the view model scope.
 */
internal class CameraRoutePhotoCapturedRef(private val receiver: CameraViewModel) : Function1<Uri, Unit> {
  override fun invoke(uri: Uri) {
    // Launched in viewModelScope, so the photo work is cancelled when the view model is cleared.
    receiver.viewModelScope.launch {
        photoCapturedTask(
            receiver,
            uri
        )
    }
  }
}
