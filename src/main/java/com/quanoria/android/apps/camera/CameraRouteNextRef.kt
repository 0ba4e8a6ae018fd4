package com.quanoria.android.apps.camera

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Function reference to CameraViewModel.onNext: moves on in the view model scope; the argument is not used.
 */
internal class CameraRouteNextRef(private val receiver: CameraViewModel) : Function1<String, Unit> {
  /**
   * The string is ignored; it only matches the callback's Function1 signature.
   */
  override fun invoke(value: String) {
    receiver.viewModelScope.launch {
        nextTask(
            receiver
        )
    }
  }
}
