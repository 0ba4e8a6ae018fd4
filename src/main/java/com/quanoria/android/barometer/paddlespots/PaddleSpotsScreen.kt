/*
 * Wraps the paddle spots in a Scaffold in two ways. PaddleSpotsRoute gets its own view model,
 * collects its state and unit and adds a top bar with the menu button, while PaddleSpotsScreen
 * takes everything from its caller. Both build the scaffold body with paddleSpotsScaffoldContent.
 */
package com.quanoria.android.barometer.paddlespots

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.screens.DisplayUnits
import com.quanoria.android.apps.camera.paddleSpotsScaffoldContent
import com.quanoria.android.apps.tracker.coremodel.base.Unit as TripUnit
import com.testtracker.coreui.R
import spots.PaddleSpotsController

/** The paddle spots route: the menu button over the stored spots (Hilt's view model when [viewModel] is null). */
@Composable
fun PaddleSpotsRoute(onShowNavMenu: () -> Unit, controller: PaddleSpotsController, viewModel: PaddleSpotsViewModel?) {
    // A view model passed in wins; otherwise hiltViewModel supplies the one scoped to the current
    // ViewModelStoreOwner.
    val model = viewModel ?: hiltViewModel<PaddleSpotsViewModel>()
    // Each collection starts from its StateFlow's current value, so the first frame shows Loading
    // and METRIC until the flows change; collection pauses below STARTED.
    val state by model.uiState.collectAsStateWithLifecycle()
    val unit by model.unit.collectAsStateWithLifecycle()
    // In the route, retry ignores its argument and calls model.onRetry, and a spot tap does
    // nothing.
    Scaffold(
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onShowNavMenu) { Icon(Icons.Filled.Menu, contentDescription = null) }
                Text(stringResource(R.string.paddle_spots), style = MaterialTheme.typography.titleLarge)
            }
        },
        content = paddleSpotsScaffoldContent(Modifier, state, model.display, unit, { model.onRetry() }, {}, controller),
    )
}

/** The paddle spots for [state], as another screen's section shows them. */
@Composable
fun PaddleSpotsScreen(
    state: PaddleSpotsUiState,
    display: DisplayUnits,
    unit: TripUnit,
    onRetry: (Any?) -> Unit,
    onSpotClick: (Any?) -> Unit,
    controller: PaddleSpotsController,
    modifier: Modifier,
) {
    // There is no top bar here, and the modifier goes to the content builder rather than to the
    // Scaffold.
    Scaffold(content = paddleSpotsScaffoldContent(modifier, state, display, unit, onRetry, onSpotClick, controller))
}
