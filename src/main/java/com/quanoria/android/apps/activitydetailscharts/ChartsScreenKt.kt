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

import charts.ChartsData
import com.quanoria.android.apps.webcam.coredesignsystem.component.ContentCard
import display.Display
import org.osmdroid.tileprovider.modules.b

/**
 * Stateful entry point. ChartsScaffold below takes plain state and needs no ViewModel.
 */
@Composable
fun ChartsScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ChartsViewModel = hiltViewModel(),
) {
    // Keying remember on this owner rebuilds the lambda passed below only when the owner changes.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Collection pauses below STARTED, which lets the 5000 ms WhileSubscribed window in
    // ChartsViewModel stop upstream work.
    val uiState by viewModel.chartsUiState.collectAsStateWithLifecycle()
    ChartsScaffold(
        state = uiState,
        display = viewModel.display,
        onBack = onBack,
        modifier = modifier,
    )
    // Effect bound to the current lifecycle owner
    b(
        remember(lifecycleOwner) {
            { _, _ -> lifecycleOwner.lifecycle }
        },
    )
}

/**
 * Only the Charts branch receives the caller's modifier and the scaffold padding, while Loading
 * and Error fill the whole scaffold. Insets are consumed so nested content does not pad them a
 * second time.
 */
@Composable
fun ChartsScaffold(
    state: ChartsViewState,
    display: Display,
    onBack: () -> Unit,
    modifier: Modifier,
) = Scaffold(
    topBar = { ChartsTopAppBar(state = state, onBack = onBack) },
) { innerModifier ->
    when (state) {
        is Loading -> LoadingState(Modifier.fillMaxSize())
        is Charts -> ChartsContent(
            content = state.content,
            expanded = state.expandedLayout,
            display = display,
            modifier = modifier
                .fillMaxSize()
                .padding(innerModifier)
                .consumeWindowInsets(innerModifier),
        )

        is Error -> ErrorState(Modifier.fillMaxSize())
    }

}

/**
 * Scrolls vertically because the stacked cards can be taller than the screen.
 */
@Composable
fun ChartsContent(
    content: ChartsData,
    expanded: Boolean,
    display: Display,
    modifier: Modifier,
) = Column(
    modifier = modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState()),
    verticalArrangement = spacedBy(8.dp),
) {
    // Speed, sat and temperature charts appear only in the expanded layout. The map and statistics
    // cards always show.
    if (expanded) {
        ContentCard(
            content = {
                Row(horizontalArrangement = spacedBy(8.dp)) {
                    // Equal weights split the row width evenly between the two charts.
                    SpeedChart(content.speed, Modifier.weight(1f))
                    SatChart(content.sat, Modifier.weight(1f))
                }
            },
            modifier = Modifier,
        )
        ContentCard(
            content = { TemperatureChart(content.temperature) },
            modifier = Modifier,
        )
    }

    // The map gets a fixed 160 dp square in both layouts.
    ContentCard(
        content = {
            SectionTitle(
                title = stringResource(R.string.map),
                content = { display.MapContent(Modifier.size(160.dp)) },
            )
        },
        modifier = Modifier,
    )

    ContentCard(
        content = {
            SectionTitle(
                title = stringResource(R.string.statistic),
                content = { Statistics(items = content.created, trip = content.trip) },
            )
        },
        modifier = Modifier,
    )
}

@Composable
fun SectionTitle(
    title: String,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) = Column(
    modifier.fillMaxWidth(),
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
