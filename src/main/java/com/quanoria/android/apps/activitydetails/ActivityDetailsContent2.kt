/*
 * Builds Compose content lambdas for an activity-details screen, each taking the PaddingValues a
 * host layout supplies. Inside, a Box applies only the top padding, consumes the whole inset set
 * so descendants do not apply it again, and fills the available size. It then places the body
 * inside a ScreenSurface. The two builders differ in input: one takes a separate
 * ActivityDetailsUiState and ActivityDetailsData, the other a single ScreenUiState plus an extra
 * remove callback.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import details.ActivityDetailsData
import screen.ScreenUiState
import ui.ScreenSurface

/**
 * Returns a lambda instead of composing directly, so a caller can hand it over as padded content.
 * Nothing is drawn until the host invokes it with its inner padding.
 */
fun ActivityDetailsContent(
    modifier: Modifier,
    uiState: ActivityDetailsUiState,
    details: ActivityDetailsData,
    onSelectItem: (Any?) -> Unit,
    onToggleItem: (Any?) -> Unit,
    onChangeValue: (Any?) -> Unit,
    onUpdateValue: (Any?) -> Unit,
    onMoveItem: (Any?, Any?) -> Unit,
    onEvent: (Any?) -> Unit,
    onDismiss: () -> Unit,
): @Composable (PaddingValues) -> Unit = { innerPadding ->

    // Only the top inset is applied as padding; the remaining insets are consumed
    Box(
        modifier = modifier
            .padding(top = innerPadding.calculateTopPadding())
            .consumeWindowInsets(innerPadding)
            .fillMaxSize(),
    ) {
        ScreenSurface(null) {
            // Arguments are positional, and most callbacks share the type (Any?) -> Unit.
            // Reordering parameters here or in ActivityDetailsBody would still compile but would
            // route events to the wrong handler.
            ActivityDetailsBody(
                uiState,
                details,
                onSelectItem,
                onToggleItem,
                onChangeValue,
                onUpdateValue,
                onMoveItem,
                onEvent,
                onDismiss,
            )
        }
    }

}

/**
 * Same layout as ActivityDetailsContent. The body receives the whole ScreenUiState, and the
 * callback order differs: onMoveItem comes before onUpdateValue, and onDismiss before onEvent.
 */
fun ActivityDetailsContent2(
    modifier: Modifier,
    screenState: ScreenUiState,
    onSelectItem: (Any?) -> Unit,
    onToggleItem: (Any?) -> Unit,
    onChangeValue: (Any?) -> Unit,
    onMoveItem: (Any?, Any?) -> Unit,
    onUpdateValue: (Any?) -> Unit,
    onRemoveItem: (Any?) -> Unit,
    onDismiss: () -> Unit,
    onEvent: (Any?) -> Unit,
): @Composable (PaddingValues) -> Unit = { innerPadding ->

    // Only the top inset is applied as padding; the remaining insets are consumed
    Box(
        modifier = modifier
            .padding(top = innerPadding.calculateTopPadding())
            .consumeWindowInsets(innerPadding)
            .fillMaxSize(),
    ) {
        ScreenSurface(null) {
            // The positional order must match ActivityDetailsBody2's parameters exactly, for the
            // same silent-mismatch reason as the first builder.
            ActivityDetailsBody2(
                screenState,
                onSelectItem,
                onToggleItem,
                onChangeValue,
                onMoveItem,
                onUpdateValue,
                onRemoveItem,
                onDismiss,
                onEvent,
            )
        }
    }


}
