package com.quanoria.android.apps.tracker.app

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.quanoria.android.apps.main.MainDestinationContent
import com.quanoria.android.apps.main.MainViewModel
import com.quanoria.android.apps.uitrip.TripService

/**
 * The main activity's content: the main route's screen, its view model from the activity's Hilt
 * components; "Start recording" starts the trip service. The app's shell (the TrackerApp composable
 * of ui/, with its drawer, tabs and nav host) doesn't compile yet; the recording and camera routes
 * it would open are not registered.
 */
@Composable
fun App() {
    val context = LocalContext.current
    MaterialTheme {
        Surface {
            MainDestinationContent(
                viewModel = hiltViewModel<MainViewModel>(),
                onStartRecording = { TripService.start(context, it) },
                onOpenCamera = {},
            )
        }
    }
}
