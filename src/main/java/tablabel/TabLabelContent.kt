package tablabel

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.j_2
import androidx.compose.ui.res.stringResource
import tabs.TrackerTab

/** A tab's label (kind 8, the only one the shell builds): its text resource. */
class TabLabelContent(val tab: TrackerTab, val kind: Int) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        val content: @Composable () -> Unit = { Text(stringResource(tab.iconTextId)) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed and 0x1)
    }
}
