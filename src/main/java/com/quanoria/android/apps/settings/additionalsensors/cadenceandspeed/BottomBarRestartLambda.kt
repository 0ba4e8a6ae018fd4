/*
 * Captures the tab bar's callback, destination and flags; on each restart, the composer passed to
 * invoke is the only new input.
 */
package com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed

import androidx.compose.runtime.j_2
import com.quanoria.android.apps.tracker.app.ui.TrackerBottomBar
import tabs.TrackerTab
import y1.s_2

/** The tab bar's restart: composes TrackerBottomBar again with the same arguments. */
class BottomBarRestartLambda(
    val onTabSelected: (TrackerTab) -> Unit,
    val currentDestination: s_2?,
    val changed: Int,
) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, ignored: Int) {
        // The Int argument is ignored, and the stored flags go on with bit 0 set.
        TrackerBottomBar(onTabSelected, currentDestination, composer, androidx.compose.runtime.d_2.e0(changed or 1))
    }
}
