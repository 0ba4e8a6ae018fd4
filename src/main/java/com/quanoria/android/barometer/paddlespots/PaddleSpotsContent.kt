package com.quanoria.android.barometer.paddlespots

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.screens.DisplayUnits
import com.quanoria.android.apps.tracker.coremodel.base.Unit as TripUnit
import com.testtracker.coreui.R
import paddlespotmodel.PaddleSpot
import spots.PaddleSpotsController

/** What the paddle spots screen shows: loading, the stored spots, or a failed load to retry. */
sealed interface PaddleSpotsUiState {
    data object Loading : PaddleSpotsUiState

    data class Spots(val spots: List<PaddleSpot>) : PaddleSpotsUiState

    data object Failed : PaddleSpotsUiState
}

/** The paddle spots: each row shows the spot, its water and features; a tap hands the spot to [onSpotClick]. */
@Composable
fun PaddleSpotsContent(
    state: PaddleSpotsUiState,
    display: DisplayUnits,
    unit: TripUnit,
    onRetry: (Any?) -> Unit,
    onSpotClick: (Any?) -> Unit,
    controller: PaddleSpotsController,
) {
    when (state) {
        PaddleSpotsUiState.Loading -> Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
            CircularProgressIndicator()
        }
        PaddleSpotsUiState.Failed -> Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
            Button(onClick = { onRetry(null) }) { Text(stringResource(R.string.retry)) }
        }
        is PaddleSpotsUiState.Spots -> LazyColumn(Modifier.fillMaxSize()) {
            items(state.spots) { spot ->
                Column(Modifier.fillMaxWidth().clickable { onSpotClick(spot) }.padding(16.dp)) {
                    Text(spot.title, style = MaterialTheme.typography.titleMedium)
                    spot.bodyOfWater?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                    if (spot.features.isNotEmpty()) {
                        Text(spot.features.joinToString { it.title }, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}
