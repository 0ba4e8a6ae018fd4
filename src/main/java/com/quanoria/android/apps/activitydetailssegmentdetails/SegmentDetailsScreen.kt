/*
 * Renders the segment details screen. The route collects a state flow from the view model and
 * hands it to an internal screen, which shows an error text, a spinner or the full content. The
 * content stacks the summary tiles, a map box and the chart section. One remembered flag hides the
 * tiles and chart so the map takes their height. A transparent overlay sits between the map and
 * the expand button, so only the button reacts to taps inside the map area.
 */
package com.quanoria.android.apps.activitydetailssegmentdetails

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import chart.ChartData
import com.quanoria.android.apps.map.MapScreens
import com.quanoria.android.apps.uitrip.TripScreens
import com.quanoria.android.apps.webcam.coredesignsystem.component.ItemsGrid
import com.quanoria.android.apps.webcam.coredesignsystem.component.RoundIconButton
import app.ui.screens.DisplayUnits
import icons.AppIcons
import app.navigation3.ScreenNavigation
import trip.TripViewState

/**
 * Turns each card into its own composable slot drawn by TripScreens.tripCard and passes the slots
 * to ItemsGrid; an empty list gives ItemsGrid an empty slot list.
 */
@Composable
fun SegmentSummaryRow(
    cards: ArrayList<TripViewState>,
    modifier: Modifier = Modifier,
) {
    ItemsGrid(
        cards.map { card -> @Composable { TripScreens.tripCard(card) } },
        2,
        modifier,
    )
}

/** The segment's summary tiles under the name the list restart lambda calls (ListContentLambda kind 4). */
object SegmentDetailsScreen {
    @JvmStatic
    @Composable
    fun SegmentItems(cards: ArrayList<TripViewState>, modifier: Modifier) = SegmentSummaryRow(cards, modifier)
}

@Composable
fun SegmentDetailsContent(
    chart: ChartData,
    onChartModeSelected: (Int) -> Unit,
    onSelectedTripPointId: (Long?) -> Unit,
    onGoToPremium: () -> Unit,
    display: DisplayUnits,
    modifier: Modifier,
) {
    // Held with remember, so the expanded state is lost when this leaves composition and is not
    // saved across activity recreation.
    var isMapExpanded by remember { mutableStateOf(false) }

    Column(modifier = modifier.fillMaxSize()) {
        AnimatedVisibility(visible = !isMapExpanded) {
            SegmentSummaryRow(chart.summaryItems)
        }
        // weight(1f) gives the map whatever height the two animated rows leave, and clipToBounds
        // keeps the map's drawing inside that box while the rows animate.
        Box(Modifier.weight(1f).clipToBounds()) {
            MapScreens(
                Modifier.clipToBounds(),
                false,
                false,
                onGoToPremium,
                trackPoints = chart.trackPoints,
                segmentPoints = chart.segmentPoints,
            )
            // Transparent overlay that consumes touches meant for the map
            Box(
                Modifier.fillMaxSize().clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {}
            )
            // Declared after the overlay, so it draws above it and still receives taps; it flips
            // isMapExpanded and shows the collapse icon while expanded.
            RoundIconButton(
                if (isMapExpanded) AppIcons.Collapse else AppIcons.Expand,
                { isMapExpanded = !isMapExpanded },
                Modifier.align(Alignment.TopEnd).padding(24.dp).size(52.dp),
                true,
                MaterialTheme.colorScheme.onBackground,
                MaterialTheme.colorScheme.background,
            )
        }
        AnimatedVisibility(visible = !isMapExpanded) {
            SegmentChartSection(chart, display, onSelectedTripPointId, onChartModeSelected)
        }
    }
}

@Composable
fun SegmentDetailsRoute(
    onBack: () -> Unit,
    navigation: ScreenNavigation,
    modifier: Modifier?,
    viewModel: SegmentDetailsRouteViewModel?,
) {
    // The nav host passes null for the defaults: the screen's own view model and no modifier.
    val viewModel = viewModel ?: hiltViewModel<SegmentDetailsRouteViewModel>()
    // Read during composition and captured by the lambda at the end of this function, which
    // returns its lifecycle.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes this
    // route.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    SegmentDetailsScreen(
        state = uiState,
        onChartModeSelected = viewModel::onChartModeSelected,
        onSelectedTripPointId = viewModel::onSelectedTripPointId,
        // A tap on the (still) map runs the screen's navigation action.
        onGoToPremium = { navigation() },
        display = viewModel.displayUnits,
        onBack = onBack,
        modifier = modifier ?: Modifier,
    )
    org.osmdroid.tileprovider.modules.b { _, _ -> lifecycleOwner.lifecycle }
}

@Composable
internal fun SegmentDetailsScreen(
    state: SegmentDetailsState,
    onChartModeSelected: (Int) -> Unit,
    onSelectedTripPointId: (Long?) -> Unit,
    onGoToPremium: () -> Unit,
    display: DisplayUnits,
    onBack: () -> Unit,
    modifier: Modifier,
) {
    Scaffold(
        topBar = { SegmentDetailsTopBar(state, onBack) },
    ) { innerPadding ->
        Box(modifier.padding(innerPadding)) {
            // Any state that is neither Error nor Success, Loading included, falls through to the
            // centered spinner; the content gets a fresh Modifier because the caller's modifier
            // already went to the padded Box.
            when (state) {
                is Error -> Text(state.description, Modifier.align(Alignment.Center))
                is Success -> SegmentDetailsContent(
                    state.data,
                    onChartModeSelected,
                    onSelectedTripPointId,
                    onGoToPremium,
                    display,
                    Modifier,
                )
                else -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
}
