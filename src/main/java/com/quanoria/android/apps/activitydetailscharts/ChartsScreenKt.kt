/*
 * Renders the activity charts screen. ChartsScreen resolves its view model, collects the UI state
 * with lifecycle awareness and hands it to ChartsScaffold. The scaffold puts a top bar with a back
 * button above one of three bodies: a spinner, an error message or the scrollable chart content.
 * ChartsContent stacks one ContentCard per chart section, and SectionTitle places a bold heading
 * above any given content.
 */
@file:JvmName("ChartsScreenKt")

package com.quanoria.android.apps.activitydetailscharts

import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import activitycharts.ActivityChartData
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.currentComposer
import app.ui.screens.DisplayUnits
import com.quanoria.android.apps.webcam.coredesignsystem.component.ContentCard
import org.osmdroid.tileprovider.modules.b

@Composable
fun ChartsScreen(
    onBack: () -> Unit,
    modifier: Modifier?,
    viewModel: ChartsViewModel?,
) {
    // The nav host passes null for the defaults: the screen's own view model and no modifier.
    val viewModel = viewModel ?: hiltViewModel()
    // The lifecycle owner keys the remembered lambda below, so a new owner yields a new lambda
    // instead of reusing the old one.
    val lifecycleOwner = LocalLifecycleOwner.current
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and the
    // by delegation makes each new state recompose this screen.
    val uiState by viewModel.chartsUiState.collectAsStateWithLifecycle()
    // Only plain values and the callback reach the scaffold, and a null modifier falls back to the
    // empty Modifier.
    ChartsScaffold(
        state = uiState,
        display = viewModel.display,
        onBack = onBack,
        modifier = modifier ?: Modifier,
    )
    // Effect bound to the current lifecycle owner
    b(
        remember(lifecycleOwner) {
            { _, _ -> lifecycleOwner.lifecycle }
        },
    )
}

/**
 * Picks the body by the state's type. Only the content branch uses the caller's modifier, and it
 * applies the scaffold's inner padding and consumes those insets, so nested layouts do not pad for
 * the top bar again. The loading body fills the screen without that padding.
 */
@Composable
fun ChartsScaffold(
    state: ChartsViewState,
    display: DisplayUnits,
    onBack: () -> Unit,
    modifier: Modifier,
) = Scaffold(
    topBar = { ChartsTopAppBar(state = state, onBack = onBack) },
) { innerModifier ->
    when (state) {
        is Loading -> LoadingState(Modifier.fillMaxSize())
        is ChartsContentState -> ChartsContent(
            content = state.chartData,
            expanded = state.showElevationCharts,
            display = display,
            modifier = modifier
                .fillMaxSize()
                .padding(innerModifier)
                .consumeWindowInsets(innerModifier),
        )

        is Error -> ErrorState(state.description, Modifier.fillMaxSize().padding(innerModifier))
    }

}

/**
 * The column scrolls vertically with 8 dp between cards. With expanded false the list is 5 and 6,
 * giving two cards; with true it is 3 to 6, giving four.
 */
@Composable
fun ChartsContent(
    content: ActivityChartData,
    expanded: Boolean,
    display: DisplayUnits,
    modifier: Modifier,
) = Column(
    modifier = modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState()),
    verticalArrangement = spacedBy(8.dp),
) {
    // The elevation charts appear only when the activity shows elevations; the speed charts
    // always show. Each is a titled section of ElevationAndSpeedChartsLambda.
    val sections = if (expanded) listOf(3, 4, 5, 6) else listOf(5, 6)
    // Each section number goes to ElevationAndSpeedChartsLambda, whose result is invoked directly
    // with the current composer and 0 inside the card's content slot.
    for (section in sections) {
        ContentCard(
            content = { ElevationAndSpeedChartsLambda(content, display, section).invoke(currentComposer, 0) },
            modifier = Modifier,
        )
    }
}

/**
 * The title and the back button label come from string resources, and tapping the button calls
 * onBack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ChartsTopAppBar(state: ChartsViewState, onBack: () -> Unit) = TopAppBar(
    title = { Text(stringResource(com.testtracker.coreui.R.string.chart)) },
    navigationIcon = { TextButton(onClick = onBack) { Text(stringResource(com.testtracker.coreui.R.string.back)) } },
)

/**
 * Centers an indeterminate progress indicator in the given area.
 */
@Composable
private fun LoadingState(modifier: Modifier) = Box(modifier, contentAlignment = Alignment.Center) {
    CircularProgressIndicator()
}

/**
 * Shows the error's description text centered in the given area.
 */
@Composable
private fun ErrorState(description: String, modifier: Modifier) = Box(modifier, contentAlignment = Alignment.Center) {
    Text(description)
}

/**
 * Builds a full-width column with 12 dp between children: a bold titleLarge heading padded 12 dp
 * on every side, then the content. A null modifier becomes the empty Modifier.
 */
@Composable
fun SectionTitle(
    title: String,
    content: @Composable () -> Unit,
    modifier: Modifier?,
) = Column(
    (modifier ?: Modifier).fillMaxWidth(),
    verticalArrangement = spacedBy(12.dp),
    horizontalAlignment = Alignment.Start,
) {
    Text(
        text = title,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleLarge,
        modifier = Modifier.padding(12.dp),
    )
    content()
}
