@file:JvmName("SegmentsUi")

package com.quanoria.android.apps.activitydetailssegments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanoria.android.apps.activitydetailssegmentdetails.SegmentDetailsComposable
import com.quanoria.android.apps.activitydetailscharts.LifecycleScreenObserver
import com.quanoria.android.apps.webcam.coredesignsystem.component.ContentCard
import com.quanoria.android.apps.webcam.coredesignsystem.component.ItemsGrid
import app.navigation3.ParameterizedInvoker
import org.osmdroid.tileprovider.modules.p
import app.segments.SegmentUI
import tripsegments.TripViewState

// Lays the entries out in a grid of three columns.
@Composable
fun SegmentsList(list: ArrayList<TripViewState>, modifier: Modifier) {
    // Each trip state is wrapped in a composable lambda so ItemsGrid can place it as a cell.
    val items: List<@Composable () -> Unit> = list.map { segment ->
        @Composable { SegmentDetailsComposable(segment, 1).invoke(currentComposer, 0) }
    }
    ItemsGrid(items, 3, modifier)
}

@Composable
fun SegmentItem(data: SegmentUI, onClick: (SegmentUI) -> Unit, modifier: Modifier) {
    Column(modifier) {
        // The whole card is clickable and hands the same SegmentUI back, so callers can tell which
        // segment was tapped.
        ContentCard(
            { SegmentCardContent(data) },
            Modifier
                .fillMaxWidth()
                .clickable(onClick = { onClick(data) })
        )
        // Only items flagged addBottomPadding get the extra 12 dp gap; others sit directly against
        // the next item.
        if (data.addBottomPadding) {
            Spacer(Modifier.height(12.dp))
        }
    }
}

@Composable
fun SegmentsColumn(
    data: List<SegmentUI>,
    onClick: (SegmentUI) -> Unit,
    modifier: Modifier
) {
    LazyColumn(modifier) {
        // Rows are composed lazily, so only visible segments are built.
        items(data) { item ->
            SegmentItem(item, onClick, Modifier)
        }
    }
}

@Composable
fun SegmentsScreen(
    onBack: () -> Unit,
    navigation: ParameterizedInvoker,
    modifier: Modifier?,
    viewModel: SegmentsViewModel?,
) {
    // The nav host passes null for the defaults: the screen's own view model and no modifier.
    val viewModel = viewModel ?: hiltViewModel<SegmentsViewModel>()
    // Collection pauses while the lifecycle is below STARTED, which lets the view model's
    // five-second WhileSubscribed timeout begin.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    SegmentsScaffold(state.value, navigation, onBack, modifier ?: Modifier)
    // Keyed on lifecycleOwner, so the same observer is kept across recompositions and replaced
    // only when the owner changes; it reports the screen view on each resume.
    val lifecycleEffect: (Any?, Any?) -> Any? = remember(lifecycleOwner) {
        @Suppress("UNCHECKED_CAST")
        (LifecycleScreenObserver(lifecycleOwner, 4) as (Any?, Any?) -> Any?)
    }
    p.b(lifecycleEffect)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SegmentsScaffold(
    state: SegmentsState,
    navigation: ParameterizedInvoker,
    onBack: () -> Unit,
    modifier: Modifier
) {
    // Any state other than content or error, such as the initial one, shows only the top bar over
    // an empty body.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        when (state) {
            is SegmentsContent -> {
                // Scaffold's inner padding keeps the list from starting underneath the top bar.
                // A tap opens the segment's details: the trip and the segment's first point.
                SegmentsColumn(state.data, { navigation(it.tripId, it.startPointId) }, modifier.padding(padding))
            }

            is SegmentsError -> Text(state.description, modifier.padding(padding))
            else -> {

            }
        }
    }
}

/**
 * One segment's card: its title ("Up" or "Down", in the accent colour for a climb) with its time,
 * and below them the segment's statistics in a grid.
 */
@Composable
fun SegmentCardContent(data: SegmentUI) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(
            data.title,
            style = MaterialTheme.typography.titleMedium,
            color = if (data.drawAccent) MaterialTheme.colorScheme.primary else Color.Unspecified,
        )
        Text(data.time, style = MaterialTheme.typography.titleMedium)
    }
    Spacer(Modifier.height(8.dp))
    @Suppress("UNCHECKED_CAST")
    SegmentsList(data.data as ArrayList<TripViewState>, Modifier.fillMaxWidth())
}
