/*
 * Draws the history tab and wires it to two view models: HistoryViewModel for file import and its
 * result, and ActivitiesViewModel for the list state and filter. Screen-local state decides what
 * shows: the filter sheet with a working copy of the filter, the format dialog, and the format
 * chosen for the next file pick. Choosing a format closes the dialog, stores the format and opens
 * the system document picker. The picked uri and that format then go to the import, whose result
 * shows as a banner until Close is tapped.
 */
@file:JvmName("HistoryRoute")

package com.quanoria.android.apps.history

import activitylist.ActivityFilter
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation3.RouteNavigationLambda
import app.navigation3.RouteRegistration
import app.ui.screens.DisplayFormatter
import com.quanoria.android.apps.activities.ActivitiesContent
import com.quanoria.android.apps.activities.ActivitiesViewModel
import com.quanoria.android.apps.activities.FiltersBottomSheet
import com.quanoria.android.apps.activities.StateValueCallback
import com.testtracker.coreui.R

/**
 * The history tab (HistoryScreen.History): the menu, the title and the account button over the
 * activities list; a trip's tap goes to [openActivityDetails] with its id. The list's filter is edited
 * in the filter sheet and applied on Apply; Import picks a GPX or KML file for [viewModel]'s import.
 * [screenView] reports the screen once (the app's ScreenNavigation).
 */
@Composable
fun HistoryRoute(
    openActivityDetails: RouteNavigationLambda,
    screenView: () -> Any?,
    onShowNavMenu: () -> Unit,
    openAccount: RouteRegistration,
    modifier: Modifier?,
    viewModel: HistoryViewModel?,
) {
    // A view model passed in is used as is; otherwise Hilt supplies one.
    val history = viewModel ?: hiltViewModel<HistoryViewModel>()
    val activities = hiltViewModel<ActivitiesViewModel>()
    val state by activities.state.collectAsState()
    val importState by history.importState.collectAsState()
    val context = LocalContext.current
    // Rebuilt only when the context changes, so recompositions reuse one formatter.
    val units = remember(context) { DisplayFormatter(context) }
    val showFilters = remember { mutableStateOf(false) }
    // Edits from the filter sheet land here. Opening the sheet resets this copy to the list's
    // current filter, so edits from a dismissed sheet do not carry over.
    val editedFilter = remember { mutableStateOf(ActivityFilter()) }
    // Stays null until a format is picked; true means GPX and false means KML. The picker's
    // callback reads it when a file comes back.
    val importFormat = remember { mutableStateOf<Boolean?>(null) }
    val choosingFormat = remember { mutableStateOf(false) }
    // A cancelled pick gives a null uri, which is passed to import unchanged.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        history.import(uri, importFormat.value, null)
    }
    // Keyed on Unit, so the screen is reported once when it enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { screenView.invoke() }
    Column(modifier ?: Modifier) {
        Row {
            IconButton(onShowNavMenu) { Icon(Icons.Filled.Menu, stringResource(R.string.menu)) }
            Text(stringResource(R.string.activities), Modifier.weight(1f).padding(top = 12.dp), style = MaterialTheme.typography.titleLarge)
            IconButton({ openAccount.invoke() }) { Icon(Icons.Filled.AccountCircle, stringResource(R.string.account)) }
        }
        // The banner shows while importState is non-null. Only ImportSucceeded reads as success,
        // so ImportNoTrips and ImportFailed both show the failure text.
        importState?.let { result ->
            Row(Modifier.padding(horizontal = 16.dp)) {
                Text(stringResource(if (result == ImportSucceeded) R.string.success else R.string.failure), Modifier.weight(1f).padding(top = 12.dp))
                TextButton({ history.dismissImport() }) { Text(stringResource(R.string.close)) }
            }
        }
        ActivitiesContent(
            state,
            { tripId -> openActivityDetails.invoke(tripId) },
            activities::setFilter,
            { editedFilter.value = state.filter; showFilters.value = true },
            { choosingFormat.value = true },
            Modifier,
        )
    }
    FiltersBottomSheet(
        showFilters.value,
        editedFilter.value,
        units,
        { editedFilter.value = it },
        StateValueCallback(activities::setFilter, { showFilters.value = false }, editedFilter, 0) as () -> Unit,
        { showFilters.value = false },
    )
    if (choosingFormat.value) {
        Dialog({ choosingFormat.value = false }) {
            Surface {
                Row(Modifier.padding(16.dp)) {
                    for ((label, gpx) in listOf(R.string.gpx to true, R.string.kml to false)) {
                        TextButton({
                            choosingFormat.value = false
                            importFormat.value = gpx
                            // The format is stored before launch so that the result callback sees
                            // it; the picker offers files of any type.
                            picker.launch(arrayOf("*/*"))
                        }) { Text(stringResource(label)) }
                    }
                }
            }
        }
    }
}
