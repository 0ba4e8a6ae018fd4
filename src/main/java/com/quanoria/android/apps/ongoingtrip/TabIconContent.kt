package com.quanoria.android.apps.ongoingtrip

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.j_2
import androidx.compose.ui.res.painterResource
import tabs.TrackerTab

/** A tab's icon (kind 1, the only one the shell builds): the selected or the unselected one. */
class TabIconContent(val selected: Boolean, val tab: TrackerTab, val kind: Int) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        val content: @Composable () -> Unit = {
            Icon(painterResource((if (selected) tab.selectedIcon else tab.unselectedIcon).id), contentDescription = null)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed and 0x1)
    }
}
