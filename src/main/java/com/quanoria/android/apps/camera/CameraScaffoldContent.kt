/*
 * Builds the composables that the camera and paddle spots scaffolds render inside their inner
 * padding. Each applies only the top padding and consumes the insets, so nested inset modifiers do
 * not pad for them again. It then fills the size in a Box. The camera variant chooses its body
 * from the state; the paddle spots variant hands the whole body to PaddleSpotsContent inside a
 * ContentSurface.
 */
package com.quanoria.android.apps.camera

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.tracker.coremodel.base.Unit as TripUnit
import com.quanoria.android.barometer.paddlespots.PaddleSpotsContent
import com.quanoria.android.barometer.paddlespots.PaddleSpotsUiState
import components.ContentSurface
import spots.PaddleSpotsController
import app.ui.screens.DisplayUnits

/** Scaffold content of the camera screen: the picker until a photo is ready, then the photo. */
fun cameraScaffoldContent(
    modifier: Modifier,
    state: CameraUiState,
    onRetry: (Uri) -> Unit,
    onCapture: () -> Unit,
    onSelect: (Any?) -> Unit,
    onChange: (Any?) -> Unit,
    extra: (Any?) -> Unit,
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    Box(
        modifier =
            modifier
                .padding(top = innerPadding.calculateTopPadding())
                .consumeWindowInsets(innerPadding)
                .fillMaxSize(),
        contentAlignment = androidx.compose.ui.b_2.c,
    ) {
        // Any state other than Empty or Success, such as Failed, draws nothing inside the box.
        when (state) {
            is Empty -> CameraEmpty(null, onRetry)
            is Success -> {
                // This is the bitmap already stamped by cameraUiStateStream, not the raw photo.
                val bitmap = state.bitmap
                // Keyed on both the callback and the state, so each new Success builds a fresh
                // wrapper that carries the current state.
                val selectAction = remember(onSelect, state) { BoundStateCallback(onSelect, state, 0) }
                // Keyed on the callback only, so this wrapper survives across photos while
                // onChange stays the same instance.
                val changeAction = remember(onChange) { BoundCallback(onChange, 0) }
                // Uses the same wrapper type as selectAction but with kind 1, and is rebuilt
                // whenever the state changes.
                val extraAction = remember(extra, state) { BoundStateCallback(extra, state, 1) }
                CameraPhoto(bitmap, onCapture, selectAction, changeAction, extraAction, Modifier.fillMaxSize())
            }
            else -> {}
        }
    }
}

/** Scaffold content of the paddle spots screen. */
fun paddleSpotsScaffoldContent(
    modifier: Modifier,
    state: PaddleSpotsUiState,
    display: DisplayUnits,
    unit: TripUnit,
    onRetry: (Any?) -> Unit,
    onCapture: (Any?) -> Unit,
    controller: PaddleSpotsController,
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    Box(
        modifier =
            modifier
                .padding(top = innerPadding.calculateTopPadding())
                .consumeWindowInsets(innerPadding)
                .fillMaxSize(),
        contentAlignment = androidx.compose.ui.b_2.c,
    ) {
        // Only the top inner padding is applied above; the surface and the content fill the rest
        // of the box.
        ContentSurface(null) {
            PaddleSpotsContent(state, display, unit, onRetry, onCapture, controller)
        }
    }
}
