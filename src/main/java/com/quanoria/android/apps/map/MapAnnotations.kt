package com.quanoria.android.apps.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import android.os.Bundle
import com.quanoria.android.apps.lab.map.lib.android.helpers.MapboxDialog
import com.testtracker.coreui.R

/** Where the map's buttons (attribution, back to the location) sit on the map. */
enum class MapboxAnnotationPlacement(val alignment: Alignment) {
    BOTTOM_START(Alignment.BottomStart),
}

/**
 * The buttons drawn over the map at [placement]: the attribution, which opens the attribution
 * dialog (MapboxDialog), and, once the user has moved the map, one that makes the camera follow
 * the location again.
 */
@Composable
fun AnnotationLayer(placement: MapboxAnnotationPlacement, modifier: Modifier, viewModel: MapViewModel) {
    val following by viewModel.following.collectAsState()
    val context = LocalContext.current
    Box(modifier.fillMaxSize()) {
        Column(Modifier.align(placement.alignment)) {
            if (!following) {
                IconButton(onClick = viewModel::onFollowLocation) {
                    Icon(Icons.Filled.MyLocation, contentDescription = stringResource(R.string.map_my_location))
                }
            }
            IconButton(onClick = {
                val activity = context as? FragmentActivity
                if (activity != null) {
                    MapboxDialog().apply { arguments = Bundle() }.show(activity.supportFragmentManager, activity, "mapbox")
                }
            }) {
                Icon(Icons.Filled.Info, contentDescription = stringResource(R.string.map_attribution))
            }
        }
    }
}
