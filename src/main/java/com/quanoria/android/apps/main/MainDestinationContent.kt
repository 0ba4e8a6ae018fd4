/*
 * Collects the view model's uiState and draws one padded column from it. Without a granted
 * permission, it shows the ask and a button that runs LocationPermissionAction over the remembered
 * launcher and flags. With a grant, it shows altitude and position, or a waiting text. Then it
 * shows one chip per ActivityType and the start-recording and camera buttons. A granted result
 * from the launcher reaches viewModel.onPermissionGranted.
 */
package com.quanoria.android.apps.main

import android.Manifest
import androidx.activity.compose.h_2
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Z
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.testtracker.coreui.R
import kotlin.math.roundToInt

/**
 * The altimeter screen: altitude and position once a location permission is granted (else its
 * ask), the activity type to record, and the actions to start recording or open the camera.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MainDestinationContent(
    viewModel: MainViewModel,
    onStartRecording: (ActivityType) -> Unit,
    onOpenCamera: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each new MainUiState recomposes the screen. Until one arrives, stateIn's initial
    // MainUiState() shows: no permission and CYCLING.
    val state by viewModel.uiState.collectAsState()
    // Both remembered flags survive recomposition and go only to LocationPermissionAction. Which
    // branch shows is decided by state.hasPermission, not by them.
    val hasPermission = remember { mutableStateOf(false) }
    val isRequesting = remember { mutableStateOf(false) }
    // Only a grant is acted on; after a denial nothing changes and the ask stays.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.onPermissionGranted()
    }
    Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (!state.hasPermission) {
            Text(stringResource(R.string.main_location_permission_ask))
            @Suppress("CAST_NEVER_SUCCEEDS")
            val grant = LocationPermissionAction(launcher as h_2, hasPermission as Z, isRequesting as Z, 0)
            Button(onClick = { grant.invoke() }) { Text(stringResource(R.string.main_grant_location)) }
        } else {
            val location = state.location
            // Prefers the view model's filtered altitude (GPS or average only) and falls back to
            // the fix's own altitude. For example, a null altitude with a fix at 412.6 gives
            // 412.6, shown as 413 after roundToInt.
            val altitude = state.altitude?.value ?: location?.altitude
            // Waits until both a fix and an altitude exist; either one missing keeps the waiting
            // text.
            if (location == null || altitude == null) {
                Text(stringResource(R.string.main_waiting_location))
            } else {
                Text(stringResource(R.string.main_altitude_value, altitude.roundToInt()), style = MaterialTheme.typography.displayMedium)
                Text(stringResource(R.string.main_position_value, location.latitude, location.longitude))
            }
        }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // One chip per enum entry, in declaration order. A tap sets the view model's
            // activityType flow, which comes back through uiState and marks that chip.
            ActivityType.entries.forEach { type ->
                FilterChip(
                    selected = type == state.activityType,
                    onClick = { viewModel.selectActivityType(type) },
                    label = { Text(type.name) },
                )
            }
        }
        // Passes the activity type from the state of the latest composition, the same one the
        // chips show as selected.
        Button(onClick = { onStartRecording(state.activityType) }) { Text(stringResource(R.string.main_start_recording)) }
        Button(onClick = onOpenCamera) { Text(stringResource(R.string.main_open_camera)) }
    }
}
