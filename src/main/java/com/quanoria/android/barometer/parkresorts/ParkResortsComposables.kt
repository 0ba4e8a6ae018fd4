/*
 * Renders the park resort search screen. The route resolves its view model and collects the search
 * text and filtered resort list as lifecycle-aware state. It hands both to a search bar scaffold,
 * whose input sends each keystroke back through setSearchTerm and whose clear icon calls
 * cleanSearchTerm. The view model then emits a new list, which recomposes the rows below the bar.
 * Tapping a row passes that resort's id to the navigation lambda, and a banner driven by a
 * remembered local flag is hidden again when clicked.
 */
@file:JvmName("ParkResortsComposables")

package com.quanoria.android.barometer.parkresorts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.quanoria.android.apps.webcam.coredesignsystem.component.BannerHost
import com.testtracker.coreui.R

import app.navigation3.RouteNavigationLambda
import app.parks.ParkResortListUI

import org.osmdroid.tileprovider.modules.b

/**
 * Fills all the space it is given and centers its single message both ways, with 32dp kept clear
 * around the edges.
 */
@Composable
fun ParkResortsEmptyState(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.no_matches_found)
        )
    }
}

/**
 * Clicking reports the whole data object back to the caller rather than one field, so the caller
 * chooses what to use; the route uses its id.
 */
@Composable
fun ParkResortItem(
    data: ParkResortListUI,
    onClick: (ParkResortListUI) -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes before both padding calls, so the touch area and ripple cover the 24dp and
    // 12dp padding as well as the text.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick.invoke(data) }
            .padding(horizontal = 24.dp)
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(text = data.name, style = MaterialTheme.typography.bodyLarge)
        // The localized label and the count are joined with ": ", so a resort with 5 trails shows
        // the label text followed by ": 5".
        Text(
            text = "${stringResource(R.string.no_of_trails)}: ${data.trailsNo}",
            style = MaterialTheme.typography.labelMedium
        )
    }
}

@Composable
fun ParkResortList(
    items: List<ParkResortListUI>,
    onClick: (ParkResortListUI) -> Unit,
    modifier: Modifier
) {
    // The caller's modifier comes first here, so the scaffold padding it carries applies before
    // the extra 4dp top gap.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(top = 4.dp)
    ) {
        // No key is given, so each row is identified by its position in the current filtered list.
        items(items) { item ->
            ParkResortItem(data = item, onClick = onClick)
        }
    }
}

@Composable
fun ParkResortsRoute(
    onShowNavMenu: () -> Unit,
    navigation: RouteNavigationLambda,
    modifier: Modifier?,
    viewModel: ParkResortsViewModel?,
) {
    // The nav host passes null for the defaults: the screen's own view model and no modifier.
    val modifier = modifier ?: Modifier
    // A view model passed in is used as given; otherwise Hilt supplies the one scoped to the
    // current ViewModelStoreOwner.
    val viewModel = viewModel ?: hiltViewModel<ParkResortsViewModel>()
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current

    // Collection pauses while the lifecycle is below STARTED. Combined with WhileSubscribed(5000)
    // in the view model, this stops the upstream 5 seconds after the screen stops.
    val searchText by viewModel.searchText.collectAsStateWithLifecycle()
    val items by viewModel.items.collectAsStateWithLifecycle()
    // The flag starts false, so the banner is hidden. Because it uses remember, it survives
    // recomposition but not recreation of the composition.
    var showMockLocationDialog by remember { mutableStateOf(false) }

    // The row click is mapped to the resort's id before navigating. Text changes and clearing go
    // straight to the view model.
    ParkResortsSearchBar(
        searchText = searchText,
        onSearchTextChanged = viewModel::setSearchTerm,
        onClear = viewModel::cleanSearchTerm,
        items = items,
        onClick = { navigation.invoke(it.id) },
        onShowNavMenu = onShowNavMenu,
        modifier = modifier,
    )

    // Clicking the banner sets the flag to false, and the recomposition that follows passes
    // showBanner = false.
    BannerHost(
        message = stringResource(R.string.you_are_on_cellular_not_allowed),
        showBanner = showMockLocationDialog,
        onClick = {
            showMockLocationDialog = false
        },
    )

    b { _: LifecycleOwner, _: Lifecycle.Event ->
        lifecycleOwner.lifecycle.currentState
    }
}

/**
 * expanded is fixed at true and onExpandedChange ignores requests, so the field stays in its
 * expanded look. onSearch does nothing because filtering already happens on every keystroke.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ParkResortsSearchBar(
    searchText: String,
    onSearchTextChanged: (String) -> Unit,
    onClear: () -> Unit,
    items: List<ParkResortListUI>,
    onClick: (ParkResortListUI) -> Unit,
    onShowNavMenu: () -> Unit,
    modifier: Modifier,
) {
    // The scaffold's padding values are added to the list modifier so the first row starts below
    // the top bar.
    Scaffold(
        topBar = {
            SearchBarDefaults.InputField(
                query = searchText,
                onQueryChange = {
                    onSearchTextChanged.invoke(it)
                },
                onSearch = {},
                expanded = true,
                onExpandedChange = {},
                enabled = true,
                placeholder = { Text(text = stringResource(R.string.enter_resort_name)) },
                leadingIcon = {
                    IconButton(onClick = { onShowNavMenu.invoke() }) {
                        Icon(
                            imageVector = Icons.Filled.Menu,
                            contentDescription = null
                        )
                    }
                },
                trailingIcon = {
                    IconButton(onClick = { onClear.invoke() }) {
                        // Unlike the menu icon, the clear icon has a localized content description
                        // and is tinted onSurface.
                        Icon(
                            imageVector = Icons.Filled.Clear,
                            contentDescription = stringResource(R.string.clear),
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                    }
                }
            )
        }
    ) { paddingValues ->
        ParkResortList(items = items, onClick = onClick, modifier = modifier.padding(paddingValues))
    }
}
