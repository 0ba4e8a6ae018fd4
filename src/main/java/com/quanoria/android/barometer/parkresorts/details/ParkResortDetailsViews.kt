/*
 * Shows one park's trails for selection. The route composable collects the view model's selection
 * state and passes it to a scaffold, together with the view model's click and select-all handlers.
 * The scaffold shows the park name and a back arrow, and, once details exist, a select-all button
 * above a lazy list of trail cards. Taps go back up as callbacks, so the view model decides what
 * is selected and the screen only redraws what it publishes.
 */
package com.quanoria.android.barometer.parkresorts.details

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.parks.ParkResortDetailsUI
import app.parks.TrailUI
import com.testtracker.coreui.R

/*
 * The park resort details screen in source form: the park's name, a select-all toggle and one card
 * a trail (an unselected trail faded). ParkResortDetailsScreen.kt, the compiled form of the same
 * screen, can't compile: it builds its trail list through ParkResortDetailsHandler (README).
 */

/** Shows the view model's park (Hilt's when [viewModel] is null); a tap on a trail toggles it. */
@Composable
fun ParkResortDetailsRouteContent(onBackClicked: () -> Unit, modifier: Modifier?, viewModel: ParkResortDetailsViewModel?) {
    val model = viewModel ?: hiltViewModel<ParkResortDetailsViewModel>()
    // Collection follows the lifecycle, so updates pause while the screen is below STARTED, and
    // each new value recomposes the scaffold.
    val details by model.selection.collectAsStateWithLifecycle()
    ParkResortDetailsScaffold(details, model::onSelectionClick, model::onSelectAllToggle, onBackClicked, modifier)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ParkResortDetailsScaffold(
    details: ParkResortDetailsUI?,
    onClick: (TrailUI) -> Unit,
    onSelectAll: () -> Unit,
    onBackClicked: () -> Unit,
    modifier: Modifier?,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(details?.name.orEmpty()) },
                navigationIcon = {
                    IconButton(onClick = onBackClicked) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                },
            )
        },
    ) { padding ->
        if (details != null) {
            // A null modifier becomes the empty Modifier, and the scaffold's padding keeps the
            // list clear of the top bar; while details are null the body stays empty and the title
            // blank.
            ParkResortTrails(details, onClick, onSelectAll, (modifier ?: Modifier).padding(padding))
        }
    }
}

@Composable
fun ParkResortTrails(data: ParkResortDetailsUI, onClick: (TrailUI) -> Unit, onSelectAll: () -> Unit, modifier: Modifier?) {
    Column((modifier ?: Modifier).fillMaxSize()) {
        // The button sits at the row's end, 32 dp in from the edge; it passes no trail, so what
        // select-all toggles is left to the handler.
        Row(Modifier.fillMaxWidth().padding(end = 32.dp), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onSelectAll) { Text(stringResource(R.string.select_all)) }
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each element is cast to TrailUI and anything else throws; the loader publishes only
            // TrailUI values.
            items(data.trails.map { it as TrailUI }) { trail -> TrailCard(trail, onClick) }
        }
    }
}

/** One trail: its colour, name, distance and climb; a tap reports the trail to [onClick]. */
@Composable
fun TrailCard(data: TrailUI, onClick: (TrailUI) -> Unit) {
    // An unselected card is drawn at 30 % opacity but stays clickable, so a faded trail can still
    // be tapped.
    Card(
        modifier = Modifier.fillMaxWidth().clickable { onClick(data) }.alpha(if (data.isSelected) 1f else 0.3f),
        colors = CardDefaults.cardColors(containerColor = Color.White, contentColor = Color.Black),
    ) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // A 12 dp dot in the trail's colour, which the loader builds from the stored red,
            // green and blue values.
            Box(Modifier.size(12.dp).background(data.color, CircleShape))
            Column(Modifier.padding(start = 12.dp)) {
                Text(data.name, style = MaterialTheme.typography.titleMedium)
                // The distance, then the climb after an up arrow, each formatted by format below.
                Text(
                    "${format(data.distance)} · ↑ ${format(data.elevationGain)}",
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/**
 * Prints one decimal in the default locale and appends the unit when there is one: (12.34, "km")
 * gives "12.3 km" and (12.34, null) gives "12.3", because listOfNotNull drops the missing unit.
 * The loader builds both pairs with a null unit.
 */
private fun format(value: Pair<Double, String?>) = listOfNotNull("%.1f".format(value.first), value.second).joinToString(" ")
