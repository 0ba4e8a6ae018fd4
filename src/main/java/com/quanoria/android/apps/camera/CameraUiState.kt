package com.quanoria.android.apps.camera

import android.graphics.Bitmap
import result.Result

/** What the camera screen shows: nothing taken yet, the photo with its stats, or why there is none. */
sealed interface CameraUiState

data object Empty : CameraUiState

data class Success(val bitmap: Bitmap) : CameraUiState

data class Failed(val error: Result.Error) : CameraUiState
