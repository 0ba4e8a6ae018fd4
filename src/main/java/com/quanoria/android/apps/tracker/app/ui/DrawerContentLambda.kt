/*
 * Composed with a composer and change flags, it draws TrackerBottomBar only while the Boolean read
 * from showIntroState is false. On that path a tab listener built around the navigator is reused
 * unless the navigator changed, and the current entry is collected from nav.navController.b.z. The
 * bar gets that listener plus the entry's H, or null when no entry is present.
 */
package com.quanoria.android.apps.tracker.app.ui

import androidx.compose.runtime.C0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.K_2
import kotlinx.coroutines.flow.Q_2
import tablist.TrackerTabs
import tabs.TrackerTab

class DrawerContentLambda(
    val showIntroState: Ref.ObjectRef<Any?>,
    val navigator: TrackerNavigator
) : (j_2, Int) -> Unit {
    override fun invoke(
        `$composer`: j_2,
        `$changed`: Int
    ) {
        // With $changed = 2 and B() true the body is skipped; 0 or 3 in the low two bits composes
        // it.
        if ((`$changed` and 3) == 2 && (`$composer` as n_2).B()) {
            (`$composer` as n_2).O()
        } else {
            val hidden = (showIntroState.element as C0_2).value as Boolean
            val composerImpl = `$composer` as n_2

            if (!hidden) {
                composerImpl.V(-1776971823)
                val tabs = TrackerTabs.items
                val nav = navigator
                val navChanged = composerImpl.f(nav)
                var onTabSelected = composerImpl.K()
                if (navChanged || onTabSelected === androidx.compose.runtime.i.a) {
                    onTabSelected = `TrackerAppKt$TrackerApp$1$2$1$1`(nav)
                    composerImpl.f0(onTabSelected)
                }
                val listener = onTabSelected as (TrackerTab) -> Unit
                val backStack: Q_2 = nav.navController.b.z
                val currentEntry = androidx.compose.runtime.d_2.v(K_2(backStack), null, null, composerImpl, 48, 2)
                    .value as y1.i?
                TrackerBottomBar(listener, currentEntry?.H, composerImpl, 0)
            } else {
                composerImpl.V(-1782091380)
            }

            composerImpl.p(false)
        }
    }
}
