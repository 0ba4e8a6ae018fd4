package com.quanoria.android.apps.camera

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

/** Renders the current camera state with the controller's actions bound. */
fun cameraRouteContent(
    stateRef: Ref.ObjectRef<State<CameraUiState>>,
    controller: CameraController,
    navigator: () -> Unit,
    modifier: Modifier,
): @Composable () -> Unit = {
    val state = stateRef.element.value
    val onRetry = remember(controller) { controller::onRetry }
    val onCapture = remember(controller) { controller::onCapture }
    val onSelect = remember(controller) { controller::onSelect }
    val onChange = remember(controller) { controller::onPickAlternate }
    CameraScreen(state, onRetry, navigator, onCapture, onSelect, onChange, navigator, modifier)
}
