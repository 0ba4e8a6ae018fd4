/*
 * Composes one navigation bar item per entry of TrackerTabs.items, marking an item selected when
 * the given entry's hierarchy contains that tab's route. Each item gets a click action built from
 * onItemSelected and the tab, plus icon and label content for that tab. All items share the bar
 * receiver passed in.
 */
package com.quanoria.android.apps.tracker.app.ui

import androidx.compose.foundation.layout.T_2
import androidx.compose.runtime.internal.f_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import com.quanoria.android.apps.ongoingtrip.TabIconContent
import com.quanoria.android.apps.webcam.coredesignsystem.component.NavigationBarComponents
import tablabel.TabLabelContent
import tablist.TrackerTabs
import tabs.TrackerTab
import y1.s_2

class TrackerNavigationBarContent(
    val entry: s_2?,
    val onItemSelected: (TrackerTab) -> Unit
) : (T_2, j_2, Int) -> Unit {
    val items: List<*> = TrackerTabs.items

    override fun invoke(
        `$this$TrackerNavigationBar`: T_2,
        `$composer`: j_2,
        `$changed`: Int
    ) {
        val dirty = if ((`$changed` and 6) == 0) {
            `$changed` or (if ((`$composer` as n_2).f(`$this$TrackerNavigationBar`)) 4 else 2)
        } else {
            `$changed`
        }

        // With $changed = 16 and f returning false, dirty is 18, and the items are skipped if B()
        // is also true. When f returns true, dirty becomes 20 and the items are composed.
        if ((dirty and 0x13) == 18 && (`$composer` as n_2).B()) {
            (`$composer` as n_2).O()
        } else {
            for (tabItem in TrackerTabs.items) {
                // A null entry leaves every tab unselected.
                val target = entry
                // A tab is selected when its route appears anywhere in the current destination's hierarchy.
                val selected = target != null && J.e_2.u(target).any { item -> item.H.e == tabItem.route }

                val composerImpl = `$composer` as n_2
                val listener = onItemSelected
                val invalid = composerImpl.f(listener) or composerImpl.h(tabItem)
                var onClick = composerImpl.K()
                // Each tab keeps its own click action, replaced only when the listener or that tab
                // changes.
                if (invalid || onClick === androidx.compose.runtime.i.a) {
                    onClick = TabClickAction(2, listener, tabItem)
                    composerImpl.f0(onClick)
                }

                // The flags are evaluated left to right, so only the receiver's field (dirty and
                // 0xe) is passed on, with the fixed bits 0xC00C00 added.
                NavigationBarComponents.TrackerNavigationBarItem(
                    `$this$TrackerNavigationBar`,
                    selected,
                    onClick as () -> Unit,
                    f_2.b(1804965955, TabIconContent(selected, tabItem, 1), composerImpl),
                    null,
                    null,
                    false,
                    f_2.b(-2080093369, TabLabelContent(tabItem, 8), composerImpl),
                    false,
                    composerImpl,
                    dirty and 0xe or 0xC00C00
                )
            }
        }
    }
}
