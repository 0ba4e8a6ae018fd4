/*
 * Adapts the ongoing-trip screen state to OngoingTripSheet. On each composition it reads the trip
 * model and UI state from their holders. It forwards the parts together with view-model handlers
 * and navigation lambdas. The route and camera actions are wrapped in fresh lambdas, while
 * summaryActions is passed through unchanged.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import navigation.NavigationAction
import app.navigation3.RouteNavigationLambda
import tripui.TripModel
import tripui.TripUiState

internal class OngoingTripBody(
    private val tripStateHolder: MutableState<TripModel>,
    private val uiStateHolder: MutableState<TripUiState>,
    private val viewModel: OngoingTripViewModel,
    private val routeActions: NavigationAction,
    private val cameraActions: RouteNavigationLambda,
    private val summaryActions: NavigationAction

):@Composable (PaddingValues) -> Unit{
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Reading the holders' values inside invoke subscribes this composition to them, so
        // replacing either model recomposes the sheet with new data.
        val tripState = tripStateHolder.value.tripState
        val uiState = uiStateHolder.value
        val uiType = tripStateHolder.value.displayType
        val tripStats = tripStateHolder.value.stats
        val tripProgress = tripStateHolder.value.progress

        // Arguments are positional and must follow OngoingTripSheet's parameter order. Only the
        // top inset of innerPadding is applied, so the bottom and side insets are ignored here.
        OngoingTripSheet(
            tripState,
            uiState,
            uiType,
            tripStats,
            tripProgress,
            viewModel::onBackClick,
            viewModel::onEditClick,
            { routeActions.launch() },
            viewModel::onRouteClick,
            { cameraActions.navigate() },
            summaryActions,
            Modifier
                .padding(top = innerPadding.calculateTopPadding())
        )

    }

}
