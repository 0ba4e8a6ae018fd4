package com.quanoria.android.apps.tracker.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.j_2
import androidx.compose.ui.platform.LocalContext
import app.di.ActivityComponentImpl
import com.quanoria.android.apps.tracker.app.ui.TrackerApp
import com.quanoria.android.apps.tracker.dataaccount.TrackerDataAccount

/**
 * The main activity's content: the app's shell (TrackerApp: theme, side menu, tab bar, nav host and
 * the intro over them), with the signed-in account from the activity's Hilt components, the
 * activity's location source as the permission handler, and the intent that started the activity.
 */
@Composable
fun App() {
    val activity = LocalContext.current as MainActivity
    val account = (activity.generatedComponent() as ActivityComponentImpl)
        .applicationComponent.accountRepositoryProvider.get() as TrackerDataAccount
    TrackerApp(account, activity.locationManager, null, activity.intent, null, null, currentComposer as j_2, 0)
}
