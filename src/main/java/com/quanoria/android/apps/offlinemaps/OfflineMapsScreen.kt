/*
 * Shows the offline maps. OfflineMapsScreen gets the view model and collects its state with
 * lifecycle awareness. It shows a spinner until the first non-null state arrives, then hands the
 * cache size and items to OfflineMapList. The screen passes no click handler, so its rows are not
 * clickable; OfflineMapList attaches a click only when a handler is given.
 */
package com.quanoria.android.apps.offlinemaps

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.testtracker.coreui.R
import mapui.OfflineMapItem

/**
 * The offline maps screen: the tile cache size and the downloaded map areas. The nav host passes
 * null for [modifier] and [viewModel]: the screen then fills its place with Hilt's view model.
 */
@Composable
fun OfflineMapsScreen(onBackClick: () -> Unit, modifier: Modifier?, viewModel: OfflineMapsViewModel?) {
    // A view model that is passed in takes precedence; otherwise hiltViewModel supplies one from
    // the current view model store owner.
    val model = viewModel ?: hiltViewModel<OfflineMapsViewModel>()
    // collectAsStateWithLifecycle stops collecting below STARTED, which lets the view model's
    // WhileSubscribed sharing stop once its 5-second timeout passes.
    val state by model.uiState.collectAsStateWithLifecycle()
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBackClick) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                Text(stringResource(R.string.offline_maps), style = MaterialTheme.typography.titleLarge)
            }
        },
    ) { padding ->
        val loaded = state
        // The state is copied into a local so it can be smart-cast to non-null, because a
        // delegated property cannot be smart-cast.
        if (loaded == null) {
            // The spinner takes the Scaffold padding so it sits below the top bar.
            CircularProgressIndicator(Modifier.padding(padding).padding(16.dp))
        } else {
            // The Scaffold padding keeps the list below the top bar; null means the list gets no
            // click handler.
            OfflineMapList(loaded.cacheSize, loaded.items, null, Modifier.fillMaxSize().padding(padding))
        }
    }
}

/**
 * The tile cache size over the downloaded areas, the selected one in bold; a tap hands the area to
 * [onMapClick] when given.
 */
@Composable
fun OfflineMapList(cacheSize: String, maps: List<OfflineMapItem>, onMapClick: ((OfflineMapItem) -> Unit)?, modifier: Modifier) {
    // The outer padding and the 8dp spacing apply to the column that holds both the cache label
    // and the list.
    Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(cacheSize, style = MaterialTheme.typography.bodyMedium)
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Rows carry no key, so they are identified by position: reordering the maps
            // recomposes them by index.
            items(maps) { item ->
                Text(
                    item.name,
                    modifier = if (onMapClick == null) Modifier else Modifier.clickable { onMapClick(item) },
                    fontWeight = if (item.isSelected) FontWeight.Bold else FontWeight.Normal,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}
