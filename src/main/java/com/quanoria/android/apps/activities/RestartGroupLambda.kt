/*
 * Holds every argument of one TrackerApp call, so invoking it repeats that call with whichever
 * composer it is given.
 */
package com.quanoria.android.apps.activities

import android.content.Intent
import androidx.compose.runtime.j_2
import com.quanoria.android.apps.corelocation.PermissionsHandler
import com.quanoria.android.apps.tracker.app.ui.TrackerApp
import com.quanoria.android.apps.tracker.app.ui.TrackerNavigator
import com.quanoria.android.apps.tracker.app.ui.TrackerViewModel
import com.quanoria.android.apps.tracker.dataaccount.ScopedAccountRepository

/** TrackerApp's restart: composes it again with the same arguments (kind 7, the only one the shell builds). */
class RestartGroupLambda(
    val scopedAccountRepository: ScopedAccountRepository,
    val permissionsHandler: PermissionsHandler,
    val windowSize: d0.b_2?,
    val intent: Intent?,
    val navigator: TrackerNavigator?,
    val viewModel: TrackerViewModel?,
    val changed: Int,
    val kind: Int,
) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, ignored: Int) {
        // The second invoke argument is ignored. The stored changed value, with its lowest bit
        // set, goes through e0 as the flags, so the repeat reuses the first call's flags and not
        // the caller's.
        TrackerApp(
            scopedAccountRepository, permissionsHandler, windowSize, intent, navigator, viewModel, composer,
            androidx.compose.runtime.d_2.e0(changed or 1),
        )
    }
}
