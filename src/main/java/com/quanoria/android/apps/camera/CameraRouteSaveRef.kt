package com.quanoria.android.apps.camera

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Function reference to CameraViewModel.onSave: saves the bitmap on the IO dispatcher unless a save is already running.
 */
internal class CameraRouteSaveRef(private val receiver: CameraViewModel) : Function1<android.graphics.Bitmap, Unit> {
  override fun invoke(bitmap: android.graphics.Bitmap) {
    if (!receiver.loading.value) {
        // Set before launching, so a repeat call while this save is pending is skipped.
        receiver.loading.value = true
        // IO dispatcher keeps the save off the main thread.
        receiver.viewModelScope.launch(context = Dispatchers.IO) {
            saveTask(
                receiver,
                bitmap
            )
        }
    }
  }
}
