/*
 * Shows a trip's map with a draggable chart panel under the top bar, all driven by one view-model
 * state. MapDetailsRoute resolves the view model and collects its uiState. It turns chart-mode and
 * point-selection choices into writes to the view model's two flows, which feed back into that
 * state. MapDetailsScreen picks the body from the state: an error text, a centred spinner, or
 * MapWithChartPanel once the data is ready. MapWithChartPanel layers the map under a BottomPanel
 * holding ChartPanel, which draws the chart and maps button presses back to ChartMode values.
 */
@file:JvmName("ActivityDetailsMapScreenKt")

package com.quanoria.android.apps.activitydetailsmap

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import chart.ChartState
import com.quanoria.android.apps.map.MapScreens
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.quanoria.android.apps.uichart.TripChart
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActionButton
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActionButtonRow
import com.quanoria.android.apps.webcam.coredesignsystem.component.BottomPanel
import com.testtracker.coreui.R
import app.navigation3.ScreenNavigation
import org.osmdroid.tileprovider.modules.b_2
import app.ui.screens.DisplayUnits

/**
 * Navigation entry point that wires the view model's flows to the stateless MapDetailsScreen.
 */
@Composable
fun MapDetailsRoute(
    onBack: () -> Unit,
    screenNavigation: ScreenNavigation,
    modifier: Modifier?,
    viewModel: ActivityDetailsMapViewModel?,
) {
    // The nav host passes null for the defaults: the screen's own view model and no modifier.
    val modifier = modifier ?: Modifier
    // hiltViewModel scopes the instance to the current ViewModelStoreOwner, so recompositions
    // reuse the same view model and its flows.
    val viewModel = viewModel ?: hiltViewModel<ActivityDetailsMapViewModel>()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Collection pauses while the lifecycle is below STARTED, so the view model's WhileSubscribed
    // timeout starts counting when the screen goes to the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Writing the flow is enough: the view model's combine reruns its transform with the new mode,
    // and a fresh uiState reaches this composable.
    val onChartTypeSelected = fun(mode: ChartMode) {
        viewModel.chartMode.value = mode
    }
    // Passing null clears the selected point in the view model.
    val onSelectedTripPointId = fun(boundaryId: String?) {
        viewModel.selectedTripPointId.value = boundaryId
    }

    MapDetailsScreen(
        state = uiState,
        display = viewModel.display,
        onChartTypeSelected = onChartTypeSelected,
        onSelectedTripPointId = onSelectedTripPointId,
        onBack = onBack,
        navigation = screenNavigation,
        modifier = modifier,
    )

    // Bound to the lifecycle owner of this screen.
    org.osmdroid.tileprovider.modules.p.b { _, _ ->
        lifecycleOwner.lifecycle.currentState
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MapDetailsScreen(
    state: MapDetailsUiState,
    display: DisplayUnits,
    onChartTypeSelected: (ChartMode) -> Unit,
    onSelectedTripPointId: (String?) -> Unit,
    onBack: () -> Unit,
    navigation: ScreenNavigation,
    modifier: Modifier,
) {
    // Title and back button appear only in the ready state; loading and error states show an empty
    // top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    when (state) {
                        is MapDetailsErrorState, MapDetailsLoadingState -> Unit
                        is MapDetailsReadyState -> Text(state.title)
                    }
                },
                navigationIcon = {
                    when (state) {
                        is MapDetailsErrorState, MapDetailsLoadingState -> Unit
                        is MapDetailsReadyState -> {
                            ActionButton(
                                icon = R.drawable.i_arrow_left,
                                stringResId = R.string.back,
                                onClick = onBack,
                            )
                        }
                    }
                },
            )
        },
    ) { innerPadding ->
        when (state) {
            is MapDetailsErrorState -> {
                // The error text uses the scaffold padding plus 16dp, not the caller's modifier.
                Text(
                    text = state.description,
                    modifier = Modifier.padding(innerPadding).padding(16.dp),
                )
            }

            // MapDetailsLoadingState is matched by equality, not `is`, because it is a single
            // object.
            MapDetailsLoadingState -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize(1f)
                        .padding(innerPadding),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }

            is MapDetailsReadyState -> {
                // Only this branch applies the caller's modifier, chained with the scaffold's
                // inner padding.
                MapWithChartPanel(
                    chartData = state.chartData,
                    hideElevation = state.hideElevation,
                    display = display,
                    onChartTypeSelected = onChartTypeSelected,
                    onSelectedTripPointId = onSelectedTripPointId,
                    navigation = navigation,
                    modifier = modifier.padding(innerPadding),
                )
            }
        }
    }
}

/**
 * JVM callers see this function under the name ActivityMap.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("ActivityMap")
fun MapWithChartPanel(
    chartData: ChartState,
    hideElevation: Boolean,
    display: DisplayUnits,
    onChartTypeSelected: (ChartMode) -> Unit,
    onSelectedTripPointId: (String?) -> Unit,
    navigation: ScreenNavigation,
    modifier: Modifier,
) {
    // Holds the latest height that BottomPanel reports through its third lambda, starting at 0f
    // before the first report.
    var chartHeightPx by remember { mutableFloatStateOf(0f) }

    Column(
        modifier = modifier
            .background(color = Color.White, shape = RectangleShape),
    ) {
        // Both children align to the top centre and fill the box, so the panel sits over the map
        // instead of pushing it down.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopCenter,
        ) {
            // clipToBounds keeps map content from drawing outside this box.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clipToBounds(),
                contentAlignment = Alignment.TopCenter,
            ) {
                // Waypoints and boundaries come from the same ChartState as the chart, so the map
                // and the chart describe the same trip.
                MapScreens(
                    Modifier
                        .fillMaxSize()
                        .clipToBounds(),
                    false,
                    false,
                    navigation,
                    waypoints = chartData.waypoints,
                    boundaries = chartData.boundaries,
                )
            }

            // Declared after the map, so the Box draws it on top. The arguments are the drag
            // handle, the panel content and the height callback.
            BottomPanel(
                { BottomSheetDefaults.DragHandle() },
                {
                    // Passing null makes ChartPanel fall back to a bare Modifier with its own 16dp
                    // padding.
                    ChartPanel(
                        chartData = chartData,
                        hideElevation = hideElevation,
                        display = display,
                        onChartTypeSelected = onChartTypeSelected,
                        onSelectedTripPointId = onSelectedTripPointId,
                        modifier = null,
                    )
                },
                { newHeight ->
                    chartHeightPx = newHeight
                },
            )
        }
    }
}

@Composable
fun ChartPanel(
    chartData: ChartState,
    hideElevation: Boolean,
    display: DisplayUnits,
    onChartTypeSelected: (ChartMode) -> Unit,
    onSelectedTripPointId: (String?) -> Unit,
    modifier: Modifier?,
) {
    // The compiled callers pass null for the default modifier.
    Column(
        modifier = (modifier ?: Modifier).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The chart gets a fixed 180dp height, and the selected point id flows both ways: in
        // through chartData and out through onSelectedTripPointId.
        TripChart(
            chartData.mode,
            display,
            chartData.entries,
            chartData.xRange,
            chartData.yRange,
            chartData.labels,
            chartData.selectedTripPointId,
            Modifier.height(180.dp),
            onSelectedTripPointId,
        )

        // The order of this list must match the index mapping below. The elevation labels come
        // first so that button positions line up with ChartMode order.
        val availableCharts = mutableListOf<String>()
        if (!hideElevation) {
            availableCharts.add(b_2.R(currentComposer, R.string.chart_data_elevation_distance))
            availableCharts.add(b_2.R(currentComposer, R.string.chart_data_elevation_time))
        }
        availableCharts.add(b_2.R(currentComposer, R.string.chart_data_speed_distance))
        availableCharts.add(b_2.R(currentComposer, R.string.chart_data_speed_time))

        ActionButtonRow(
            availableCharts,
            0,
            false,
            0f,
            0,
            { index: Int ->
                // Without elevation data the list starts at the speed charts.
                val offset = if (hideElevation) 2 else 0
                // Example: with hideElevation true the list is speed-distance then speed-time.
                // Tapping index 1 gives 1 + 2 = 3, which falls to SPEED_OVER_DURATION. With
                // elevation shown, index 1 gives ELEVATION_OVER_DURATION.
                val mode = when (index + offset) {
                    0 -> ChartMode.ELEVATION_OVER_DISTANCE
                    1 -> ChartMode.ELEVATION_OVER_DURATION
                    2 -> ChartMode.SPEED_OVER_DISTANCE
                    else -> ChartMode.SPEED_OVER_DURATION
                }
                // Only reports the mode; the highlighted button is not driven from chartData.mode
                // here.
                onChartTypeSelected(mode)
            },
            null,
        )
    }
}
